/*
 * Lists the user's delivery addresses and opens the editor to add or change one. In choose mode, a
 * row tap ends the screen with that address as the result. One ArrayList backs the adapter and is
 * handed out by getDataList, and the screen passes itself to AddressVM as the IAddress contract.
 * Each onResume shows the loading state and asks the view-model for data again. That covers the
 * first display as well as returns from the editor, so edits show up without extra wiring.
 */
package com.jallano.kangaroogoodcar.mvvm.address.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.address.adapter.AddressAdapter;
import com.jallano.kangaroogoodcar.mvvm.address.biz.IAddress;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;
import com.jallano.kangaroogoodcar.mvvm.address.vm.AddressVM;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理：列出收货地址，新增或编辑；以 isChoose 打开时点选一个地址带回上一页（结果键 "address"）。
 */
public class AddressManagerActivity extends MyBaseActivity implements IAddress {
    private MultiStateView mMultiStateView;
    private RecyclerView recyclerView;
    private AddressAdapter adapter;
    private ArrayList<AddressModel> dataList;
    private AddressVM vm;
    /**
     * Read once in initView; when false, row taps do nothing.
     */
    private boolean isChoose;   //是否为选择地址

    @Override
    public int getLayoutResId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("地址管理");
        isChoose = PRouter.getBoolean("isChoose");
        mMultiStateView = findViewById(R.id.mMultiStateView);
        recyclerView = findViewById(R.id.recycler_view);
        // The same list instance goes to the adapter and out through getDataList, so it must be
        // changed in place, never replaced.
        dataList = new ArrayList<>();
        adapter = new AddressAdapter(R.layout.adapter_address_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        // Any child view the adapter registers for clicks opens the editor for that row. The id
        // travels as addressId, which switches the editor into edit mode.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //编辑地址
                PRouter.getInstance().withString("addressId", dataList.get(position).getId())
                        .navigation(AddressManagerActivity.this, EditorAddressActivity.class);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside choose mode a row tap is ignored, and only registered child views react.
                if (isChoose) {
                    Bundle bundle = new Bundle();
                    // putSerializable compiles because AddressModel is Serializable through
                    // BaseModel.
                    bundle.putSerializable("address", dataList.get(position));
                    setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                    finish();
                }
            }
        });
        findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without addressId the editor opens in add mode.
                PRouter.getInstance().navigation(AddressManagerActivity.this, EditorAddressActivity.class);
            }
        });
        // onResume calls vm.requestData, so vm must be set before the first onResume.
        vm = new AddressVM(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从编辑页返回时重新加载
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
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

    @Override
    public void toActivity(Object... args) {
    }
}
