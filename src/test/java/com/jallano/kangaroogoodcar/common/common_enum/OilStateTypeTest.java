/*
 * Checks that OilStateType.fromValue maps each status code 0 to 6 to its label and answers null
 * for an unknown code, and that OilType.fromValue does the same for fuel types.
 */
package com.jallano.kangaroogoodcar.common.common_enum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Order status codes and fuel types as the order lists and the fuel screen label them. */
public class OilStateTypeTest {

    @Test
    public void serverStatusCodesMapToLabels() {
        assertEquals("待付款", OilStateType.fromValue(0).getName());
        assertEquals("已完成", OilStateType.fromValue(1).getName());
        assertEquals("退款中", OilStateType.fromValue(2).getName());
        assertEquals("退款成功", OilStateType.fromValue(3).getName());
        assertEquals("退款失败", OilStateType.fromValue(4).getName());
        assertEquals("订单异常", OilStateType.fromValue(5).getName());
        assertEquals("已取消", OilStateType.fromValue(6).getName());
        // The cancelled constant maps back to 6, so getValue and fromValue agree for that code.
        assertEquals(6, OilStateType.订单取消.getValue());
        // Code 9 lies outside 0 to 6, so null comes back instead of an exception.
        assertNull(OilStateType.fromValue(9));
    }

    @Test
    public void fuelTypeSuffix() {
        assertEquals("柴油", OilType.fromValue(2).getName());
        assertNull(OilType.fromValue(0));
    }
}
