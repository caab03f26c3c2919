/*
 * Lends a car to another user and lists existing grants on one screen. The car comes from
 * SmartCarManageActivity, opened for a result, and the phone from the edit field. Once both pass
 * checks, EmpowerVM confirms the grant through the IEmpower getters. EmpoweredVM loads the grant
 * list at start and on pull-to-refresh. It also revokes a grant when its button is tapped, and
 * removeByPosition then drops that row. Both view-models are handed this activity, and one
 * ArrayList backs both the adapter and getDataList.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.RegexUtils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.biz.IEmpower;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.biz.IEmpowered;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.model.EmpowerModel;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.vm.EmpowerVM;
import com.jallano.kangaroogoodcar.mvvm.borrow_car.vm.EmpoweredVM;
import com.jallano.kangaroogoodcar.mvvm.car_manage.view.SmartCarManageActivity;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 借车：选择车辆、输入对方手机号授权；下方为已授权记录，可解除授权
 */
public class BorrowCarActivity extends MyBaseActivity implements IEmpower, IEmpowered,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Used as the request code and also as the result code the car picker must return.
     */
    private static final int CHOOSE_CAR = 9529;

    private TextView carText;
    private EditText phoneEdit;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<EmpowerModel, BaseViewHolder> adapter;
    private ArrayList<EmpowerModel> dataList;
    private EmpowerVM empowerVM;
    private EmpoweredVM empoweredVM;
    /**
     * Stays "" until a car is chosen, and confirm refuses to go on while it is empty.
     */
    private String carId = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_borrow_car;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("借车");
        carText = findViewById(R.id.car_text);
        phoneEdit = findViewById(R.id.phone_edit);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        dataList = new ArrayList<>();
        adapter = new BaseQuickAdapter<EmpowerModel, BaseViewHolder>(R.layout.adapter_empowered_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, EmpowerModel item) {
                helper.setText(R.id.license_num_text, item.getLicenseNum());
                helper.setText(R.id.mobile_text, item.getMobile());
                helper.setText(R.id.time_text, item.getCreateTime());
                // Registers the revoke button so its taps reach onItemChildClick with the row
                // position.
                helper.addOnClickListener(R.id.relieve_btn);
            }
        };
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        carText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                PRouter.getInstance().withBundle(bundle).navigation(getActivity(), SmartCarManageActivity.class, CHOOSE_CAR);
            }
        });
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car is checked first, then the phone. An empty car shows one toast, and a
                // number failing RegexUtils.isMobileSimple, such as one of ten digits, shows the
                // other.
                if (carId.isEmpty()) {
                    showToastShort("请选择车辆！");
                } else if (!RegexUtils.isMobileSimple(getPhone())) {
                    showToastShort("请输入正确的手机号！");
                } else {
                    empowerVM.confirm();
                }
            }
        });

        // The view-models are created after the listeners but before any click can run, so the
        // handlers always find them set.
        empowerVM = new EmpowerVM(this);
        empoweredVM = new EmpoweredVM(this);
        // Loads the grant list once at start; later loads come from pull-to-refresh.
        empoweredVM.requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepted only when resultCode is CHOOSE_CAR, not RESULT_OK, and data is present. The
        // carId and carName extras then fill the field and the label.
        if (requestCode == CHOOSE_CAR && resultCode == CHOOSE_CAR && data != null) {
            carId = data.getStringExtra("carId");
            carText.setText(data.getStringExtra("carName"));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id check keeps any other child view from starting a revoke.
        if (view.getId() == R.id.relieve_btn) {
            // The position travels with the request so removeByPosition can drop the same row.
            empoweredVM.relieveCar(dataList.get(position).getId(), position);
        }
    }

    @Override
    public void onRefresh() {
        empoweredVM.requestData();
    }

    @Override
    public void removeByPosition(int position) {
        // Removes the row from the list the adapter shows, then redraws all rows. The position
        // must still be valid for the current list, or remove throws.
        dataList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getPhone() {
        // Trimmed, so leading or trailing spaces do not fail the mobile check.
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... params) {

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
}
