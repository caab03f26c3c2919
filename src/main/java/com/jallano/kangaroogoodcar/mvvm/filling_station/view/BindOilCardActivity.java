/*
 * Screen where the user types an oil card number and confirms it to bind the card. Setup hides the
 * title, shows a confirm action wired to clickMore, and builds a BindOilCardVM with this activity
 * as its view, then asks it for data. The view model reaches back through setTip, getOilCardNum
 * and the loading methods. On each resume, a payResult read from the PRouter bundle decides
 * whether a success or failure toast is shown.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IBindOilCard;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.BindOilCardVM;

import java.util.List;

/**
 *绑定卡号
 */
public class BindOilCardActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, IBindOilCard {

    /**
     * Holds the card number typed by the user; getOilCardNum reads it back trimmed.
     */
    @BindView(R.id.card_num_edit)
    EditText  card_num_edit;
    /**
     * Shows the text the view model hands over through setTip.
     */
    @BindView(R.id.tip_text)
    TextView  tip_text;
    /**
     * Created in initView, so clickMore relies on initView having run first.
     */
    private BindOilCardVM vm;

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitle();
        setMoreText("确定");
        // Registers this activity as the listener, so tapping the confirm text calls clickMore.
        showMoreTv(this);
        vm = new BindOilCardVM(this);
        vm.requestData();
    }

    @Override
    public void clickMore(View v) {
        // Input is trimmed first, so a number made only of spaces counts as empty and the loading
        // dialog is never opened.
        if(getOilCardNum().length()==0){
            ToastUtils.showShort("请输入油卡卡号!");
            return;
        }
        showLoading();
        vm.bindOilCard();
    }

    @Override
    public void setTip(String text) {
        tip_text.setText(text);
    }

    @Override
    public String getOilCardNum() {
        return card_num_edit.getText().toString().trim();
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

    /**
     * This screen shows no list, so the list hooks of the view interface return null.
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
    public int getLayoutResId() {
        return R.layout.activity_bind_oil_card;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // With no bundle passed back, nothing is shown and the screen stays open.
            if (PRouter.getBundle() != null) {
                // A missing key yields 100, which matches no case, so the screen stays open
                // without a toast.
                int result = PRouter.getBundle().getInt("payResult", 100);
                switch (result) {
                    case 0:
                        ToastUtils.showShort("绑定成功！");
                        // The caller receives result code Constant.RESULT_OK_CODE on success; it is set before
                        // finish() so it is delivered.
                        setResult(Constant.RESULT_OK_CODE);
                        PRouter.getInstance();
                        finish();

                        break;
                    // Both -1 and -2 show the same failure toast and keep the screen open for
                    // another try.
                    case -1:
                        ToastUtils.showShort("绑定失败！");
                        break;
                    case -2:
                        ToastUtils.showShort("绑定失败！");
                        break;
                }
            }
        }catch (Exception e){
            // Any exception while reading the result is only printed, so resuming does not crash
            // here.
            e.printStackTrace();
        }
    }
}
