/*
 * Home-page single-choice popup: a thin PopSignle subclass that fixes one constructor flag.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.content.Context;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.PopSignle;

import java.util.List;

/**
 * 首页油号单选弹窗：高度随内容的单选弹窗
 */
public class PopView extends PopSignle {

    /**
     * Passes the models list through as given and always supplies false as PopSignle's third
     * argument.
     */
    public PopView(Context context, List<PopSingleModel> models) {
        super(context, models, false);
    }

    /**
     * 回调接口
     */
    public interface OnItemClickListener extends PopSignle.OnItemClickListener {
    }
}
