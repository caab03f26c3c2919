/*
 * Shows and edits a car's security alert settings. initView creates a CarSecurityVM around this
 * activity and calls requestData. setCarSecurityModel binds the settings into the layout and turns
 * the disclaimer suffix of the shock and rollover texts into links. Each switch tap or contact
 * edit calls vm.updateData with a fixed index, and the ICarSecurity getters report the live switch
 * and text state as strings. The dialog field is shared by showPersonDialog and its listeners and
 * is reset to null whenever the dialog closes.
 */
package com.jallano.kangaroogoodcar.mvvm.car_security.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.car_security.biz.ICarSecurity;
import com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel;
import com.jallano.kangaroogoodcar.mvvm.car_security.vm.CarSecurityVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.ResourceHelper;

import java.util.List;

/**
 * 汽车防盗
 */
public class CarSecurityActivity extends MyBaseActivity implements ICarSecurity {

    @BindView(R.id.outage_remind_switch)
    Switch outageRemindSwitch;
    @BindView(R.id.low_power_remind_switch)
    Switch lowPowerRemindSwitch;
    @BindView(R.id.over_speed_remind_switch)
    Switch overSpeedRemindSwitch;
    @BindView(R.id.collide_remind_switch)
    Switch collideRemindSwitch;
    @BindView(R.id.roll_remind_switch)
    Switch rollRemindSwitch;
    @BindView(R.id.roll_remind_info_text)
    TextView rollRemindInfoText;
    @BindView(R.id.shake_remind_switch)
    Switch shakeRemindSwitch;
    @BindView(R.id.shake_remind_info_text)
    TextView shakeRemindInfoText;
    @BindView(R.id.emergency_contact_person_1_text)
    TextView emergencyContactPerson1Text;
    @BindView(R.id.emergency_contact_person_2_text)
    TextView emergencyContactPerson2Text;
    @BindView(R.id.emergency_contact_person_3_text)
    TextView emergencyContactPerson3Text;
    @BindView(R.id.emergency_contact_person_view)
    LinearLayout emergencyContactPersonView;
    @BindView(R.id.flame_out_remind_switch)
    Switch flameOutRemindSwitch;

    /**
     * Created in initView; onClick and the dialog buttons use it, so they depend on initView
     * having run.
     */
    private CarSecurityVM vm;
    private ViewDataBinding dataBinding;
    /**
     * The last model passed to setCarSecurityModel, also set as the layout's baseModel variable.
     */
    private CarSecurityModel carSecurityModel;
    private Dialog dialog;

    /**
     * dataBinding is stored before the VM is created, since setCarSecurityModel writes into it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("汽车防盗");
        dataBinding = getViewDataBinding();
        vm = new CarSecurityVM(this);
        vm.requestData();
    }

    /**
     * 更改提示信息
     */
    private void changeTipInfo(TextView textView){
        // The builder copies the displayed text, which must end with the six-character 《免责声明》
        // suffix appended by CarSecurityModel's Str getters.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showToastShort("免责声明！");
            }

