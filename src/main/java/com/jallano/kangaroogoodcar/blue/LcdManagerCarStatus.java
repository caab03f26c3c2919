/*
 * Checks and decodes one car status reply from the control box into a CarStatusModel. The frame
 * must pass three checks before any field is written: its length, its length byte and its command
 * byte, and then its checksum. Each flag is then read out with the bit helper, the two voltage
 * bytes are joined into one value, and the speed and fuel bytes are taken as unsigned.
 */
package com.jallano.kangaroogoodcar.blue;

import com.jallano.kangaroogoodcar.mvvm.car.model.CarStatusModel;

/**
 * 解析控车盒子回复的车况帧（命令 0x21，11 字节）：
 * [类型, 长度 0x08, 0x21, 车门, 车窗, 状态, 电压高位, 电压低位, 车速, 剩余油量%, 校验和]
 * 车门：bit0 左前、bit1 右前、bit2 左后、bit3 右后、bit4 尾箱；
 * 车窗：bit0 左前、bit1 右前、bit2 左后、bit3 右后、bit4 天窗；
 * 状态：bit0 设防、bit1 发动机启动、bit2 小灯；电压单位 0.1V；校验和同 HexUtil.get16Sum
 */
public class LcdManagerCarStatus {

    public static final int LENGTH = 11;
    public static final byte CAR_STATUS = 0x21;

    public static CarStatusModel setData0x21(byte[] data, CarStatusModel model) {
        // The length byte must be 8, which is 11 minus the type, length and checksum bytes. Any
        // other frame is rejected with the bytes shown as hex.
        if (data.length != LENGTH || data[1] != LENGTH - 3 || data[2] != CAR_STATUS) {
            throw new IllegalArgumentException("not a car status frame: " + HexUtil.bytesToHexString(data));
        }
        int sum = 0;
        for (int i = 0; i < LENGTH - 1; i++) {
            sum += data[i] & 0xFF;
        }
        // The checksum is the same inverted low byte of the sum as newBlueMessage writes, taken
        // over the first 10 bytes.
        if ((~sum & 0xFF) != (data[LENGTH - 1] & 0xFF)) {
            throw new IllegalArgumentException("bad checksum: " + HexUtil.bytesToHexString(data));
        }
        // When a model is passed in, it is filled in place and returned. Otherwise a new one is
        // made.
        if (model == null) {
            model = new CarStatusModel();
        }
        // These bytes are sign-extended, but bit only reads bits 0 to 4, so the sign has no
        // effect.
        int doors = data[3];
        int windows = data[4];
        int state = data[5];
        model.setLeftFrontOpen(bit(doors, 0));
        model.setRightFrontOpen(bit(doors, 1));
        model.setLeftBehindOpen(bit(doors, 2));
        model.setRightBehindOpen(bit(doors, 3));
        model.setAfterBehindOpen(bit(doors, 4));
        model.setLeftFrontWindowOpen(bit(windows, 0));
        model.setRightFrontWindowOpen(bit(windows, 1));
        model.setLeftBehindWindowOpen(bit(windows, 2));
        model.setRightBehindWindowOpen(bit(windows, 3));
        model.setSkyWindowOpen(bit(windows, 4));
        model.setIsLock(bit(state, 0));
        model.setIsStart(bit(state, 1));
        model.setLightOpen(bit(state, 2));
        // The voltage is a big-endian 16-bit count of 0.1 V steps. For example, bytes 0x00 0x7E
        // give 126, which is 12.6 V.
        model.setVoltage((((data[6] & 0xFF) << 8) | (data[7] & 0xFF)) / 10.0);
        model.setSpeed(data[8] & 0xFF);
        // The fuel byte is taken as unsigned, 0 to 255, and is not clamped to 100.
        model.setRemainOil((double) (data[9] & 0xFF));
        return model;
    }

    /**
     * Returns 0 or 1. For example, bit(0b10010, 4) is 1.
     */
    private static int bit(int value, int index) {
        return (value >> index) & 1;
    }
}
