/*
 * Shows the user's bound oil cards, lets them bind another card, and can return a chosen card to
 * the caller. initView seeds the list, reads an isChoose flag from the PRouter bundle, and asks
 * MyOilCardVM for data. The view model answers through IMyOilCard, mainly setOilCards, and reaches
 * the list, adapter and refresh layout through the getters. Pulling to refresh and coming back
 * from a successful bind both repeat the same request.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IMyOilCard;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardList;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.MyOilCardVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOilCardActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseActivity.OnTitleBarListener, IMyOilCard, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tip_text)
    TextView tip_text;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This list is shared with the adapter and returned by getDataList, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<MyOilCardModel> dataList;
    private BaseDataBindingAdapter adapter;

    private MyOilCardVM vm;
    /**
     * When true, tapping a bound card finishes the activity with that card as the result. When
     * false, such taps do nothing.
     */
    private Boolean isChoose = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_oil_card;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的油卡");
        showMoreTv(this);
        initRecyclerView();
        setMoreText("充值记录");

        // isChoose stays false if there is no router bundle or the bundle lacks the key.
        if (PRouter.getBundle() != null) {
            isChoose = PRouter.getBundle().getBoolean("isChoose", false);
        }

        refreshLayout.setOnRefreshListener(this);

        vm = new MyOilCardVM(this);

        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // Adds the same kind of entry that setOilCards appends when more cards may be bound, so
        // the list has a row to tap even before the first response arrives.
        dataList.add(new MyOilCardModel(true));
        adapter = new BaseDataBindingAdapter(R.layout.adapter_my_oil_card_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }



    @Override
    public void clickMore(View v) {
        // This is the title bar's extra text action that initView labels; it opens the recharge
        // record screen.
        PRouter.getInstance().navigation(this, RechargeRecordActivity.class);
    }

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // isNoCard entries open BindOilCardActivity; onActivityResult reloads only when this
            // Constant.COMMON_REQUEST_CODE request comes back with Constant.RESULT_OK_CODE.
            if (dataList.get(position).isNoCard()) {
                PRouter.getInstance().navigation(this, BindOilCardActivity.class, Constant.COMMON_REQUEST_CODE);
            }
            else {
                // Bound cards are acted on only in choose mode.
                if (isChoose) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataList.get(position));
                    intent.putExtras(bundle);
                    // Callers read the picked card from the "data" extra under result code Constant.RESULT_OK_CODE.
                    setResult(Constant.RESULT_OK_CODE, intent);
                    finish();
                }
            }
        }
        catch (Exception e) {
            // Any failure, for example a position outside dataList, is printed and the tap is
            // ignored.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled bind, leaves the list unchanged.
        if (requestCode == Constant.COMMON_REQUEST_CODE && resultCode == Constant.RESULT_OK_CODE) {
            vm.requestData();
        }
    }

    @Override
    public void onRefresh() {
        vm.requestData();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setOilCards(MyOilCardList list) {
        dataList.clear();
        dataList.addAll(list.getList());
        // The extra entry appears only while the bound count is below getMaxBindNum. With a limit
        // of 3, two cards give three rows, the last one for binding. Three cards give exactly
        // three rows.
        if (dataList.size() < list.getMaxBindNum()) {
            dataList.add(new MyOilCardModel(true));
        }
        // A full refresh is used because the whole list may have changed.
        adapter.notifyDataSetChanged();
        tip_text.setText(list.getTips());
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
}
