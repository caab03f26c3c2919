/*
 * Lets the user turn a parking fence on or off and pick its radius on a seek bar from 0 to 10.
 * ParkFenceVM.requestData loads the saved settings into setParkFenceModel, which sets the switch,
 * the settings panel and the bar. The confirm button stays disabled until the switch or the radius
 * differs from that saved model, and pressing it calls ParkFenceVM.setParkFence. The IParkFence
 * getters report the live switch and bar values.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.biz.IParkFence;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.model.ParkFenceModel;
import com.jallano.kangaroogoodcar.mvvm.electron_fence.vm.ParkFenceVM;

import java.util.List;

/**
 * 停车围栏.
 */
public class ParkFenceActivity extends MyBaseActivity implements SeekBar.OnSeekBarChangeListener, IParkFence {

    @BindView(R.id.setting_view)
    LinearLayout settingView;
    @BindView(R.id.info_view)
    RelativeLayout infoView;
    @BindView(R.id.info_text)
    TextView infoText;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.park_switch)
    Switch aSwitch;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Saved settings. They stay null until setParkFenceModel runs, and both onClick and
     * onProgressChanged check for that.
     */
    private ParkFenceModel parkFenceModel;
    private ParkFenceVM vm;

    /**
     * True when the bar's progress differs from the saved radius. It is updated in
     * onProgressChanged and read by the switch handler.
     */
    private Boolean canUpdate = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_park_fence;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("停车围栏");

        seekBar.setOnSeekBarChangeListener(this);
        // Radius range is 0 to 10, and the label shows the value with "m", so progress 3 reads
        // "3m".
        seekBar.setMax(10);
        // Disabled until the user changes something compared with the saved model.
        confirmBtn.setEnabled(false);
        vm = new ParkFenceVM(this);
        // The listener was attached above, before any model arrives, so setProgress in
        // setParkFenceModel also triggers onProgressChanged.
        vm.requestData();
    }

    @OnClick({R.id.park_switch, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.park_switch:
                settingView.setVisibility(((Switch) view).isChecked() ? View.VISIBLE : View.GONE);
                // Example: if saved isParkFence is 1 and the switch is now off, they differ and
                // confirm is enabled. Switching back on falls through to canUpdate, so confirm
                // stays enabled only if the radius was also changed.
                if (parkFenceModel != null && ((Switch) view).isChecked() != (parkFenceModel.getIsParkFence() == 1)) {
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setEnabled(canUpdate);
                }
                break;
            case R.id.confirm_btn:
                // Ignored until the saved model has arrived.
                if (parkFenceModel != null) {
                    vm.setParkFence();
                }
                break;
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        infoText.setText(progress + "m");
        // The 32dp label width is subtracted from the track width, so at the maximum progress the
        // label's right edge lines up with the end of the width used.
        int textWidth = MeasureUnitTranUtil.dip2px(this, 32);
        if (fromUser) {
            // Example: with a 600px bar, a 96px label and progress 5 of 10, the label sits at (600
            // - 96) × 0.5 = 252px.
            infoText.setX((seekBar.getWidth() - textWidth) * (progress * 1f / seekBar.getMax()));
        } else {
            // For changes made in code, such as in setParkFenceModel, the width is taken as the
            // screen width minus 90dp instead of the bar's own width.
            int seekBarWidth = ScreenUtils.getScreenWidth() - MeasureUnitTranUtil.dip2px(this, 90);
            infoText.setX((seekBarWidth - textWidth) * (progress * 1f / seekBar.getMax()));
        }

        // Progress equal to the saved radius means the radius is unchanged. With no saved model,
        // any progress counts as a change.
        if (parkFenceModel != null && parkFenceModel.getParkFence() == progress) {
            canUpdate = false;
        } else {
            canUpdate = true;
        }
        // Confirm is enabled when either the radius or the switch state differs from the saved
        // model.
        confirmBtn.setEnabled(canUpdate || (parkFenceModel != null
                && aSwitch.isChecked() != (parkFenceModel.getIsParkFence() == 1)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void setParkFenceModel(ParkFenceModel parkFenceModel) {
        this.parkFenceModel = parkFenceModel;
        // setChecked does not go through the click listener, so onClick is not called and the
        // panel visibility is set explicitly on the next line.
        aSwitch.setChecked(this.parkFenceModel.getIsParkFence() == 1);
        settingView.setVisibility(this.parkFenceModel.getIsParkFence() == 1 ? View.VISIBLE : View.GONE);
        // When the value changes, this calls onProgressChanged with fromUser false, which moves
        // the label and clears canUpdate. A saved radius above 10 is clamped to 10, so progress no
        // longer matches and confirm becomes enabled.
        seekBar.setProgress(this.parkFenceModel.getParkFence());
    }

    @Override
    public String getParkFenceLongitude() {
        // Requires setParkFenceModel to have run. It returns the saved centre, not a new position.
        return String.valueOf(parkFenceModel.getLongitude());
    }

    @Override
    public String getParkFenceLatitude() {
        return String.valueOf(parkFenceModel.getLatitude());
    }

    @Override
    public String getParkFenceDistance() {
        // Reports the bar's current value, for example "4", which is not necessarily the saved
        // radius.
        return String.valueOf(seekBar.getProgress());
    }

    @Override
    public String isParkFence() {
        return aSwitch.isChecked() ? "1" : "0";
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
    public void toActivity(Object... args) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen has no list, so the list-related hooks below return null.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }
}
