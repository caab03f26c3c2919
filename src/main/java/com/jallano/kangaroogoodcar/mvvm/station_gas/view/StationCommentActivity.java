/*
 * Lists every comment for one station, identified by a "code" value read from the PRouter bundle.
 * The activity implements IStationCommentList and passes itself to StationCommentListVM, along
 * with its views, adapter, list and loading hooks. The view model receives this activity and runs
 * each request, both from the first load and from a pull-to-refresh. dataList and
 * mBaseDataBindingAdapter must exist before requestData runs, which initView ensures by building
 * them before the first loadData.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationCommentList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationCommentListVM;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class StationCommentActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        IStationCommentList {

    private StationCommentListVM vm;
    private BaseDataBindingAdapter mBaseDataBindingAdapter;
    /**
     * The same list object goes to the adapter and to the view model through getDataList, so both
     * see the same rows.
     */
    private ArrayList<CommentModel> dataList;

    private String code;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("全部评论");

        // Read before the view model is created, so getCode already returns it on the first
        // request.
        code = PRouter.getString("code");
        refreshLayout.setOnRefreshListener(this);

        vm = new StationCommentListVM(this);

        initRecyclerView();
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        loadData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        mBaseDataBindingAdapter = new BaseDataBindingAdapter(R.layout.adapter_station_comment_item, dataList);
        // Sets up the list with the shared helper, showing the given text when there are no
        // comments.
        RecyclerViewUtils.initGeneralScrollRecyclerView(recyclerView, mBaseDataBindingAdapter, 0,"暂时还没有评论哦");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_comment_list;
    }

    private void loadData() {
        //交给vm加载
        MultiStateUtils.toLoading(mMultiStateView);
        // Resetting page to 1 makes each load or retry start from the first page.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public void onRefresh() {
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mBaseDataBindingAdapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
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
    public Activity getActivity() {
        return this;
    }
}
