/*
 * Drop-down filter popup that lists HomeStationWindowEntity items in a vertical RecyclerView
 * through HomeStationWindowAdapter. The constructor sizes the window and wires the adapter,
 * passing on the caller's listener for item events. The base popup takes its content from
 * onCreateContentView and animates it with the two vertical translations.
 */
package com.jallano.kangaroogoodcar.home.station;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.station.adapter.HomeStationWindowAdapter;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationWindowEntity;
import com.jallano.kangaroogoodcar.utils.DimensUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomeStationWindow extends BasePopupWindow {

    private Context mContext;
    private List<HomeStationWindowEntity> dataSource;
    private RecyclerView recyclerView;
    private HomeStationWindowAdapter mAdapter;

    public HomeStationWindow(Context context, List<HomeStationWindowEntity> datas, boolean isScreen, OnCommonAdapterListener listener) {
        super(context);
        mContext = context;
        dataSource = datas;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // When isScreen is true, the wrap-content height is replaced by a fixed 300 dp, converted
        // to pixels.
        if (isScreen) {
            setHeight(DimensUtils.dipToPx(mContext, 300f));
        }
        setAdjustInputMethod(false);
        setAlignBackground(true);

        // The list is found inside the popup layout that onCreateContentView inflates.
        recyclerView = findViewById(R.id.home_station_filter_window_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeStationWindowAdapter(mContext, dataSource);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setAdapterListener(listener);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_station_filter_window);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from -1 to 0 over 250 ms; dismissal runs the reverse, from 0 to -1.
        return getTranslateVerticalAnimation(-1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 250);
    }

}
