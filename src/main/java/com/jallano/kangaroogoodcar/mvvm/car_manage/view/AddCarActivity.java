/*
 * Screen for adding a new car or editing an existing one, chosen by the router flag read in
 * initView. The view model AddCarVM is asked for either the old car data or fresh form data, and
 * it calls setAddCarModel back with license regions, insurers and, when editing, the current car.
 * A worker thread parses the bundled area JSON into province and city lists, then posts a message
 * so the area picker is built on the handler's thread. Brand, series and model return from
 * CarChooseActivity through onActivityResult. clickMore validates the form before the view model
 * submits it, reading every field through the IAddCar getters below.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.BounceScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.base.NormalModel;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.IAddCar;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AreaModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SeriesModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.StyleModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.vm.AddCarVM;
import com.jallano.kangaroogoodcar.utils.JsonFileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddCarActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener,IAddCar {

    /**
     * Message code the worker thread sends once all area lists are filled; the handler in initView
     * reacts only to this value.
     */
    private static final int MSG_LOAD_SUCCESS = 2;

    @BindView(R.id.license_number_spinner) Spinner spinner;
    @BindView(R.id.license_number_edit) EditText licenseNumberEdit;
    @BindView(R.id.car_brand_text) TextView carBrandText;
    @BindView(R.id.car_series_text) TextView carSeriesText;
    @BindView(R.id.car_code_edit) EditText carCodeEdit;
    @BindView(R.id.car_model_text) TextView carModelText;
    @BindView(R.id.engine_num_edit) EditText engineNumEdit;
    @BindView(R.id.engine_output_edit) EditText engineOutputEdit;
    @BindView(R.id.auto_insurance_company_text) TextView autoInsuranceCompanyText;
    @BindView(R.id.insur_order_num_edit) EditText insurOrderNumEdit;
    @BindView(R.id.auto_insurance_city_text) TextView autoInsuranceCityText;
    @BindView(R.id.auto_insurance_end_time_text) TextView autoInsuranceEndTimeText;
    @BindView(R.id.car_owner_name_edit) EditText carOwnerNameEdit;
    @BindView(R.id.car_owner_id_number_edit) EditText carOwnerIdNumberEdit;
    @BindView(R.id.driving_license_register_time_text) TextView drivingLicenseRegisterTimeText;
    @BindView(R.id.gwsz_edit) EditText gwszEdit;
    @BindView(R.id.scrollView)
    BounceScrollView scrollView;

    private ViewDataBinding dataBinding;

    /*车牌区域*/
    private String carRegionId = "";
    /**
     * Brand, series and model chosen so far. It stays null until a brand result arrives or edit
     * data is loaded. getBrandId, getSeriesId and getModelId dereference it unchecked, so they
     * rely on clickMore having rejected a null model, series or style first.
     */
    private CarDetailModel carDetailModel;
    /**
     * Insurer id from the company picker, or from the current car when editing. It stays an empty
     * string if nothing is picked, and the getter returns it as is.
     */
    private String insurerId = "";
    /**
     * Code of the city picked in the area picker (the second level), not the displayed text.
     */
    private String cityCode = "";
    private String carId = "";

    private AddCarModel addCarModel;

    private OptionsPickerView companyOptions;     //保险公司
    private TimePickerView timePickerView;        //时间选择
    /**
     * Province-city text built by the area picker, or the stored address when editing; returned
     * unchanged by getAddress.
     */
    private String address = "";

    private OptionsPickerView areaOptions;                        //地区选择

    /**
     * Assigned in initView before the worker thread starts, so run() always finds it set when it
     * posts the load message.
     */
    private Handler handler;   //数据处理
    /**
     * The three lists below are written by CityThread and read on the handler's thread only after
     * MSG_LOAD_SUCCESS arrives.
     */
    private ArrayList<String> provinceList;                 //省
    private ArrayList<ArrayList<String>> cityList;          //市
    private ArrayList<ArrayList<ArrayList<String>>> countyList;    //县

    private AreaModel areaModel;          //区域数据

    private AddCarVM vm;

    private Boolean isChange = false;

    /**
     * Parses the area JSON off the UI thread, assigning areaModel and the three lists, then posts
     * MSG_LOAD_SUCCESS.
     */
    public class CityThread implements Runnable{

        @Override
        public void run() {
            //解析数据  储存数据
            areaModel = JsonFileUtil.getAreaJson(AddCarActivity.this);
            //省
            provinceList = new ArrayList<>();
            //市
            cityList = new ArrayList<>();
            //县
            countyList = new ArrayList<>();

            // For each province, it collects its city names and the county list of each city in
            // parallel lists. That way cityList.get(p).get(c) and countyList.get(p).get(c)
            // describe the same city.
            for(int i = 0 ; i < areaModel.getChildren().size() ; i++){
                //省包含市
                AreaModel provinceModel = areaModel.getChildren().get(i);
                ArrayList<String> childList = new ArrayList<>();
                ArrayList<ArrayList<String>> countyList2 = new ArrayList<>();

                 for(int j = 0 ; j < provinceModel.getChildren().size() ; j++){
                     //市包含县
                     AreaModel cityModel = provinceModel.getChildren().get(j);
                     //市
                     childList.add(cityModel.getName());
                     //区县完全可以在省份市级分类内部解析，不需要再循环一层
                     //区县
                     ArrayList<String> counties = cityModel.getCounties();
                     // The county list is stored per city, but initCityPiker uses only
                     // provinceList and cityList, so counties never reach the picker.
                     countyList2.add(counties);
                 }
                 provinceList.add(provinceModel.getName());
                 cityList.add(childList);
                 countyList.add(countyList2);
            }
            // Sent only after every list is complete, so the picker never sees half-built data.
            handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        dataBinding = getViewDataBinding();
        // The flag selects edit mode: it changes the title, the action button text, the initial
        // request and whether clickMore updates or adds.
        isChange = PRouter.getBoolean("isChange");
        setTitle(isChange?"修改车辆":"添加车辆");
        setMoreText(isChange?"保存":"添加");
        carId = PRouter.getString("carId");
        showMoreTv(this);
        scrollView.setVerticalScrollBarEnabled(false);
        // The view model is created before the handler, and its request starts right away. Its
        // callbacks and the area thread's message can therefore arrive in either order.
        vm = new AddCarVM(this);
        if(isChange){
            vm.oldCarData();
        }else {
            vm.requestData();
        }

        //数据处理
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case MSG_LOAD_SUCCESS:
                       initCityPiker();
                        break;
                }
            }
        };

        // Started last, after handler is assigned; starting it earlier could let run() post
        // through a null handler.
        new Thread(new CityThread()).start();
    }

    /**
     * Validates the form in order and stops at the first failure with a toast. Region, plate,
     * brand, series and style are required. The owner's ID number is optional but checked when
     * present.
     */
    @Override
    public void clickMore(View view) {
        //数据验证
        if(carRegionId.length() == 0){
            showToastShort("请选择车牌区域!");
            return;
        }
        if(getLicenseNum().length() == 0){
            showToastShort("请输入车牌号码!");
            return;
        }
        if(carDetailModel == null){
            showToastShort("请选择车辆品牌!");
            return;
        }
        if(carDetailModel.getSeries() == null){
            showToastShort("请选择车辆系列!");
            return;
        }
        if(carDetailModel.getModel() == null){
            showToastShort("请选择车辆款式!");
            return;
        }
        // An empty ID number passes. Exactly 15 characters go to the 15-digit check, and exactly
        // 18 characters go to the 18-digit check. Any other length, such as 17, gets the "15 or 18
        // digits" toast.
        if(carOwnerIdNumberEdit.getText().toString().trim().length() > 0){
            if(carOwnerIdNumberEdit.getText().toString().trim().length() == 15){
                if(!RegexUtils.isIDCard15(carOwnerIdNumberEdit.getText().toString().trim())){
                    showToastShort("请输入正确的身份证号码!");
                    return;
                }
            }else if(carOwnerIdNumberEdit.getText().toString().trim().length() == 18){
                if(!RegexUtils.isIDCard18(carOwnerIdNumberEdit.getText().toString().trim())){
                    showToastShort("请输入正确的身份证号码!");
                    return;
                }
            }else {
                showToastShort("请输入15或18位身份证号码!");
                return;
            }
        }

        //添加或修改车辆
        if(isChange){
            // Both calls leave it to the view model to gather values through this class's getters.
            vm.updateCar();
        }else {
            vm.addCar();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_car;
    }

    /**
     * 车牌区域选择
     */
    private void initSpinner(String[] strs,int index){
        // Any exception while filling the spinner is caught and printed, leaving the region unset.
        // clickMore then blocks submission until a region is chosen.
        try {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spiner_text_item,strs);
            arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);
            // The selection is set before the listener is attached, so carRegionId is assigned
            // directly on the next line rather than through onItemSelected.
            spinner.setSelection(index,false);
            carRegionId = addCarModel.getCarRegion().get(index).getId();
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner items were built in the same order as getCarRegion(), so the
                    // position maps straight to a region id.
                    carRegionId = addCarModel.getCarRegion().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化时间保险公司选择器
     */
    private void initPiker() {

        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // One time picker serves both date fields. v is whichever TextView was passed to
            // show(), and the date is written back to it.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The output has a four-digit year and two-digit month and day joined by hyphens.
                // getInsurDate and getRegtime read this text back.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = sdf.format(date);
                TextView view = (TextView) v;
                view.setText(dateStr);
            }
        }).build();


        //保险公司选择器
        companyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes getCarInsurer() directly, because the picker list below is
                // filled from that list in the same order.
                String tx = addCarModel.getCarInsurer().get(options1).getName();
                TextView view = (TextView) v;
                view.setText(tx);
                insurerId = addCarModel.getCarInsurer().get(options1).getId();

            }
        }).build();

        // Reads addCarModel without a null check, so the pickers can be built only after
        // setAddCarModel has run.
        List list = new ArrayList<>();
        for(int i = 0 ; i < addCarModel.getCarInsurer().size() ;i++){
            list.add(addCarModel.getCarInsurer().get(i).getName());
        }
        companyOptions.setPicker(list);
    }


    /**
     * Runs when MSG_LOAD_SUCCESS is handled. It builds the area picker only once, even if called
     * again, but it still counts each call toward closing the loading dialog.
     */
    private void initCityPiker(){
        //城市选择器
        if(areaOptions == null){
            areaOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first two picker levels are used, so the text becomes
                    // "province-city" and options3 is ignored.
                    String cityStr = areaModel.getChildren().get(options1).getName() + "-"
                            + areaModel.getChildren().get(options1).getChildren().get(option2).getName();
                    TextView view = (TextView) v;
                    view.setText(cityStr);
                    cityCode = areaModel.getChildren().get(options1).getChildren().get(option2).getCode();
                    address = areaModel.getChildren().get(options1).getName() + "-"
                            + areaModel.getChildren().get(options1).getChildren().get(option2).getName();

                }
            }).build();
            //省市二级联动
            areaOptions.setPicker(provinceList,cityList);
        }

        // successTemp is a counter kept on the view model. This method adds one, and the dialog is
        // closed only when the counter equals 2 right after that increment.
        vm.successTemp++;
        if(vm.successTemp == 2){
            closeLoading();
        }

    }

    @OnClick({R.id.auto_insurance_city_view, R.id.auto_insurance_company_view, R.id.auto_insurance_end_time_view,
            R.id.car_brand_view, R.id.car_model_view, R.id.car_series_view, R.id.driving_license_register_time_view})
    public void onClick(View view) {
        // The brand, series and model rows open CarChooseActivity with the request code matching
        // the level. Each level except brand requires the earlier levels to be chosen.
        switch (view.getId()) {
            //车辆品牌
            case R.id.car_brand_view:
                Bundle bundle = new Bundle();
                bundle.putInt("type", Constant.BRAND);
                PRouter.getInstance().withBundle(bundle).navigation(this, CarChooseActivity.class, Constant.BRAND);
                break;
            case R.id.car_series_view:
                if (carDetailModel == null) {
                    showToastShort("请先选择车辆品牌!");
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", Constant.SERIES);
                // The current selection is passed along, so the chooser can list the series of the
                // chosen brand.
                bundle.putSerializable("data", carDetailModel);
                PRouter.getInstance().withBundle(bundle).navigation(this, CarChooseActivity.class, Constant.SERIES);
                break;
            case R.id.car_model_view:
                if (carDetailModel == null) {
                    showToastShort("请先选择车辆品牌!");
                    return;
                }
                if (carDetailModel.getSeries() == null) {
                    showToastShort("请先选择车辆系列!");
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", Constant.MODEL);
                bundle.putSerializable("data", carDetailModel);
                PRouter.getInstance().withBundle(bundle).navigation(this, CarChooseActivity.class, Constant.MODEL);
                break;
            case R.id.auto_insurance_end_time_view:
                //车险选择
                if (timePickerView == null) {
                    // initPiker builds both the time picker and the company picker. Whichever null
                    // check triggers it creates both, so later taps reuse them.
                    initPiker();
                }
                timePickerView.show(autoInsuranceEndTimeText);

                break;
            case R.id.auto_insurance_company_view:
                if (companyOptions == null) {
                    initPiker();
                }
                companyOptions.show(autoInsuranceCompanyText);

                break;
            case R.id.auto_insurance_city_view:

                //城市选择
                if (areaOptions != null) {
                    areaOptions.show(autoInsuranceCityText);
                }
                break;
            case R.id.driving_license_register_time_view:
                if (timePickerView == null) {
                    initPiker();
                }
                timePickerView.show(drivingLicenseRegisterTimeText);
                break;

            default:
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch accepts only RESULT_OK and replaces carDetailModel with the returned object.
        // A brand result resets all three labels, a series result resets series and model, and a
        // model result resets only the model.
        if (requestCode == Constant.BRAND && resultCode == RESULT_OK) {
            carDetailModel = (CarDetailModel) intent.getExtras().getSerializable("data");
            //赋值
            carBrandText.setText(carDetailModel.getBrand().getName());
            carSeriesText.setText(carDetailModel.getSeries().getName());
            carModelText.setText(carDetailModel.getModel().getName());

        } else if (requestCode == Constant.SERIES && resultCode == RESULT_OK) {
            carDetailModel = (CarDetailModel) intent.getExtras().getSerializable("data");
            //赋值
            carSeriesText.setText(carDetailModel.getSeries().getName());
            carModelText.setText(carDetailModel.getModel().getName());

        } else if (requestCode == Constant.MODEL && resultCode == RESULT_OK) {
            carDetailModel = (CarDetailModel) intent.getExtras().getSerializable("data");
            //赋值
            carModelText.setText(carDetailModel.getModel().getName());

        }
    }

    @Override
    public void setAddCarModel(AddCarModel addCarModel) {
        //添加车辆数据
        this.addCarModel = addCarModel;
        //车牌区域数据
        String[] items = new String[this.addCarModel.getCarRegion().size()];
        // Defaults to the first region. In edit mode, any region whose name equals the current
        // car's license region replaces it, so the last match wins and no match keeps 0.
        int regionIndex = 0;
        for(int i = 0 ; i < this.addCarModel.getCarRegion().size() ;i++){
            items[i] = this.addCarModel.getCarRegion().get(i).getName();
            if(isChange){
                if(items[i].equals(this.addCarModel.getCurrentCar().getRegion().getLicenseRegion())){
                    regionIndex = i;
                }
            }
        }
        initSpinner(items,regionIndex);

       if(isChange){
           // Rebuilds the brand, series and style selection from the stored car, so clickMore's
           // checks pass without re-picking. Insurer, city code and address are restored the same
           // way.
           carDetailModel = new CarDetailModel();
           carDetailModel.setBrand(new BrandModel(addCarModel.getCurrentCar().getBrand().getBrandId(),addCarModel.getCurrentCar().getBrand().getBrandName(),""));
           carDetailModel.setSeries(new SeriesModel(addCarModel.getCurrentCar().getSeries().getSeriesId(),addCarModel.getCurrentCar().getSeries().getSeriesName()));
           carDetailModel.setModel(new StyleModel(addCarModel.getCurrentCar().getStyle().getModelId(),addCarModel.getCurrentCar().getStyle().getModelName()));
           insurerId = addCarModel.getCurrentCar().getInsur().getInsurerId();
           cityCode = addCarModel.getCurrentCar().getInsurCity().getInsurCityCode();
           address = addCarModel.getCurrentCar().getInsurCity().getAddress();
           // Hands the whole model to data binding, which fills the layout's bound fields for edit
           // mode.
           dataBinding.setVariable(BR.baseModel,this.addCarModel);
           dataBinding.executePendingBindings();
       }
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getLicenseRegion() {
        return carRegionId;
    }

    @Override
    public String getLicenseNum() {
        return licenseNumberEdit.getText().toString().trim();
    }

    /**
     * Safe to call only after clickMore's checks, since carDetailModel may still be null
     * otherwise.
     */
    @Override
    public String getBrandId() {
        return carDetailModel.getBrand().getId();
    }

    @Override
    public String getSeriesId() {
        return carDetailModel.getSeries().getId();
    }

    @Override
    public String getModelId() {
        return carDetailModel.getModel().getId();
    }

    @Override
    public String getDisplacement() {
        return engineOutputEdit.getText().toString().trim();
    }

    @Override
    public String getVin() {
        return carCodeEdit.getText().toString().trim();
    }

    @Override
    public String getEngine() {
        return engineNumEdit.getText().toString().trim();
    }

    @Override
    public String getMileage() {
        // The mileage is read from the field bound as gwszEdit.
        return gwszEdit.getText().toString().trim();
    }

    @Override
    public String getInsurerId() {
        return insurerId;
    }

    @Override
    public String getInsurDate() {
        // This returns the date picker's text exactly as written, or as filled by data binding in
        // edit mode.
        return autoInsuranceEndTimeText.getText().toString();
    }

    @Override
    public String getOwner() {
        return carOwnerNameEdit.getText().toString().trim();
    }

    @Override
    public String getOwnerCardId() {
        return carOwnerIdNumberEdit.getText().toString().trim();
    }

    @Override
    public String getInsurCity() {
        return cityCode;
    }

    @Override
    public String getInsurOrderNum() {
        return insurOrderNumEdit.getText().toString().trim();
    }

    @Override
    public String getRegtime() {
        return drivingLicenseRegisterTimeText.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        // A failure to show the dialog is printed and swallowed, so the view model's request still
        // proceeds.
        try{
            showDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void closeLoading() {
        // Reached from the view model and from initCityPiker once the shared counter reaches 2;
        // exceptions are printed and ignored.
        try {
            closeDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the view model this activity as its context.
        return this;
    }

    @Override
    public List getDataList() {
        // This screen shows no list; it returns null, as do the adapter and RecyclerView getters.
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
    public void toActivity(Object... objects) {

    }
}
