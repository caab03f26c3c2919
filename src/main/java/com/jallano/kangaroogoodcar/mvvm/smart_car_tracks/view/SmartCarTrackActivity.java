/*
 * Lists tracks with pull-to-refresh and lets each row be deleted or opened. SmartCarTracksVM is
 * built with this screen and asked for data; a refresh sets its page back to 1 before asking
 * again. Every child click first records the row position in index and its id in ide, and getIde,
 * deleteSuccess and onActivityResult all read these, so they act on the most recently clicked row.
 * A row leaves the list either when deleteSuccess is called or when the detail screen returns
 * RESULT_OK_CODE.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.adapter.SmartTracksAdapter;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz.ISmartCarTracks;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.vm.SmartCarTracksVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartCarTrackActivity extends MyBaseActivity
        implements
        BaseQuickAdapter.OnItemChildClickListener,
        ISmartCarTracks, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SmartTracksAdapter adapter;
    private ArrayList<SmartCarTrackModel> dataList;
    private String ide;
    /**
     * Position of the last clicked row; it must still match that row when a delete succeeds here
     * or on the detail screen.
     */
    private int index;
    private SmartCarTracksVM vm;
    /**
     * Read from the router in initView; it gates the delete confirmation and is forwarded to the
     * detail screen.
     */
    private Boolean isMaster = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_car_track;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的轨迹");
        isMaster = PRouter.getBoolean("isMaster");

        initRecyclerView();

        // initRecyclerView runs first, so getAdapter, getDataList and getRecyclerView already
        // return non-null values once the view model exists.
        vm = new SmartCarTracksVM(this);
        vm.requestData();

        refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new SmartTracksAdapter(R.layout.adapter_smart_car_track_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both are stored before the view id is checked, so a later delete or returned result
        // applies to this row.
        index = position;
        ide = dataList.get(position).getIde();
        if (view.getId() == R.id.right) {
            AlertUtils.showAlert(this, "提示信息", "确定要删除该地址吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Non-master users only get a toast; the delete control in the row stays
                    // clickable regardless.
                    if (isMaster) {
                        vm.deleteData();
                    }
                    else{
                        showToastShort("对不起，你没有该权限！");
                    }
                }
            });
        } else if (view.getId()==R.id.content){
            Bundle bundle = new Bundle();
            // The model goes whole under "data" as a Serializable, which the detail screen reads
            // back with the same key.
            bundle.putSerializable("data",dataList.get(position));
            // The request code is matched again in onActivityResult.
            PRouter.getInstance().withBundle(bundle).withBoolean("isMaster", isMaster)
    .navigation(this, SmartCarTracksDetailActivity.class, Constant.COMMON_REQUEST_CODE);
        }
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public String getIde() {
        return ide;
    }

    @Override
    public void deleteSuccess() {
        // Removes the row recorded by the last click; notifyDataSetChanged redraws every row
        // instead of animating the single removal.
        dataList.remove(index);
        adapter.notifyDataSetChanged();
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
    public void toActivity(Object... objects) {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页删除成功后返回
        if (requestCode==Constant.COMMON_REQUEST_CODE&&resultCode==Constant.RESULT_OK_CODE){
            // Same removal as deleteSuccess, for a delete done on the detail screen; index still
            // holds the row that opened it.
            dataList.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page so the refresh reloads the list from the start.
        vm.page =1;
        vm.requestData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
