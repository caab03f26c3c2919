/*
 * A full-width pop-up that lists area entries in a RecyclerView and passes each tap to the
 * listener it was given. The caller's list object goes to the adapter as is, and the window keeps
 * the same reference. It slides in and out vertically over 250 ms.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonAdapterListener;
import com.jallano.kangaroogoodcar.home.washCar.adapter.HomeWashCarAreaAdapter;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarAreaEntity;
import com.jallano.kangaroogoodcar.utils.DimensUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述: 全城洗车列表筛选 省市区Window
 */
public class HomeWashCarWindow extends BasePopupWindow {

    private Context mContext;
    private List<HomeWashCarAreaEntity> dataSource;
    private RecyclerView recyclerView;
    private HomeWashCarAreaAdapter mAdapter;
    /**
     * isAll fixes the height at 300 dp instead of wrapping content. The listener is handed
     * straight to the adapter, so taps never pass through this class.
     */
    public HomeWashCarWindow(Context context, List<HomeWashCarAreaEntity> dataSource,boolean isAll, OnCommonAdapterListener listener){
        super(context);
        mContext = context;
        this.dataSource = dataSource;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if(isAll){
            setHeight(DimensUtils.dipToPx(context,300));
        }
        setAdjustInputMethod(false);
        setAlignBackground(true);

        recyclerView = findViewById(R.id.home_station_filter_window_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeWashCarAreaAdapter(mContext,dataSource);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setAdapterListener(listener);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_station_filter_window);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Shows by translating from -1 to 0 over 250 ms; dismissal uses the reverse, 0 to -1.
        return getTranslateVerticalAnimation(-1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 250);
    }

}
