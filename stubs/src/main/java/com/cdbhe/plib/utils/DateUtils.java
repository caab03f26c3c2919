/* Stand-in for com.cdbhe.plib.utils.DateUtils (cdbhe's private base library, not published): the current
 * year. */
package com.cdbhe.plib.utils;

import java.util.Calendar;

public class DateUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
