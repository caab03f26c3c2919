/*
 * Popup for picking first a price entry and then a gun number from it, shown in two lists. The
 * constructor fills the upper three-column grid from the first GunModel's price list, with the
 * first entry pre-checked. It fills the lower list from that entry's gun numbers. Choosing a
 * different price entry moves the check, refills the lower list and resets the gun choice.
 * Choosing a gun checks it; if a callback is set, it passes the gun and the current price entry to
 * it and closes the popup. The popup slides in from the right and back out.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunAdapter2;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.GunChildAdapter2;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IGunCheck;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopGun extends BasePopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_gun)
    RecyclerView recyclerView_gun;
    private GunAdapter2 gunAdapter;
    /**
     * Index of the checked price entry; it starts at 0 to match the pre-checked first entry.
     */
    private int mPosition = 0;
    /**
     * Index of the checked gun, or -1 when none is checked, so the first pick has nothing to
     * uncheck.
     */
    private int mPositionGun = -1;
    private List<GunOilPriceModel> gunOilPriceModels;
    private GunChildAdapter2 gunChildAdapter;
    private List<GunNumsModel> gunNumsModels;
    /**
     * Price entry whose guns fill the lower list; it is passed with the picked gun to the
     * callback, and it stays null if the first price list is empty.
     */
    private GunOilPriceModel mGunOilPriceModel;
    private IGunCheck mIGunCheck;
    /**
     * Without this callback a gun pick only marks the gun, and the popup stays open.
     */
    public void setmIGunCheck(IGunCheck iGunCheck) {
        mIGunCheck = iGunCheck;
    }
    private GunNumsModel mGunNumsModel;

    public PopGun(Activity context, List<GunModel> list) {
        super(context);
        // Binding needs the content view, which the superclass builds through onCreateContentView.
        // list must be non-empty, since list.get(0) is read without a check.
        ButterKnife.bind(this, getContentView());
        setAdjustInputMethod(false);
        setPopupWindowFullScreen(false);
        setWidth(DimensUtils.dipToPx(context, 250));
        gunOilPriceModels = new ArrayList<>();
        if (!EmptyUtils.isEmpty(list.get(0).getOilPriceList())) {
            gunOilPriceModels.addAll(list.get(0).getOilPriceList());
            // addAll copies references, so setCheck marks the caller's model object as well.
            gunOilPriceModels.get(0).setCheck(true);
            mGunOilPriceModel=gunOilPriceModels.get(0);
        }
        gunAdapter = new GunAdapter2(R.layout.adapter_gun2, gunOilPriceModels);
        RecyclerViewUtils.initGridRecyclerView(recyclerView, gunAdapter, 3);
        gunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before the check test, so tapping the entry that is already checked just
                // keeps it current and changes nothing else.
                mGunOilPriceModel=gunOilPriceModels.get(position);
                if (!gunOilPriceModels.get(position).isCheck()) {
                    gunOilPriceModels.get(position).setCheck(true);
                    // Unchecks the previous entry by index: moving from 0 to 2 checks 2, unchecks
                    // 0 and sets mPosition to 2.
                    gunOilPriceModels.get(mPosition).setCheck(false);
                    mPosition = position;
                    gunAdapter.notifyDataSetChanged();
                    // The child adapter holds this same list, so it is refilled in place. It is
                    // created below this listener, but before any click can fire.
                    gunNumsModels.clear();
                    List<GunNumsModel> list = mGunOilPriceModel.getGunNos();
                    if (!EmptyUtils.isEmpty(list)) {
                        for (GunNumsModel item : list) {
                            // Clears checks left on these gun objects from an earlier visit to
                            // this price entry.
                            item.setCheck(false);
                        }
                        gunNumsModels.addAll(list);
                    }
                    // Reset because the old index pointed into the previous entry's guns.
                    mPositionGun=-1;
                    gunChildAdapter.notifyDataSetChanged();
                }
            }
        });

        gunNumsModels = new ArrayList<>();
        // Guards against an empty price list or an empty gun list on the first entry; either case
        // leaves the lower list empty.
        if (!EmptyUtils.isEmpty(list.get(0).getOilPriceList()) && !EmptyUtils.isEmpty(list.get(0).getOilPriceList().get(0).getGunNos())) {
            gunNumsModels.addAll(list.get(0).getOilPriceList().get(0).getGunNos());
        }
        gunChildAdapter = new GunChildAdapter2(R.layout.adapter_gun_child2, gunNumsModels);
        gunChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the gun that is already checked skips the re-marking but still reaches
                // the callback below.
                if (!gunNumsModels.get(position).isCheck()) {
                    gunNumsModels.get(position).setCheck(true);
                    if (mPositionGun >= 0) {
                        gunNumsModels.get(mPositionGun).setCheck(false);
                    }
                    mPositionGun = position;
                    gunChildAdapter.notifyDataSetChanged();
                }
                if (!EmptyUtils.isEmpty(mIGunCheck)) {
                    mIGunCheck.gunCheck(gunNumsModels.get(position),mGunOilPriceModel);
                    dismiss();
                }
            }
        });

        RecyclerViewUtils.initGeneralRecyclerViewNoLoading(recyclerView_gun, gunChildAdapter);

    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
    }

    @Override
    public View onCreateContentView() {
        // Supplies the layout the superclass inflates; it must contain both recycler view ids for
        // the bind in the constructor.
        return createPopupById(R.layout.pop_gun_select);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides from the popup's own place to one full width of itself to the right (fromX 0, toX
        // 1) over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The reverse of the dismiss animation: it starts one width to the right and slides into
        // place over the same 500 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
