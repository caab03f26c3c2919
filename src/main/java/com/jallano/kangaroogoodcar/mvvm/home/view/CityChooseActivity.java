/*
 * Lets the user pick a city, either from a letter-sorted list built on a background thread or by
 * tapping the located city, then stores the choice and closes. initView prepares the list, creates
 * the handler and calls loadData. CityThread reads the area tree, fills provinceModels, sorts the
 * cities and posts them with MSG_LOAD_SUCCESS. The handler appends them, feeds the index bar and
 * sticky headers, and requests location permissions. result then fills cityName, provinceName and
 * provinceCode. Both pick paths write the same four keys to OperatorHelper and SPUtils before
 * finish().
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.indexlib.indexbar.widget.IndexBar;
import com.jallano.kangaroogoodcar.custom.MyPowerfulStickyDecoration;
import com.jallano.kangaroogoodcar.mvvm.address.model.CityModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AreaModel;
import com.jallano.kangaroogoodcar.utils.JsonFileUtil;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.gavin.com.library.listener.PowerGroupListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends MyBaseActivity implements MyBaseBiz, BaseQuickAdapter.OnItemClickListener
        , LocationUtils.MyLocationListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.positioning_city_text)
    TextView positioning_city_text;
    @BindView(R.id.indexBar)
    IndexBar indexBar;//收起右侧的边栏导航条
    @BindView(R.id.tv_sidebar_hint)
    TextView tvSideBarHint;//收起中部的文字展示


    private BaseDataBindingAdapter adapter;
    /**
     * Used by the adapter, the index bar and the sticky-header callbacks, which look items up by
     * position. It is filled only in the handler on MSG_LOAD_SUCCESS.
     */
    private ArrayList<CityModel> dataList;
    /**
     * Filled by CityThread off the UI thread and scanned by result() to find provinceCode. It is
     * null until the first load has run.
     */
    private ArrayList<AreaModel> provinceModels;

    /**
     * These hold the located city and province. They stay "" until result() runs, and onClick
     * stores whatever they hold at that moment.
     */
    private String cityName = "";
    private String provinceName = "";
    private String provinceCode = "";

    private AreaModel areaModel;
    private static final int MSG_LOAD_SUCCESS = 2;
    private Handler handler;


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("城市选择");

        initRecyclerView();
        // Must exist before loadData runs, because CityThread posts through this field. The
        // no-argument constructor binds it to the looper of the thread running initView, the UI
        // thread that handleMessage needs for its view updates.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_SUCCESS){
                    try {
                        dataList.addAll((ArrayList<CityModel>) msg.obj);
                        indexBar.setmSourceDatas(dataList)
                                .invalidate();

                        recyclerView.addItemDecoration(initItemDecoration());

                        // Location permissions, request code 9527, are asked for only after the
                        // cities and provinceModels exist, so a later location result can be
                        // matched against them.
                        adapter.notifyDataSetChanged();
                        //更新完右侧边栏，对左边的列表重新绘制。
                        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 9527);

                        MultiStateUtils.toContent(mMultiStateView);

                    }catch (Exception e){
                    }
                }
            }
        };

        MultiStateUtils.setEmptyClick(mMultiStateView , new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        loadData();
    }

    /**
     * Shows the loading state, then reads and sorts the data on a new Thread; the results come
     * back only through the handler.
     */
    private void loadData(){
        MultiStateUtils.toLoading(mMultiStateView);
        new Thread(new CityThread()).start();
    }


    @Override
    public void toActivity(Object... params) {

    }

    /**
     * Runs before the handler exists and before any data arrives, so the adapter starts on the
     * empty dataList and shows the inflated loading view as its empty view.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();

        adapter = new BaseDataBindingAdapter(R.layout.adapter_city_item, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(manager);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view =  LayoutInflater.from(recyclerView.getContext()).
                inflate(R.layout.include_recycler_view_loading, (ViewGroup)recyclerView.getParent(), false);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //导航设置
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(manager);//设置RecyclerView的LayoutManager
    }

    /**
     * Builds sticky group headers keyed by each item's header string. getGroupName tells the
     * decoration which group a position belongs to, and getGroupView inflates a header row showing
     * that string. Headers are 40dp tall, converted to pixels for this screen.
     */
    private RecyclerView.ItemDecoration initItemDecoration() {
        return MyPowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public View getGroupView(int position) {
                        View view = getLayoutInflater().inflate(R.layout.include_recycler_view_header,
                                null, false);
                        final TextView title = view.findViewById(R.id.title_text);
                        title.setText(dataList.get(position).getHeader());
                        return view;
                    }

                    @Override
                    public String getGroupName(int position) {
                        return dataList.get(position).getHeader();
                    }
                })
                .setGroupHeight(MeasureUnitTranUtil.dip2px(this, 40))
                .build();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * Picks the located city. Its code is found by matching cityName against the names in
     * dataList; with no match, the city code already held in OperatorHelper and SPUtils is left as
     * it was. The province values come from the location result, so before that result arrives all
     * three values still hold "" and "" is what gets stored.
     */
    @OnClick(R.id.positioning_city_text)
    public void onClick(View view) {
        OperatorHelper.getInstance().setCityName(cityName);
        SPUtils.getInstance().put("cityName", cityName);

        for (CityModel cityModel : dataList) {
            if (cityModel.getName().equals(cityName)) {
                OperatorHelper.getInstance().setCityCode(cityModel.getCode());
                SPUtils.getInstance().put("cityCode", cityModel.getCode());
                SPUtils.getInstance().put("cityCode", cityModel.getCode());
                break;
            }
        }

        OperatorHelper.getInstance().setProvinceName(provinceName);
        OperatorHelper.getInstance().setProvinceCode(provinceCode);
        SPUtils.getInstance().put("provinceName", provinceName);
        SPUtils.getInstance().put("provinceCode", provinceCode);
        finish();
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

    /**
     * Copies all four fields of the tapped city into OperatorHelper and under the same SPUtils
     * keys that onClick uses, so either path leaves the same four entries behind, then closes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OperatorHelper.getInstance().setCityName(dataList.get(position).getName());
        OperatorHelper.getInstance().setCityCode(dataList.get(position).getCode());
        OperatorHelper.getInstance().setProvinceName(dataList.get(position).getProvinceName());
        OperatorHelper.getInstance().setProvinceCode(dataList.get(position).getProvinceCode());

        SPUtils.getInstance().put("cityName", dataList.get(position).getName());
        SPUtils.getInstance().put("cityCode", dataList.get(position).getCode());
        SPUtils.getInstance().put("provinceName", dataList.get(position).getProvinceName());
        SPUtils.getInstance().put("provinceCode", dataList.get(position).getProvinceCode());
        finish();
    }

    /**
     * cityName and the label are set before the province lookup, so they survive even if the loop
     * throws, for example while provinceModels is still null. When no province name matches,
     * provinceCode keeps its old value.
     */
    @Override
    public void result(AMapLocation aMapLocation) {
        try {
            cityName = aMapLocation.getCity();
            provinceName = aMapLocation.getProvince();
            positioning_city_text.setText(cityName);

            for (AreaModel model : provinceModels) {
                if (model.getName().equals(provinceName)) {
                    provinceCode = model.getCode();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        LocationUtils.getInstance().getLocation(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.getInstance().destroy();
    }

    /**
     * Worker that fills provinceModels, builds and sorts the city list, then posts it with
     * MSG_LOAD_SUCCESS.
     */
    public class CityThread implements Runnable{

        @Override
        public void run() {
            areaModel = JsonFileUtil.getAreaJson(CityChooseActivity.this);
            provinceModels = new ArrayList<>();
            ArrayList<CityModel> cities = new ArrayList<>();
            // The data has two levels: root children are provinces, and their children are cities.
            // Only cities go into the city list.
            for (int index = 0 ; index < areaModel.getChildren().size() ; index++){
                AreaModel province = areaModel.getChildren().get(index);
                provinceModels.add(province);
                for (int jndex = 0 ; jndex < province.getChildren().size() ; jndex++){
                    // This local areaModel shadows the field and is one city node. The third
                    // CityModel argument is the first letter of the pinyin of the name's first
                    // character; for example, a first character read as BEI yields B. A city with
                    // an empty name would throw at charAt(0).
                    AreaModel areaModel = province.getChildren().get(jndex);
                    cities.add(new CityModel(areaModel.getCode(), areaModel.getName(),
                            Pinyin.toPinyin(areaModel.getName().charAt(0)).substring(0, 1)
                            ,province.getName() , province.getCode()));
                }

            }
            //快速排序
            quickSort(cities , 0 , cities.size() - 1);

            // An empty area tree still gets here: quickSort(cities, 0, -1) returns at once, and
            // the empty list is posted anyway.
            handler.obtainMessage(MSG_LOAD_SUCCESS, cities).sendToTarget();
        }

        /**
         * Sorts a[low..high] in place by the first character of each header only, so cities
         * sharing a letter end up together but in no set order among themselves. Example with
         * headers C, A, B: the pivot is C, and swapping positions 0 and 2 gives B, A, C. Then i=2
         * and j=1, and recursing on 0..1 with pivot B gives A, B, C.
         */
        public void quickSort(ArrayList<CityModel> a, int low, int high) {
            if (low < high) {
                int i = low, j = high;
                char pivot = a.get(i).getHeader().charAt(0);
                CityModel temp = null;
                while (i <= j) {
                    while (i < high && a.get(i).getHeader().charAt(0) < pivot) {
                        i++;
                    }
                    while (j > low && a.get(j).getHeader().charAt(0) > pivot) {
                        j--;
                    }
                    if (i <= j) {
                        temp = a.get(i);
                        // Each add-then-remove pair replaces one slot. add inserts a.get(j) at i
                        // and pushes the old element to i+1, and remove(i+1) drops that old
                        // element, so the size stays the same. The second pair does the same to
                        // put temp at j.
                        a.add(i , a.get(j));
                        a.remove(i+1);

                        a.add(j , temp);
                        a.remove(j+1);
                        i++;
                        j--;
                    }
                }
                if (i > j) {
                    if (low < j) {
                        quickSort(a, low, j);
                    }
                    if (high > i) {
                        quickSort(a, i, high);
                    }
                }
            }
        }
    }


}
