/*
 * Drives the address form: an empty addressId gives an add form, and any other id loads the
 * details and puts a delete action in the title bar. The region is chosen in two pickers built
 * from the area data that JsonFileUtil reads. The first picks province and city, the second a
 * county of that city, and the result is written into the bound AddressDetailModel. On save,
 * consignee, phone and detail text come straight from the edit fields, and the region comes from
 * the model. EditorAddressVM then reads them all through the IEditorAddress getters.
 */
package com.jallano.kangaroogoodcar.mvvm.address.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.databinding.ActivityEditorAddressBinding;
import com.jallano.kangaroogoodcar.mvvm.address.biz.IEditorAddress;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel;
import com.jallano.kangaroogoodcar.mvvm.address.vm.EditorAddressVM;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AreaModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.JsonFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑收货地址。带 addressId 打开为编辑（可删除），否则为新增。
 * 地区分两步选：先省市，再所选市的区县。
 */
public class EditorAddressActivity extends MyBaseActivity implements IEditorAddress, BaseActivity.OnTitleBarListener {
    private ActivityEditorAddressBinding dataBinding;
    private EditorAddressVM vm;
    /**
     * Starts as "" so the isEmpty checks work whether or not the router supplied an id; only a
     * non-empty id replaces it.
     */
    private String addressId = "";
    /**
     * Replaced whole by setAddressInfo in edit mode; pickers and the region getters always act on
     * the current instance.
     */
    private AddressDetailModel model;
    private AreaModel areaModel;
    /**
     * cityOptions is built once and reused; countyOptions is rebuilt for every city picked.
     */
    private OptionsPickerView cityOptions, countyOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_editor_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dataBinding = (ActivityEditorAddressBinding) getViewDataBinding();
        vm = new EditorAddressVM(this);
        if (!EmptyUtils.isEmpty(PRouter.getString("addressId"))) {
            addressId = PRouter.getString("addressId");
        }
        model = new AddressDetailModel();
        if (addressId.isEmpty()) {
            setTitle("新增收货地址");
            // In add mode the empty model is bound at once; in edit mode binding waits for
            // setAddressInfo.
            dataBinding.setBaseModel(model);
            dataBinding.executePendingBindings();
        } else {
            setTitle("编辑收货地址");
            showMoreTv(this);
            setMoreText("删除");
            vm.requestData();
        }
        dataBinding.areaView.setOnClickListener(v -> showCityPicker());
        dataBinding.regionText.setOnClickListener(v -> showCityPicker());
        dataBinding.btnSave.setOnClickListener(v -> save());
    }

    private void showCityPicker() {
        // Area data is read and flattened only on first use; later taps reuse the built picker.
        if (cityOptions == null) {
            areaModel = JsonFileUtil.getAreaJson(this);
            List<String> provinceList = new ArrayList<>();
            List<List<String>> cityList = new ArrayList<>();
            // provinceList[i] and cityList[i] come from the same child i, so picker indices map
            // straight back into areaModel.
            for (AreaModel province : areaModel.getChildren()) {
                provinceList.add(province.getName());
                List<String> cities = new ArrayList<>();
                for (AreaModel city : province.getChildren()) {
                    cities.add(city.getName());
                }
                cityList.add(cities);
            }
            cityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 picks the province and option2 the city inside it, so (2, 5) means
                    // child 5 of province child 2. The third index is unused because only two
                    // columns were set.
                    AreaModel province = areaModel.getChildren().get(options1);
                    showCountyPicker(province, province.getChildren().get(option2));
                }
            }).build();
            cityOptions.setPicker(provinceList, cityList);
        }
        cityOptions.show(dataBinding.regionText);
    }

    private void showCountyPicker(final AreaModel province, final AreaModel city) {
        // A fresh picker is built each time because the county list differs per city. The chosen
        // province and city are captured, so nothing is stored until a county is picked.
        countyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                model.setProvince(province.getName());
                model.setCity(city.getName());
                // options1 indexes the single column set below. Province, city and county are
                // written together, which getPccStr relies on.
                model.setCounty(city.getCounties().get(options1));
                dataBinding.regionText.setText(model.getPccStr());
            }
        }).build();
        countyOptions.setPicker(city.getCounties());
        countyOptions.show(dataBinding.regionText);
    }

    private void save() {
        // Checks run in form order and stop at the first gap with one toast. City and county need
        // no check of their own, since they are set with the province.
        if (getConsignee().isEmpty()) {
            ToastUtils.showShort("请填写收货人");
        } else if (getMobile().isEmpty()) {
            ToastUtils.showShort("请填写手机号码");
        } else if (getProvince().isEmpty()) {
            ToastUtils.showShort("请选择所在地区");
        } else if (getAddress().isEmpty()) {
            ToastUtils.showShort("请填写详细地址");
        } else {
            // true saves a new address, false updates the one named by addressId.
            vm.saveData(addressId.isEmpty());
        }
    }

    @Override
    public void clickMore(View v) {
        AlertUtils.showAlert(this, "删除地址", "是否确认删除该地址？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                vm.deleteData();
            }
        });
    }

    @Override
    public void setAddressInfo(AddressDetailModel model) {
        // Rebinding makes the form show the loaded values, and executePendingBindings applies them
        // now instead of on the next frame.
        this.model = model;
        dataBinding.setBaseModel(model);
        dataBinding.executePendingBindings();
    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public String getProvince() {
        return model.getProvince();
    }

    @Override
    public String getCity() {
        return model.getCity();
    }

    @Override
    public String getCounty() {
        return model.getCounty();
    }

    @Override
    public String getAddress() {
        // Text fields are read live and trimmed, so input of only spaces counts as empty in save.
        return dataBinding.addressEdit.getText().toString().trim();
    }

    @Override
    public String getConsignee() {
        return dataBinding.personEdit.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return dataBinding.phoneEdit.getText().toString().trim();
    }

    @Override
    public String getCurrent() {
        return dataBinding.defaultSwitch.isChecked() ? "1" : "0";
    }

    /**
     * The form has no list, so the list-related getters return null.
     */
    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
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
