/*
 * Current weather text, code and temperature, with helpers that map the code to an icon level and
 * format the temperature.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 实时天气（和风天气 now）
 */
public class WeatherModel extends BaseModel {

    //天气状况代码
    @DefaultValue
    private String cond_code;
    //天气状况
    @DefaultValue
    private String cond_txt;
    //温度
    @DefaultValue
    private String tmp;

    public String getCond_code() {
        return cond_code;
    }

    public String getCond_txt() {
        return cond_txt;
    }

    public String getTmp() {
        return tmp;
    }

    /**
     * 天气图标等级：0 晴，1 多云/阴，2 雨，3 雪，4 雾霾等；代码无法识别时为 0
     */
    public int getStatus() {
        try {
            // Thresholds are checked upward: "100" gives 0, "104" gives 1, "305" gives 2, "499"
            // gives 3, and "500" or more gives 4. A null or non-numeric code throws
            // NumberFormatException and falls to 0.
            int code = Integer.parseInt(cond_code);
            if (code < 101) return 0;
            if (code < 300) return 1;
            if (code < 400) return 2;
            if (code < 500) return 3;
            return 4;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 温度文字，如 "20℃"；没有温度时为空
     */
    public String getTmpStr() {
        return tmp.isEmpty() ? "" : tmp + "℃";
    }
}
