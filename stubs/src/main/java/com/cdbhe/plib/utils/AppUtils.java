/* Stand-in for com.cdbhe.plib.utils.AppUtils (cdbhe's private base library, not published): the name of
 * a process, read from /proc/<pid>/cmdline; null when it cannot be read. */
package com.cdbhe.plib.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppUtils {

    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            int end = line.indexOf('\0');
            return (end >= 0 ? line.substring(0, end) : line).trim();
        } catch (IOException e) {
            return null;
        }
    }
}
