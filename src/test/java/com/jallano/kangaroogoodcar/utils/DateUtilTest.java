/*
 * Checks how DateUtil reads "yyyy-MM-dd HH:mm:ss" server times: as milliseconds, as their date
 * part and against the current time. Expected values come from SimpleDateFormat in the default
 * time zone, so the tests hold in any zone. The window checks build their times relative to now, a
 * day or two apart.
 */
package com.jallano.kangaroogoodcar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * Server times ("yyyy-MM-dd HH:mm:ss") as the car-wash tickets, order countdowns and the startup
 * advert read them.
 */
public class DateUtilTest {

    /**
     * Milliseconds in one day; the L makes the last product, and 2 * DAY below, long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Renders a millisecond time in the server's pattern, for building windows around now.
     */
    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    @Test
    public void parsesServerTimesAndGivesZeroForOtherText() throws Exception {
        long expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-05-01 12:30:15").getTime();
        assertEquals(expected, DateUtil.date2Long("2020-05-01 12:30:15"));
        // A date with no time parses too, as that day's midnight.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-05-01").getTime(), DateUtil.date2Long("2020-05-01"));
        // Text in neither pattern, empty or not, gives 0 instead of an exception.
        assertEquals(0, DateUtil.date2Long(""));
        assertEquals(0, DateUtil.date2Long("soon"));
    }

    @Test
    public void datePartOfATime() {
        assertEquals("2020-05-01", DateUtil.string2Date("2020-05-01 12:30:15"));
        // Replacing the dashes gives the dotted form 2020.05.01.
        assertEquals("2020.05.01", DateUtil.string2Date("2020-05-01 00:00:00").replace("-", "."));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), DateUtil.getDate());
    }

    @Test
    public void validityWindowAgainstNow() {
        long now = System.currentTimeMillis();
        String yesterday = format(now - DAY);
        String tomorrow = format(now + DAY);
        // Now lies between yesterday and tomorrow, and tomorrow is not yet past.
        assertTrue(DateUtil.isTimeInNow(yesterday, tomorrow));
        assertFalse(DateUtil.isTimeOverdue(tomorrow));

        // A window that ended yesterday does not contain now, and its end counts as overdue.
        assertFalse(DateUtil.isTimeInNow(format(now - 2 * DAY), yesterday));
        assertTrue(DateUtil.isTimeOverdue(yesterday));

        // A window that starts tomorrow does not contain now either.
        assertFalse(DateUtil.isTimeInNow(tomorrow, format(now + 2 * DAY)));
        assertFalse(DateUtil.isTimeOverdue(tomorrow));
    }
}
