package com.jallano.kangaroogoodcar.common.http;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单参数：一张静态的 paramMap，各表单往里添值后整张提交。
 * getInstance() 不清空它，所以上一个表单的值会留到下一次提交（服务端忽略多余参数）。
 */
public class RequestParams {

    public static Map<String, String> paramMap = new HashMap<>();

    private static RequestParams instance;

    public static RequestParams getInstance() {
        if (instance == null) {
            instance = new RequestParams();
        }
        return instance;
    }

    /**
     * A second value for the same key replaces the first.
     */
    public static void addParam(String key, String value) {
        paramMap.put(key, value);
    }
}
