/*
 * Shows one car-wash shop's details and lets the user choose a wash ticket to order. The shop and
 * price entities come in as intent extras. A location permission request leads to a location fix,
 * whose area code is used to fetch the area's tickets. The fetched tickets are split into two tab
 * lists, and the first ticket of the active tab is preselected. ticketEntity holds the current
 * choice; initData and the adapter listener write it, and the order button reads it and passes it
 * on with both entities to the confirm screen.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cdbhe.plib.utils.ToastUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.washCar.adapter.HomeWashCarTicketAdapter;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarTicketEntity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ActivityManagerKit;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives location fixes through result() and handles every clickable view except the back arrow
 * in a single onClick that switches on the view id.
 */
public class HomeWashCarDetailActivity extends MyBaseActivity implements LocationUtils.MyLocationListener, View.OnClickListener {

    private MultiStateView multiStateView;
    private ImageView backImageView;
    private ImageView logoImageView;
    private TextView nameTextView;
    private TextView addressTextView;
    private ImageView phoneTextView;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    private LinearLayout minBackground;
    private LinearLayout bigBackground;
    private TextView minTexTView;
    private TextView bigTextView;
    private ImageView minImageView;
    private ImageView bigImageView;
    private HomeWashCarTicketAdapter mAdapter;
    private ImageView navigationTextView;
    private Button button;
    private TextView businessTimeTextView;
    private TextView moneyTextView;
    private AlertDialog downAlertDialog;

    /**
     * Area code taken from the location fix; loadTicket does nothing while it is empty.
     */
    private String areaId;
    private LatLng myLatLng;
    private MapNavigationUtils mapNavigationUtils;
    private HomeWashCarEntity mCarEntity;
    private AMapLocation mLocation;
    /**
     * Currently chosen ticket, or null when none is chosen; the order button refuses to continue
     * while it is null.
     */
    private HomeWashCarTicketEntity ticketEntity;
    private HomeWashCarMoneyEntity mMoneyEntity;
    private String TAG = "HomeWashCarDetailActivity";

    /**
     * Extra keys under which the caller must put the serialized shop and price entities; initView
     * reads both.
     */
    public static final String WASH_CAR_DETAIL = "wash_car_data";
    public static final String WASH_CAR_MONEY = "wash_car_money";

    /**
     * dataSource holds the tickets for the min tab and bigDataSource those for the big tab;
     * loadTicket fills them and initData shows one of them.
     */
    private List<HomeWashCarTicketEntity> dataSource = new ArrayList<>();
    private List<HomeWashCarTicketEntity> bigDataSource = new ArrayList<>();
    private int mBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Registered with ActivityManagerKit here and removed again in onDestroy.
        ActivityManagerKit.getInstance().addActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_wash_car_detail_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        multiStateView = findViewById(R.id.home_wash_car_detail_multi);
        backImageView = findViewById(R.id.home_station_detail_status_back);
        logoImageView = findViewById(R.id.home_wash_car_detail_logo);
        nameTextView = findViewById(R.id.home_wash_car_detail_name);
        addressTextView = findViewById(R.id.home_wash_car_detail_address);
        navigationTextView = findViewById(R.id.home_wash_car_detail_navigation);
        phoneTextView = findViewById(R.id.home_wash_car_detail_phone);
        recyclerView = findViewById(R.id.home_wash_car_detail_item);
        scrollView = findViewById(R.id.home_wash_car_detail_nested);
        minBackground = findViewById(R.id._wash_car_detail_min);
        bigBackground = findViewById(R.id._wash_car_detail_big);
        minTexTView = findViewById(R.id._wash_car_detail_min_tv);
        bigTextView = findViewById(R.id._wash_car_detail_big_tv);
        minImageView = findViewById(R.id._wash_car_detail_min_iv);
        bigImageView = findViewById(R.id._wash_car_detail_big_iv);
        button = findViewById(R.id.home_station_detail_button);
        businessTimeTextView = findViewById(R.id.wash_car_business);
        moneyTextView = findViewById(R.id.home_wash_car_detail_money);

        // The min tab starts selected, so initData first shows dataSource until the user taps the
        // big tab.
        minBackground.setSelected(true);
        minTexTView.setTextColor(getResources().getColor(R.color.theme_color));
        minImageView.setImageResource(R.drawable.wash_car_min_press);

        // Three tickets per grid row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);

