/*
 * Shows a vehicle's fault codes in one list, with current codes followed by older ones. initView
 * builds the list, creates ErrorCodeVM and requests data at once, and a swipe repeats that
 * request. Results arrive in setAllErrorCode, which rebuilds dataList from the model. It adds a
 * "no new codes" header when the new list is empty and flags the first old code. Unlike the check
 * screen, this one exposes its RecyclerView, adapter and list through the interface accessors.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.car_physical.adapter.ErrorCodeAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_physical.biz.IErrorCode;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.AllErrorCodeModel;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.ErrorCodeModel;
import com.jallano.kangaroogoodcar.mvvm.car_physical.vm.ErrorCodeVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车机故障码
 */
public class ErrorCodeActivity extends MyBaseActivity implements IErrorCode ,SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This list is handed to the adapter in initRecyclerView. It is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the same list.
     */
    private ArrayList<ErrorCodeModel> dataList;
    private ErrorCodeAdapter adapter;
    private ErrorCodeVM vm;
    private AllErrorCodeModel allErrorCodeModel;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_error_code;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("故障码");

        initRecyclerView();

        vm = new ErrorCodeVM(this);
        refreshLayout.setOnRefreshListener(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new ErrorCodeAdapter(R.layout.adapter_error_code_item,dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView,adapter);
    }


    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toActivity(Object... params) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    /**
     * Headers are removed and the list is cleared first, so a refresh does not stack extra headers
     * or duplicate rows. The order of rows is all new codes, then all old codes.
     */
    @Override
    public void setAllErrorCode(AllErrorCodeModel allErrorCodeModel) {
        adapter.removeAllHeaderView();
        dataList.clear();
        this.allErrorCodeModel = allErrorCodeModel;
        // When there are no new codes, a 250dp header stands in for that section, and any old
        // codes still appear below it.
        if (this.allErrorCodeModel.getNewErrorCodes().size() == 0) {
            View view = View.inflate(this,R.layout.include_recycler_view_no_error_code,null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MeasureUnitTranUtil.dip2px(this,250)));
            adapter.addHeaderView(view);
        }
        dataList.addAll(this.allErrorCodeModel.getNewErrorCodes());
        // Only the first old entry gets setOldFirst(true), which marks where the older codes
        // begin. The flag is set on the model object itself before the entries are added.
        if (this.allErrorCodeModel.getOldErrorCodes().size() > 0)
            this.allErrorCodeModel.getOldErrorCodes().get(0).setOldFirst(true);
        dataList.addAll(this.allErrorCodeModel.getOldErrorCodes());
        // When both lists are empty, control passes to RecyclerViewUtils.changeNoErrorCodeView
        // instead of notifying the adapter.
        if (dataList.size() == 0) {
            RecyclerViewUtils.changeNoErrorCodeView(this);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onRefresh() {
        vm.requestData();
    }
}
