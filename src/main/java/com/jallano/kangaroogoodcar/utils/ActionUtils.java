package com.jallano.kangaroogoodcar.utils;

/**
 * @Description 点击状态标记
 */
public class ActionUtils {

    /**
     * 初始化
     */
    public static final int ACTION_INIT = 1;

    /**
     * 加载更多
     */
    public static final int ACTION_LOAD_MORE = 2;

    /**
     * 刷新
     */
    public static final int ACTION_REFRESH = 3;

    /**
     * 提交
     */
    public static final int ACTION_SUBMIT = 4;
}
