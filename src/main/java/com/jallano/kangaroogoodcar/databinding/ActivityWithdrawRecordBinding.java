/*
 * Holds the withdraw-record screen's six views that have ids as final fields, each set once by the
 * constructor from views the subclass found. No layout variable is declared, so there is no model
 * to set and nothing to bind beyond the lookup.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_withdraw_record: its views with ids.
 */
public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceWithdrawRecordMoney;
    @NonNull
    public final TextView balanceWithdrawRecordTime;
    @NonNull
    public final ImageView recordImgBack;
    @NonNull
    public final SmartRefreshLayout recordRefreshLayout;
    @NonNull
    public final MultiStateView recordStatus;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive in alphabetical order of the field names, and the subclass decides which
     * found view fills each parameter. _localFieldCount goes to the base class as the number of
     * observable fields this binding watches.
     */
    protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView balanceWithdrawRecordMoney, TextView
            balanceWithdrawRecordTime, ImageView recordImgBack, SmartRefreshLayout
            recordRefreshLayout, MultiStateView recordStatus, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceWithdrawRecordMoney = balanceWithdrawRecordMoney;
        this.balanceWithdrawRecordTime = balanceWithdrawRecordTime;
        this.recordImgBack = recordImgBack;
        this.recordRefreshLayout = recordRefreshLayout;
        this.recordStatus = recordStatus;
        this.recyclerView = recyclerView;
    }
}
