/*
 * Lets the user pick a car in three steps: brand, then series, then model. One screen serves every
 * step, chosen by the "type" int in the router bundle. initView sets the title and asks
 * CarChooseVM for the matching list; the view model reads ids back through getBrandId and
 * getSeriesId and delivers rows through setCarDataList. Tapping a row records the choice in a
 * shared CarDetailModel. It then either opens the next step for a result or, at the model step,
 * returns the filled model. Earlier steps pass an OK result straight back to their own caller.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.custom.MyPowerfulStickyDecoration;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarChoose;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SeriesModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.StyleModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.vm.CarChooseVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.ArrayList;
import java.util.List;

public class CarChooseActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener, ICarChoose {

    @BindView(R.id.recycler_view)
    RecyclerView        recyclerView;
    /**
     * Filled only at the series step, from the brand chosen one step earlier. At other steps it
     * keeps its initial value.
     */
    private String      brandId          = "";
    private String      seriesId         = "";
    private int         type;               // 0; 品牌  1: 系列  2: 车型
    private CarChooseVM vm;
    private ArrayList<CarChooseTModel> dataList;
    private BaseDataBindingAdapter adapter;
    private ViewDataBinding        dataBinding;
    /**
     * Collects the brand, series and model chosen so far. It is created new at the brand step and
     * passed by serialization in the bundle to each later step, which adds its own choice.
     */
    private CarDetailModel         carDetailModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The bundle is used without a null check, so this screen must be opened through PRouter
        // with a bundle.
        Bundle bundle = PRouter.getBundle();
        dataBinding = getViewDataBinding();
        // The list and adapter must exist before the view model is asked for data, because
        // setCarDataList appends to dataList and notifies the adapter.
        initRecyclerView();
        vm = new CarChooseVM(this);
        // A missing type defaults to 0, which onItemClick treats as the brand step.
        type = bundle.getInt("type", 0);
        if (type == Constant.BRAND) { // 品牌
            setTitle("选择车辆品牌");
            carDetailModel = new CarDetailModel();
            vm.requestBrandData();
        } else if (type == Constant.SERIES) { // 系列
            setTitle("选择车辆系列");
            // The series and model steps need the serialized model from the previous step. Its
            // brand (or series) must already be set, or the getId call throws a
            // NullPointerException.
            carDetailModel = (CarDetailModel) bundle.getSerializable("data");
            brandId = carDetailModel.getBrand().getId();
            vm.requestSeriesData();
        } else if (type == Constant.MODEL) { // 车型
            setTitle("选择车辆款式");
            carDetailModel = (CarDetailModel) bundle.getSerializable("data");
            seriesId = carDetailModel.getSeries().getId();
            vm.requestModelsData();
        }
        // Runs after every branch so the header shows the current carDetailModel. If type matched
        // no branch, it binds null.
        setTypeTitle();
    }

    private void setTypeTitle() {
        // executePendingBindings applies the variable at once instead of waiting for the next
        // frame.
        dataBinding.setVariable(BR.baseModel, carDetailModel);
        dataBinding.executePendingBindings();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_car_choose_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Builds sticky group headers from each row's group name. Each header is an inflated view 40dp
     * high that shows that name.
     */
    private RecyclerView.ItemDecoration initItemDecoration() {
        return MyPowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                return dataList.get(position).getGroupName();
            }

            @Override
            public View getGroupView(int position) {
                View view = getLayoutInflater().inflate(R.layout.include_recycler_view_header,
                        null, false);
                ((TextView) view.findViewById(R.id.title_text)).setText(dataList.get(
                        position).getGroupName());
                return view;
            }
        }).setGroupHeight(MeasureUnitTranUtil.dip2px(this, 40.0F)).build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            // Opens a new instance of this screen at the series step, passing the updated model.
            // Constant.SERIES is also used as the request code.
            case 0: { // 点击品牌后，去系列界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", Constant.SERIES);
                bundle.putString("id", dataList.get(position).getId());
                carDetailModel.setBrand(new BrandModel(dataList.get(position).getId(),
                        dataList.get(position).getName(), dataList.get(position).getLogo()));
                bundle.putSerializable("data", carDetailModel);
                PRouter.getInstance()
                        .withBundle(bundle)
                        .navigation(this, CarChooseActivity.class, Constant.SERIES);
                break;
            }
            // Adds the chosen series to the model and opens the model step, with Constant.MODEL as
            // the request code.
            case 1: { // 系列
                Bundle bundle = new Bundle();
                bundle.putInt("type", Constant.MODEL);
                carDetailModel.setSeries(new SeriesModel(dataList.get(position).getId(),
                        dataList.get(position).getName()));
                bundle.putSerializable("data", carDetailModel);
                PRouter.getInstance()
                        .withBundle(bundle)
                        .navigation(this, CarChooseActivity.class, Constant.MODEL);
                break;
            }
            // Last step: the completed model goes back to the caller as the result and this screen
            // closes. That fires onActivityResult in the series screen, which passes the result on
            // in turn.
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", Constant.MODEL);
                carDetailModel.setModel(new StyleModel(dataList.get(position).getId(), dataList.get(position).getName()));
                bundle.putSerializable("data", carDetailModel);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is passed on unchanged and this screen closes too, so choosing a model
        // closes the series and brand screens one after another. A cancelled step leaves this
        // screen open, with its list unchanged.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void toActivity(Object... obj) {

    }

    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getSeriesId() {
        return seriesId;
    }

    @Override
    public void setCarDataList(ArrayList<CarChooseTModel> dataList) {
        // Appends rather than replaces, so rows from an earlier delivery stay in the list.
        this.dataList.addAll(dataList);
        // Only the brand list gets the sticky group headers.
        if (type == Constant.BRAND) {
            recyclerView.addItemDecoration(initItemDecoration());
        }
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
        return dataList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getInitialId() {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_choose;
    }
}
