/*
 * Copies three string entries out of a payment result map at construction; a null map or a missing
 * key leaves that field null, and toString prints each inside braces, showing null as text.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import java.util.Map;

/**
 * 支付宝支付结果，由 PayTask.payV2 的返回值构造
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * "9000" 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
