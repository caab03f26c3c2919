/*
 * Contract a list screen gives shared request logic: its data list, adapter and RecyclerView, plus
 * hooks to show and close loading.
 */
package com.jallano.kangaroogoodcar.base;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.http.retrofit.IBaseBiz;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface MyBaseBiz extends IBaseBiz {

    List getDataList();

    BaseQuickAdapter getAdapter();

    RecyclerView getRecyclerView();

    void showLoading();

    void closeLoading();
}
