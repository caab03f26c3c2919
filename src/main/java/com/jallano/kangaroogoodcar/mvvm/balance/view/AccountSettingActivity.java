/*
 * Lists the user's bank cards and lets the user bind, manage or pick one. The list always ends
 * with a placeholder card (isNoCard) whose tap opens BindBankCardActivity. AccountSettingVM loads
 * the cards and hands them to setBankCards, which rebuilds the list with the placeholder last. The
 * router flag isChoose decides whether tapping a real card returns it to the caller or opens
 * ManagerBankCardActivity. onActivityResult then reloads the list or removes an entry, depending
 * on which request code came back.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IAccountSetting;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.AccountSettingVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountSettingActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, IAccountSetting, View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView backImageView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseDataBindingAdapter adapter;
    private ArrayList<BankCardModel> dataList;
    private AccountSettingVM vm;
    /**
     * 当前点击位置
     */
    private int position = 0;
    /**
     * 是否为选择银行卡页面
     */
    private boolean isChoose = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        backImageView.setOnClickListener(this);
        // Read before the list is built; a caller that sets isChoose true gets a picker that
        // returns the tapped card instead of opening its management page.
        isChoose = PRouter.getBoolean("isChoose");
        showMoreTv(this);
        // The list and adapter are created before the view model, so setBankCards always has a
        // list and an adapter to fill.
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        vm = new AccountSettingVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // Seeds the placeholder so the bind entry is visible before, or without, a server
        // response.
        dataList.add(new BankCardModel(true));
        adapter = new BaseDataBindingAdapter(R.layout.adapter_bank_card_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void toActivity(Object... activities) {

    }

    @Override
    public void clickMore(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The placeholder opens the bind flow with request code Constant.COMMON_REQUEST_CODE, which onActivityResult
        // answers by reloading.
        if (dataList.get(position).isNoCard()) {
            PRouter.getInstance().navigation(this, BindBankCardActivity.class, Constant.COMMON_REQUEST_CODE);
        } else {
            // Stored because onActivityResult receives no index; the parameter shadows the field,
            // hence the this.
            this.position = position;
            if (isChoose) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The result intent carries the tapped card as a Serializable under "bank", and
                // RESULT_OK plus finish hand it back to the screen that started this one for a
                // result.
                bundle.putSerializable("bank", dataList.get(position));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataList.get(position));
                // Passes the card under the key "data", unlike the "bank" key used in picking
                // mode.
                PRouter.getInstance().withBundle(bundle).navigation(this, ManagerBankCardActivity.class, 100);
            }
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
    public void setBankCards(ArrayList<BankCardModel> dataList) {
        // Refills the same list object the adapter holds instead of replacing it, then appends the
        // placeholder: two server cards give three rows, the last being the bind entry.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.dataList.add(new BankCardModel(true));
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
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        // Returns the live list, placeholder included, not a copy.
        return dataList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Constant.COMMON_REQUEST_CODE means a card was bound, so the list is reloaded from the server. 100 means the
        // managed card was removed, so only that entry is dropped locally. This relies on the list
        // not being reloaded in between.
        if (requestCode == Constant.COMMON_REQUEST_CODE && resultCode == RESULT_OK) {
            vm.requestData();
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            dataList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so any other id falls through to
        // the default branch.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