            // Paints the link in the main color with an underline instead of the default link
            // style.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceHelper.getResourceColor(CarSecurityActivity.this, R.color.main_color));    //设置文字颜色
                ds.setUnderlineText(true);      //下划线
            }
        };
        // 末尾 6 个字符为《免责声明》
        builder.setSpan(clickableSpan, textView.getText().length() - 6, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Without the LinkMovementMethod set above, taps would not reach the ClickableSpan. For a
        // 20-character text, the span covers positions 14 to 20.
        textView.setText(builder);
    }

    /**
     * 显示添加紧急联系人
     */
    private void showPersonDialog(String title, TextView textView) {
        // Each call builds a fresh dialog into the shared field; every close path dismisses it and
        // sets the field back to null.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.include_edit_person_dialog, null);
        RelativeLayout layout = view.findViewById(R.id.layout);
        Button cancel_btn = view.findViewById(R.id.cancel_btn);
        Button confirm_btn = view.findViewById(R.id.confirm_btn);
        TextView title_text = view.findViewById(R.id.title_text);
        EditText person_edit = view.findViewById(R.id.person_edit);
        ConventionalHelper.setEditTextInhibitInputSpace(person_edit);
        // 已有 11 位号码时，取消按钮变为删除
        Boolean isDelete = false;
        // Delete mode depends only on length. Exactly 11 characters of existing text turns cancel
        // into delete; any other length, including empty, keeps a plain cancel.
        if (textView.getText().toString().length() == 11) {
            isDelete = true;
            cancel_btn.setTextColor(ResourceHelper.getResourceColor(this, R.color.delete_color));
            cancel_btn.setText("删 除");
        }
        person_edit.setText(textView.getText().toString());
        title_text.setText(title);

        // Tapping the outer layout closes the dialog without saving.
        layout.setOnClickListener(v -> {
            dialog.dismiss();
            dialog = null;
        });
        // Confirm saves only when isPhoneNum accepts the trimmed input; otherwise the dialog stays
        // open. The TextView is updated before updateData because getLiaison1..3 read the number
        // back from these TextViews. The index 6, 7 or 8 is chosen by the identity of the TextView
        // passed in.
        confirm_btn.setOnClickListener(v -> {
            if (ConventionalHelper.isPhoneNum(CarSecurityActivity.this, person_edit.getText().toString().trim())) {
                textView.setText(person_edit.getText().toString().trim());
                if (textView == emergencyContactPerson1Text) {
                    vm.updateData(6);
                } else if (textView == emergencyContactPerson2Text) {
                    vm.updateData(7);
                } else if (textView == emergencyContactPerson3Text) {
                    vm.updateData(8);
                }
                dialog.dismiss();
                dialog = null;
            }
        });
        // isDelete is reassigned above, so a final copy is needed for the lambda to capture it.
        Boolean finalIsDelete = isDelete;
        // In delete mode the TextView is cleared first, so the matching getLiaison returns an
        // empty string when updateData runs.
        cancel_btn.setOnClickListener(v -> {
            if (finalIsDelete) {
                textView.setText("");
                if (textView == emergencyContactPerson1Text) {
                    vm.updateData(6);
                } else if (textView == emergencyContactPerson2Text) {
                    vm.updateData(7);
                } else if (textView == emergencyContactPerson3Text) {
                    vm.updateData(8);
                }
            }
            dialog.dismiss();
            dialog = null;
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值

        // The width is 90% of the display width, so 1080 px gives 972 px; y then shifts the
        // centered dialog by 20 px.
        p.width = (int) (d.getWidth() * 0.9); //宽度设置为全屏的0.9
        dialogWindow.setAttributes(p);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);

        //显示dialog
        dialog.show();
    }

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_security;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.outage_remind_switch, R.id.low_power_remind_switch
            , R.id.over_speed_remind_switch, R.id.collide_remind_switch
            , R.id.roll_remind_switch, R.id.shake_remind_switch
            , R.id.emergency_contact_person_1_view, R.id.emergency_contact_person_2_view
            , R.id.emergency_contact_person_3_view, R.id.flame_out_remind_switch})
    public void onClick(View view) {
        // Index map for updateData: 0 power cut, 1 low voltage, 2 speeding, 3 collision, 4
        // rollover, 5 shock, 6 to 8 contacts 1 to 3, 9 stop-engine. The contact rows open the
        // dialog instead, which sends 6 to 8 on save or delete.
        switch (view.getId()) {
            case R.id.outage_remind_switch: //断电提醒
                vm.updateData(0);
                break;
            case R.id.low_power_remind_switch:  //低电提醒
                vm.updateData(1);
                break;
            case R.id.over_speed_remind_switch: //超速提醒
                vm.updateData(2);
                break;
            case R.id.collide_remind_switch:  //碰撞告警
                vm.updateData(3);
                break;
            case R.id.roll_remind_switch:   //翻车提醒
                // A Switch has already toggled when its click handler runs, so isChecked is the
                // new state; the contact rows stay visible only while rollover alerts are on.
                Switch sw_roll = (Switch) view;
                emergencyContactPersonView.setVisibility(sw_roll.isChecked() ? View.VISIBLE : View.GONE);
                vm.updateData(4);
                break;
            case R.id.shake_remind_switch:  //震动提醒
                vm.updateData(5);
                break;
            case R.id.emergency_contact_person_1_view:  //紧急联系人1
                showPersonDialog("设置紧急联系人1", emergencyContactPerson1Text);
                break;
            case R.id.emergency_contact_person_2_view:  //紧急联系人2
                showPersonDialog("设置紧急联系人2", emergencyContactPerson2Text);
                break;
            case R.id.emergency_contact_person_3_view:  //紧急联系人3
                showPersonDialog("设置紧急联系人3", emergencyContactPerson3Text);
                break;
            case R.id.flame_out_remind_switch:  //熄火提醒
                vm.updateData(9);
                break;
        }
    }

    @Override
    public void setCarSecurityModel(CarSecurityModel carSecurityModel) {
        this.carSecurityModel = carSecurityModel;
        // executePendingBindings writes the model into the views immediately, so changeTipInfo
        // below reads the freshly bound texts.
        dataBinding.setVariable(BR.baseModel, this.carSecurityModel);
        dataBinding.executePendingBindings();

        changeTipInfo(shakeRemindInfoText);
        changeTipInfo(rollRemindInfoText);
    }

    @Override
    public String getPowerCut() {
        // The getters read the switches at call time and encode checked as "1" and unchecked as
        // "0", matching the model's 0/1 flags.
        return outageRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getLowVoltage() {
        return lowPowerRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getSpeeding() {
        return overSpeedRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getCollision() {
        return collideRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getRoll() {
        return rollRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getShock() {
        return shakeRemindSwitch.isChecked() ? "1" : "0";
    }

    @Override
    public String getLiaison1() {
        // Contact numbers are read back, trimmed, from the TextViews; a cleared row returns an
        // empty string.
        return emergencyContactPerson1Text.getText().toString().trim();
    }

    @Override
    public String getLiaison2() {
        return emergencyContactPerson2Text.getText().toString().trim();
    }

    @Override
    public String getLiaison3() {
        return emergencyContactPerson3Text.getText().toString().trim();
    }

    @Override
    public String getAcc() {
        return flameOutRemindSwitch.isChecked() ? "1" : "0";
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
        // This screen has no list, so these list-related MyBaseBiz members return null.
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public Activity getActivity() {
        // The activity itself serves as the Context for the VM and the helpers that ask for one.
        return this;
    }

}
