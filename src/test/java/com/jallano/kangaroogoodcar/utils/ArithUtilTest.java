/*
 * Checks that ArithUtil's helpers on doubles give exact decimal results, rounding and a zero for a
 * negative scale, and that its BigDecimal equality compares by value.
 */
package com.jallano.kangaroogoodcar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/** The money arithmetic that the order and payment screens rest on. */
public class ArithUtilTest {

    @Test
    public void sumsAndDifferencesAreExactInCents() {
        // Plain double addition gives 0.30000000000000004 here; a delta of 0 demands exactly 0.3.
        assertEquals(0.3, ArithUtil.add(0.1, 0.2), 0);
        assertEquals(0.7, ArithUtil.sub(1.0, 0.3), 0);
        assertEquals(301.7, ArithUtil.mul(43.1, 7), 0);
    }

    @Test
    public void divisionRoundsHalfUpAndNegativeScaleGivesZero() {
        // Division without a scale keeps ten decimal places.
        assertEquals(0.3333333333, ArithUtil.div(1, 3), 0);
        assertEquals(2.35, ArithUtil.round(2.345, 2), 0);
        // A negative scale yields 0 instead of throwing.
        assertEquals(0, ArithUtil.div(1, 3, -1), 0);
    }

    @Test
    public void equalityIgnoresScaleAndRejectsNull() {
        // 2.0 and 2.00 differ in scale yet count as equal.
        assertTrue(ArithUtil.equalTo(new BigDecimal("2.0"), new BigDecimal("2.00")));
        // A null operand gives false rather than an exception.
        assertFalse(ArithUtil.equalTo(null, BigDecimal.ONE));
    }
}
