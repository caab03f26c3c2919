/*
 * Lists the user's recorded tracks in a swipe-to-refresh RecyclerView and lets the user delete
 * them. Rows can be deleted one at a time from each row's right-hand button, or in a batch by
 * ticking rows in manage mode and pressing the delete button. MyTracksVM loads and deletes the
 * data, reading this screen's views, list and current index through the IMyTracks methods.
 * Deletions run one request at a time: deleteSuccess removes the row at index and, for a batch,
 * starts the next request. Tapping a row's content opens TrackDetailActivity with that row's
 * position and model.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.adapter.MyTracksAdapter;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.biz.IMyTracks;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.vm.MyTracksVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTracksActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , BaseActivity.OnTitleBarListener, IMyTracks, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.delete_btn)
    Button deleteBtn;

    /**
     * Manage-mode flag, mirroring the selected state of the title bar's more view; writeDataList
     * copies it into every row model.
     */
    private Boolean isWrite = false;
    private MyTracksAdapter adapter;
    private MyTracksVM vm;
    /**
     * The same list object is given to the adapter and returned by getDataList, so removing an
     * item here changes what the adapter shows once it is notified.
     */
    private ArrayList<MyTrackModel> dataList;
    /**
     * Models the user has ticked, in tick order; the delete button label shows how many there are.
     */
    private ArrayList<MyTrackModel> deleteDataList;
    /**
     * Position in dataList of the row now being deleted; getIndex hands it to the request.
     */
    private int index = 0;
    /**
     * True for a batch delete started from the delete button and false for a single-row delete, so
     * deleteSuccess chains further requests only for a batch.
     */
    private boolean isDeleteList = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_tracks;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的轨迹");
        showMoreTv(this);
        setMoreText("管理");
        refreshLayout.setOnRefreshListener(this);
        initRecyclerView();
        vm = new MyTracksVM(this);
    }



    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        deleteDataList = new ArrayList<>();
        adapter = new MyTracksAdapter(R.layout.adapter_my_tracks_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Sets the manage-mode flag on each row model and redraws every row, so all rows switch mode
     * together.
     */
    private void writeDataList() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setWrite(isWrite);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resets vm.page to 1 before requesting, the same as onResume.
        vm.page = 1;
        vm.requestData();
    }

    /**
     * 删除
     *
     * @param view
     */
    @OnClick({R.id.delete_btn})
    public void onClick(View view) {
        // Deletes the first ticked track on the server. The server deletes by position, so
        // deleteSuccess starts the next one only after this one is gone.
        if (deleteDataList.isEmpty()) {
            return;
        }
        isDeleteList = true;
        index = dataList.indexOf(deleteDataList.get(0));
        vm.deleteData();
    }

    /**
     * 管理
     *
     * @param view
     */
    @Override
    public void clickMore(View view) {
        // Each tap flips the selected state. For example, a first tap turns manage mode on, shows
        // "完成" and reveals the delete button, and a second tap turns it back off.
        view.setSelected(!view.isSelected());
        isWrite = view.isSelected();
        setMoreText(isWrite ? "完成" : "管理");
        writeDataList();
        deleteBtn.setVisibility(isWrite ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toActivity(Object... values) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen becomes visible, including on return
        // from TrackDetailActivity.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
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
    public void deleteSuccess(Boolean isDelete) {
        // Removes the row at index, the position the request sent, so index must not change
        // between the request and this callback. A manage-mode delete then goes on with the next
        // ticked track while any remain.
        deleteDataList.remove(dataList.remove(index));
        adapter.notifyDataSetChanged();
        deleteBtn.setText("删 除(" + deleteDataList.size() + ")");
        if (isDeleteList && !deleteDataList.isEmpty()) {
            index = dataList.indexOf(deleteDataList.get(0));
            vm.deleteData();
        }
    }

    @Override
    public String getIndex() {
        // Sends the position as text, so position 3 becomes "3".
        return index + "";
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the position first, because the confirm dialog's delete request reads index
        // through getIndex.
        index = position;
        if (view.getId() == R.id.right) {
            AlertUtils.showAlert(this, "提示信息", "确定要删除该地址吗？", (dialog, which) -> {
                // Marks a single-row delete, so deleteSuccess removes only this row and starts no
                // further request.
                isDeleteList = false;
                vm.deleteData();
            });
        } else if (view.getId() == R.id.content) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            // The position and the model go to TrackDetailActivity under the keys it reads,
            // "index" and "data".
            bundle.putSerializable("data", dataList.get(position));
            PRouter.getInstance().withBundle(bundle).navigation(MyTracksActivity.this, TrackDetailActivity.class);
        } else if (view.getId() == R.id.check_box) {
            MyTrackModel model = dataList.get(position);
            // Ticking adds the model to deleteDataList and unticking removes it, keeping the list
            // and the check marks in step. For example, two ticked rows make the label read "删
            // 除(2)".
            model.setChecked(!model.isChecked());
            if (model.isChecked()) {
                deleteDataList.add(model);
            } else {
                deleteDataList.remove(model);
            }
            adapter.notifyItemChanged(position);
            deleteBtn.setText("删 除(" + deleteDataList.size() + ")");
        }
    }
}
