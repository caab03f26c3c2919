/*
 * Shows one car's details. initView reads the car id from the router bundle and asks CarDetailVM
 * for data; the view model reads the id back through getCarId and passes a CarDetailModel to
 * setCarModel. That method binds the model to the layout, sets the status image, and flattens the
 * model's JSON groups into CarInfoModel rows for the list. The title bar's more button opens
 * AddCarActivity for editing, and an OK result from it reloads the details.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.adapter.CarInfoAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarDetail;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.vm.CarDetailVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends MyBaseActivity implements ICarDetail, BaseActivity.OnTitleBarListener {

    @BindView(R.id.recycler_view)
    RecyclerView            recyclerView;
    @BindView(R.id.activity_status_img)
    ImageView               activityStatusImg;
    private   String        id;
    private   CarDetailVM   vm;
    private   CarInfoAdapter adapter;
    private   List<CarInfoModel> carInfoModels;
    private   CarDetailModel       carDetailModel;
    private   ViewDataBinding      dataBinding;
    /**
     * Request code shared by clickMore and onActivityResult, so that only results from the edit
     * screen cause a reload.
     */
    private static final int REQUEST_CODE = 9527;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车辆详情");
        // Without a bundle, id stays null, and that null is what getCarId hands to the view model.
        if (PRouter.getBundle() != null) {
            id = PRouter.getBundle().getString("id", "");
        }
        // Registers this activity as the title bar listener, so taps on the more button reach
        // clickMore.
        showMoreTv(this);
        setMoreText("修改");
        dataBinding = getViewDataBinding();
        initRecyclerView();
        vm = new CarDetailVM(this);
        vm.requestData();
    }

    @Override
    public void toActivity(Object... obj) {

    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        carInfoModels = new ArrayList<>();
        adapter = new CarInfoAdapter(R.layout.adapter_car_info_item, carInfoModels);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
    }

    @Override
    public String getCarId() {
        return id;
    }

    @Override
    public void setCarModel(CarDetailModel carDetailModel) {
        try {
            this.carDetailModel = carDetailModel;
            // The image is selected only when the active status equals 1. A missing active object
            // throws here and skips everything below.
            activityStatusImg.setSelected(this.carDetailModel.getActive().getStatus() == 1);
            dataBinding.setVariable(BR.baseModel, this.carDetailModel);
            dataBinding.executePendingBindings();
            // Clearing first means a reload after editing replaces the rows instead of adding to
            // them.
            carInfoModels.clear();
            // Each data element must be an object with a "key" title and a "children" array of
            // key/value objects. For example, a group keyed "Engine" with a child of key "Power:"
            // and value "110kW" gives title "Engine" and the content line "Power:110kW", since key
            // and value are joined with no separator.
            for (int i = 0; i < this.carDetailModel.getData().size(); i++) {
                JsonObject jsonObject = this.carDetailModel.getData().get(i).getAsJsonObject();
                ArrayList<String> content = new ArrayList<>();
                for (int j = 0; j < jsonObject.getAsJsonArray("children").size(); j++) {
                    JsonObject data = jsonObject.getAsJsonArray("children").get(j).getAsJsonObject();
                    content.add(data.get("key").getAsString() + data.get("value").getAsString());
                }
                CarInfoModel carInfoModel = new CarInfoModel();
                carInfoModel.setTitle(jsonObject.get("key").getAsString());
                carInfoModel.setContent(content);
                carInfoModels.add(carInfoModel);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void clickMore(View v) {
        // Passes the car id and isChange true to AddCarActivity and waits for its result under
        // REQUEST_CODE.
        PRouter.getInstance()
                .withString("carId", getCarId())
                .withBoolean("isChange", true)
                .navigation(this, AddCarActivity.class, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen triggers a reload; setCarModel then rebuilds the
        // rows.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            vm.requestData();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_detail;
    }
}
