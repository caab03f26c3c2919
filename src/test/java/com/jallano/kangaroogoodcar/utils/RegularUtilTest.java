/*
 * Checks that RegularUtil's phone test accepts only 11-digit mobile numbers with a valid second
 * digit and refuses other text, including null.
 */
package com.jallano.kangaroogoodcar.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone check that gates sending an SMS code (forget password, verification code). */
public class RegularUtilTest {

    @Test
    public void acceptsElevenDigitMobileNumbers() {
        // Numbers starting 13 and 19 both pass.
        assertTrue(RegularUtil.getInstance().isPhone("13812345678"));
        assertTrue(RegularUtil.getInstance().isPhone("19912345678"));
    }

    @Test
    public void rejectsOtherText() {
        // Second digit 2 is refused though the length is right.
        assertFalse(RegularUtil.getInstance().isPhone("12812345678"));
        // Ten and twelve digits are both refused.
        assertFalse(RegularUtil.getInstance().isPhone("1381234567"));
        assertFalse(RegularUtil.getInstance().isPhone("138123456789"));
        assertFalse(RegularUtil.getInstance().isPhone("1381234567a"));
        assertFalse(RegularUtil.getInstance().isPhone(""));
        // null gives false rather than an exception.
        assertFalse(RegularUtil.getInstance().isPhone(null));
    }
}
