/*
 * Shows nearby gas stations as horizontally scrolling cards that the user can swipe through.
 * initView builds the RecyclerView and adapter first, then loadData fills the shared dataList from
 * TimerUtils.mStationDetailsDBModels. StationCardAdapter reports taps back through
 * MyOnClickListener. A fuel tap asks for confirmation and then opens OilActivity with the station.
 * A "more" tap opens StationListActivity, but only for a logged-in user.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.component.cardgallery.GalleryLayoutManager;
import com.jallano.kangaroogoodcar.component.cardgallery.Transformer;
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.StationCardAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.TimerUtils;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站画廊
 */
public class StationCardGalleryActivity extends MyBaseActivity implements StationCardAdapter.MyOnClickListener {

    private StationCardAdapter mCardAdapter;

    /**
     * This list is shared by reference with mCardAdapter, so adding to it and then notifying
     * updates the cards.
     */
    private List<StationItemModel> dataList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_bg_view)
    ImageView top_bg_view;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        titleBarTheme = 3;
        setTitle("加油站");
        // This must come before loadData, which uses both dataList and mCardAdapter.
        initRecyclerView();
        // Tapping the empty state runs loadData again.
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        // Copies the stations held in the static TimerUtils field, so no network request happens
        // here.
        dataList.addAll(TimerUtils.mStationDetailsDBModels);
        // Appends one blank StationItemModel after the stations, so the gallery always has one
        // more card than the station list. For example, three stations give four cards.
        dataList.add(new StationItemModel());
        mCardAdapter.notifyDataSetChanged();
        MultiStateUtils.toContent(mMultiStateView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_station_card;
    }

    private void initRecyclerView() {
        dataList = new ArrayList<StationItemModel>();
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        // Attaches the layout manager to recyclerView with position 0 as the starting card.
        layoutManager.attach(recyclerView, 0);
        layoutManager.setItemTransformer(new Transformer());

        mCardAdapter = new StationCardAdapter(getActivity(), dataList);
        recyclerView.setAdapter(mCardAdapter);
        mCardAdapter.setmMyOnClickListener(this);
        mCardAdapter.setmOnItemClickListener(new StationCardAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter passes the position as a String. Integer.valueOf throws a
                // NumberFormatException if that string is not numeric.
                recyclerView.smoothScrollToPosition(Integer.valueOf(position));
            }
        });
    }


    @OnClick({R.id.img_close})
    public void onClick(View view) {
        if (view.getId() == R.id.img_close) {
            finish();
        }
    }

    @Override
    public void OnOilClick(StationItemModel model) {
        oilDialog(model);
    }

    @Override
    public void OnStationClick(StationItemModel model) {
        Bundle bundle = new Bundle();
    }

    /**
     * 加油确认
     */
    private void oilDialog(StationItemModel stationItemModel) {
        // Returns without a dialog when the model is empty, as judged by EmptyUtils.isEmpty.
        if (EmptyUtils.isEmpty(stationItemModel)) {
            return;
        }
        AlertDialogCommen.newInstance(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the station's coordinates with the current location from TimerUtils
                // just before the model is passed on.
                stationItemModel.setGasAddressLongitude(String.valueOf(TimerUtils.mLongitude));
                stationItemModel.setGasAddressLatitude(String.valueOf(TimerUtils.mLatitude));
                Bundle bundle = new Bundle();
                // Passes the caller's simple class name to OilActivity along with the station
                // under "data".
                bundle.putString("CLASSS_NAME", StationCardGalleryActivity.class.getSimpleName());
                bundle.putSerializable("data",stationItemModel);
                PRouter.getInstance().withBundle(bundle).navigation(StationCardGalleryActivity.this, OilActivity.class);
            }
        }, "确认是否在此油站", stationItemModel.getGasName(), stationItemModel.getGasAddress(), "取消", "确定")
                .show(getSupportFragmentManager().beginTransaction());
    }

    @Override
    public void OnClickMore() {
        // Logged-out users get no navigation. What isLogged does besides returning false is not
        // shown here.
        if(isLogged()) {
            PRouter.getInstance().navigation(getActivity(), StationListActivity.class);
        }
    }

    private Activity getActivity() {
        return this;
    }
}
