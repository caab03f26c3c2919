package com.jallano.kangaroogoodcar.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.jallano.kangaroogoodcar.mvvm.car.model.CarStatusModel;

import org.junit.Test;

/** The control box's frames: the checksum of the commands the car tab sends and the status frame it reads. */
public class LcdManagerCarStatusTest {

    @Test
    public void commandFramesCarryTheirChecksum() {
        assertEquals("F4", HexUtil.get16Sum("AA", "02", "55", "0A"));
        byte[] start = HexUtil.hexStringToBytes("0x82 02 00 10 " + HexUtil.get16Sum("82", "02", "00", "10"));
        assertEquals("82 02 00 10 6B", HexUtil.bytesToHexString(start));
        // the authentication frame: [type, length, command, code..., checksum]
        assertEquals("01 05 01 41 42 43 44 EE", HexUtil.bytesToHexString(BlueAdapter.newBlueMessage((byte) 1, (byte) 1, "ABCD".getBytes())));
    }

    @Test
    public void statusFrameSetsDoorsLockEngineAndReadings() {
        // left front + trunk open, sky window open, armed and running, 12.6 V, 40 km/h, 55 % oil
        byte[] frame = HexUtil.hexStringToBytes("55 08 21 11 10 03 00 7E 28 37 00");
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += frame[i] & 0xFF;
        frame[10] = (byte) ~sum;
        CarStatusModel model = new CarStatusModel();
        assertSame(model, LcdManagerCarStatus.setData0x21(frame, model));
        assertEquals(1, model.getLeftFrontOpen());
        assertEquals(0, model.getRightFrontOpen());
        assertEquals(1, model.getAfterBehindOpen());
        assertEquals(1, model.skyWindowOpen);
        assertEquals(0, model.leftFrontWindowOpen);
        assertEquals(1, model.getIsLock());
        assertEquals(1, model.getIsStart());
        assertEquals(0, model.lightOpen);
        assertEquals(12.6, model.voltage, 1e-9);
        assertEquals(40, model.speed);
        assertEquals(55.0, model.remainOil, 1e-9);

        frame[10]++;
        try {
            LcdManagerCarStatus.setData0x21(frame, model);
            fail("a frame with a wrong checksum is not read");
        } catch (IllegalArgumentException expected) {
        }
    }
}