        // Adds 10 px on every side of each item, so neighbouring tickets end up 20 px apart and
        // outer edges get 10 px.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 10;
                outRect.bottom = 10;
                outRect.left = 10;
                outRect.right = 10;
            }
        });

        mAdapter = new HomeWashCarTicketAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // Ignores taps until both intent entities are present; otherwise the tapped ticket becomes
        // the choice if the adapter marks it chosen, and a tap that clears its flag clears the
        // choice.
        mAdapter.setAdapterListener((position, item) -> {
            if (mCarEntity == null || mMoneyEntity == null) {
                return;
            }
            HomeWashCarTicketEntity homeWashCarTicketEntity = (HomeWashCarTicketEntity) item;
            if (homeWashCarTicketEntity.isChoice()) {
                ticketEntity = homeWashCarTicketEntity;
            } else {
                ticketEntity = null;
            }
        });

        backImageView.setOnClickListener(v -> finish());

        navigationTextView.setOnClickListener(this);
        phoneTextView.setOnClickListener(this);
        minBackground.setOnClickListener(this);
        bigBackground.setOnClickListener(this);
        button.setOnClickListener(this);

        // If the shop extra is missing, the method returns before any data binding or permission
        // request, so the page stays in its initial state and no tickets are loaded.
        mCarEntity = (HomeWashCarEntity) getIntent().getSerializableExtra(WASH_CAR_DETAIL);
        mMoneyEntity = (HomeWashCarMoneyEntity) getIntent().getSerializableExtra(WASH_CAR_MONEY);
        if (mCarEntity == null) {
            return;
        }
        // The adapter receives the price entity before it has any tickets, and the page shows the
        // one-time price with three decimal places.
        mAdapter.setMoneyEntity(mMoneyEntity);
        moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(mMoneyEntity.getOneTimePrice()));

        nameTextView.setText(mCarEntity.getEntname());
        addressTextView.setText(mCarEntity.getEntaddress());
        businessTimeTextView.setText("营业时间：" + mCarEntity.getEntworktime());
        // Overwrites the plain address set two lines up with a line made of the distance (two
        // decimals, in km) followed by the address.
        addressTextView.setText("距您" + DecimalFormatUtils.decimalFormat2(Double.parseDouble(mCarEntity.getEntdistance())) + "km " + "| " + mCarEntity.getEntaddress());
        GlideEngine.loadImage(this, mCarEntity.getEntimg(), logoImageView);
        // Loading state stays up until the ticket request succeeds, comes back empty or fails, or
        // until permission is denied.
        MultiStateUtils.toLoading(multiStateView);
        // Request code 101 leads permissionSucceed to start locating; the ticket request follows
        // from result().
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
    }

    /**
     * isRefresh is true on a tab switch and clears every choice flag in both lists first, so at
     * most one ticket is preselected at a time.
     */
    private void initData(boolean isRefresh) {
        if (isRefresh) {
            ticketEntity = null;
            for (HomeWashCarTicketEntity ticketEntity : dataSource) {
                ticketEntity.setChoice(false);
            }
            for (HomeWashCarTicketEntity ticketEntity : bigDataSource) {
                ticketEntity.setChoice(false);
            }
        }
        // Shows the list of whichever tab is selected. For example, with three small-car tickets
        // and the min tab active, index 0 is flagged, becomes ticketEntity and is shown with the
        // other two unflagged.
        if (minBackground.isSelected()) {
            // With an empty list the adapter is given the empty list and this returns, and after a
            // refresh ticketEntity stays null. The order button then asks the user to choose a
            // ticket.
            if (dataSource == null || dataSource.size() <= 0) {
                mAdapter.setDataSource(dataSource);
                return;
            }
            // The first ticket is chosen by default, so the order button works without the user
            // tapping a ticket.
            ticketEntity = dataSource.get(0);
            dataSource.get(0).setChoice(true);
            mAdapter.setDataSource(dataSource);
        } else {
            if (bigDataSource == null || bigDataSource.size() <= 0) {
                mAdapter.setDataSource(bigDataSource);
                return;
            }
            ticketEntity = bigDataSource.get(0);
            bigDataSource.get(0).setChoice(true);
            mAdapter.setDataSource(bigDataSource);
        }
    }

    /**
     * Requires a non-empty areaId, so it is only useful after result() has stored one.
     */
    private void loadTicket() {
        if (TextUtils.isEmpty(areaId)) {
            return;
        }
        HomeRequestManager.getInstance().getWashCarTicket(areaId, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The raw response is turned into ticket entities through its string form.
                List<HomeWashCarTicketEntity> entityList = HomeRequestManager.getInstance().getData(data.toString(), HomeWashCarTicketEntity.class);
                // An empty or missing list shows the empty state, leaves both tab lists unchanged
                // and leaves no ticket chosen.
                if (entityList == null || entityList.size() == 0) {
                    MultiStateUtils.toEmpty(multiStateView);
                    return;
                }
                // Tickets whose car type contains the marker text go to the min-tab list, and all
                // others go to the big-tab list.
                for (HomeWashCarTicketEntity ticketEntity : entityList) {
                    if (ticketEntity.getCarType().contains("小车")) {
                        dataSource.add(ticketEntity);
                    } else {
                        bigDataSource.add(ticketEntity);
                    }
                }
                // Content is shown before initData so that the preselected first ticket of the
                // active tab is visible at once.
                MultiStateUtils.toContent(multiStateView);
                initData(false);
            }

            @Override
            public void onError(int code) {
                MultiStateUtils.toError(multiStateView);
            }
        });
    }

    /**
     * Location callback; only error codes 0 and 4 are accepted, and any other code or an empty
     * area code starts another location request.
     */
    @Override
    public void result(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0 || aMapLocation.getErrorCode() == 4) {
            mLocation = aMapLocation;
            myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Storing the area code here is what lets loadTicket run; the position stored above is
            // also needed by navigation.
            areaId = aMapLocation.getAdCode();
            if (TextUtils.isEmpty(areaId)) {
                LocationUtils.getInstance().getLocation(this);
                return;
            }
            loadTicket();
        } else {
            LocationUtils.getInstance().getLocation(this);
        }
    }

    @Override
    public void permissionFailing(int requestPermission) {
        super.permissionFailing(requestPermission);
        MultiStateUtils.toError(multiStateView);
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // 101 is the location request from initView and 102 the phone request from the call
        // dialog, which dials the shop's number.
        if (requestCode == 101) {
            LocationUtils.getInstance().getLocation(this);
        } else if (requestCode == 102) {
            callHotLine(mCarEntity.getEntphone());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_wash_car_detail_navigation) {
            if (mLocation == null) {
                return;
            }
            if (myLatLng == null) {
                return;
            }
            // Navigation needs a location fix and the shop's point. The point is split on a comma,
            // and its first and second parts go to the map helper together with the user's
            // position and the address.
            if (TextUtils.isEmpty(mCarEntity.getEntPoint())) {
                return;
            }
            if (mapNavigationUtils == null) {
                mapNavigationUtils = new MapNavigationUtils();
            }
            String entPoint = mCarEntity.getEntPoint();
            String[] split = entPoint.split(",");
            mapNavigationUtils.checkMapAppsIsExist(this, myLatLng, split[0], split[1], mCarEntity.getEntaddress());
        } else if (v.getId() == R.id.home_wash_car_detail_phone) {
            // Without a phone number only a toast is shown; otherwise a confirm dialog is shown,
            // and confirming asks for the call permission with code 102.
            if (!TextUtils.isEmpty(mCarEntity.getEntphone())) {
                // The dialog is built and wired on the first tap only, and later taps show the
                // same instance again. setContentView is called after show(), because the dialog's
                // own views must be set before findViewById can return them.
                if (downAlertDialog == null) {
                    downAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
                    downAlertDialog.show();
                    downAlertDialog.setCancelable(false);
                    downAlertDialog.setCanceledOnTouchOutside(false);
                    downAlertDialog.setContentView(R.layout.wash_car_detail_window);
                    Window window = downAlertDialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    TextView noTextView = downAlertDialog.findViewById(R.id.station_pay_window_cancel);
                    TextView yesTextView = downAlertDialog.findViewById(R.id.station_pay_window_confirm);
                    noTextView.setOnClickListener(v1 -> downAlertDialog.dismiss());
                    yesTextView.setOnClickListener(v12 -> {
                        downAlertDialog.dismiss();
                        requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 102);
                    });
                } else {
                    downAlertDialog.show();
                }
            } else {
                ToastUtils.showShort(this, "暂无可用咨询电话！");
            }
        } else if (v.getId() == R.id._wash_car_detail_min) {
            // Switching tabs swaps the selected state, text colour and icon of both tabs, then
            // refreshes so the new tab's first ticket replaces the previous choice.
            bigBackground.setSelected(false);
            bigTextView.setTextColor(getResources().getColor(R.color.theme_black));
            bigImageView.setImageResource(R.drawable.wash_car_big_normal);

            minBackground.setSelected(true);
            minTexTView.setTextColor(getResources().getColor(R.color.theme_color));
            minImageView.setImageResource(R.drawable.wash_car_min_press);
            initData(true);
        } else if (v.getId() == R.id._wash_car_detail_big) {
            minBackground.setSelected(false);
            minTexTView.setTextColor(getResources().getColor(R.color.theme_black));
            minImageView.setImageResource(R.drawable.wash_car_min_normal);

            bigBackground.setSelected(true);
            bigTextView.setTextColor(getResources().getColor(R.color.theme_color));
            bigImageView.setImageResource(R.drawable.wash_car_big_press);
            initData(true);
        } else if (v.getId() == R.id.home_station_detail_button) {
            // The order first needs both intent entities and then a chosen ticket, and a toast is
            // shown for whichever is missing.
            if (mCarEntity == null || mMoneyEntity == null) {
                ToastUtils.showShort(this, "未获取到价格，请稍后再试！");
                return;
            }
            if (ticketEntity == null) {
                ToastUtils.showShort(this, "请先选择洗车券");
                return;
            }
            // The confirm screen receives the shop, the price and the chosen ticket under their
            // own extra keys.
            Intent intent = new Intent(this, HomeWashCarConfirmActivity.class);
            intent.putExtra("wash_car_confirm_car", mCarEntity);
            intent.putExtra("wash_car_confirm_money", mMoneyEntity);
            intent.putExtra("wash_car_confirm_ticket", ticketEntity);
            startActivity(intent);
        }
    }

    @Override
    public void callHotLine(String phoneNumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity call in onCreate.
        ActivityManagerKit.getInstance().destroyActivity(this);
    }
}
