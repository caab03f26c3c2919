package com.jallano.kangaroogoodcar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Coordinate conversions used when handing a station or store to a map app for navigation. */
public class GPSUtilTest {

    @Test
    public void baiduAndAmapCoordinatesConvertBackAndForth() {
        double[] bd = GPSUtil.gcj02_To_Bd09(30.6570, 104.0657);
        // BD-09 lies a few hundred metres north-east of GCJ-02 and keeps (lat, lon) order.
        assertTrue(bd[0] > 30.6570 && bd[0] < 30.67);
        assertTrue(bd[1] > 104.0657 && bd[1] < 104.08);
        double[] back = GPSUtil.bd09_To_Gcj02(bd[0], bd[1]);
        assertEquals(30.6570, back[0], 1e-5);
        assertEquals(104.0657, back[1], 1e-5);
    }

    @Test
    public void gpsIsShiftedInsideChinaOnly() {
        double[] gcj = GPSUtil.gps84_To_Gcj02(30.6570, 104.0657);
        assertTrue(Math.abs(gcj[0] - 30.6570) > 1e-4 || Math.abs(gcj[1] - 104.0657) > 1e-4);
        assertEquals(30.6570, gcj[0], 0.01);
        assertEquals(104.0657, gcj[1], 0.01);
        assertArrayEquals(new double[]{48.8566, 2.3522}, GPSUtil.gps84_To_Gcj02(48.8566, 2.3522), 0);
    }
}
