/* Stand-in for TinyPinyin 2.x (com.github.promeg.pinyinhelper), not served by the registry. The app only takes the
 * first letter of toPinyin(char) (to group city names by initial), so this gives the initial letter of the
 * character's pinyin, upper case, and no full syllable. The letter comes from the character's place in GB2312:
 * its first-level characters are ordered by pinyin, so the first character of each initial bounds a range. The
 * few second-level characters (ordered by radical) that begin Chinese city or district names are listed apart.
 * A character that is not Chinese, or not covered, is returned as it is. */
package com.github.promeg.pinyinhelper;

import java.nio.charset.Charset;

public final class Pinyin {
    /** The first GB2312 code of each initial's range, in order; the first level ends at 0xD7F9. */
    private static final int[] BOUNDARIES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int LEVEL1_END = 0xD7F9;
    /** Second-level characters that begin city or district names, each followed by its initial. */
    private static final String SECOND_LEVEL = "亳B儋D泸L漯L濮P衢Q綦Q璧B潼T闵M";
    private static final Charset GB2312 = Charset.forName("GB2312");

    private Pinyin() {
    }

    public static String toPinyin(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return String.valueOf(c);
        }
        int listed = SECOND_LEVEL.indexOf(c);
        if (listed >= 0 && listed % 2 == 0) {
            return String.valueOf(SECOND_LEVEL.charAt(listed + 1));
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return String.valueOf(c);
        }
        int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        if (code < BOUNDARIES[0] || code > LEVEL1_END) {
            return String.valueOf(c);
        }
        int i = BOUNDARIES.length - 1;
        while (code < BOUNDARIES[i]) {
            i--;
        }
        return String.valueOf(INITIALS.charAt(i));
    }
}
