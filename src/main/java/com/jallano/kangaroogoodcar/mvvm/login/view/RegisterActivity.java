/*
 * Registration screen: the user enters a phone number, an SMS code, an optional referral code and
 * a password twice, then registers through RegisterVM. One TextWatcher on four fields enables the
 * submit button once the phone, code and both passwords are non-blank. onClick then validates the
 * phone format, a 6-character code, and matching passwords of at least 6 characters before calling
 * vm.register(). getCodeSuccess runs a 60-second countdown on the code button, using a Timer whose
 * ticks are applied on the UI thread. setJPushAlias posts to mHandler, which calls JPush and
 * retries after 60 s when the callback reports 6002; toActivity ends the screen with result 1.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IRegister;
import com.jallano.kangaroogoodcar.mvvm.login.vm.RegisterVM;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends MyBaseActivity implements TextWatcher,IRegister {


    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.cdb_get_btn)
    Button cdbGetBtn;
    @BindView(R.id.verification_code_edit)
    EditText verificationCodeEdit;
    @BindView(R.id.referral_code_edit)
    EditText referralCodeEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_again_edit)
    EditText passwordAgainEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.user_protocol_text)
    TextView userProtocolText;

    /**
     * Seconds left in the code countdown; it starts at 60 and is set back to 60 when a countdown
     * ends, so the next one starts full.
     */
    private int times = 60;
    /**
     * The Timer of the current countdown, or null after a countdown has finished; getCodeSuccess
     * replaces it and onDestroy cancels it.
     */
    private Timer timer;

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Result handler for JPush alias requests. Code 0 stores setAliasSuccess=true through SPUtils,
     * 6002 re-posts the same alias to mHandler after 60,000 ms, and any other code is only logged.
     * Since 6002 re-posts without a counter, repeated timeouts keep retrying every 60 s.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            try {
                switch (code) {
                    case 0:
                        //记录别名设置成功
                        Log.i("LoginActivity:","Set tag and alias success");
                        SPUtils.setParam(RegisterActivity.this,"setAliasSuccess",true);
                        break;
                    case 6002:
                        Log.i("LoginActivity:","Failed to set alias and tags due to timeout. Try again after 60s.");
                        // 延迟 60 秒来调用 Handler 设置别名
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                        break;
                    default:
                        Log.e("LoginActivity:","Failed with errorCode = " + code);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread creating the
     * activity, the main thread. MSG_SET_ALIAS, with the alias as obj, is the only message it acts
     * on.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("LoginActivity:","Set alias in handler.");
                    // Tags are passed as null, and the result comes back to mAliasCallback, which
                    // may schedule this same message again.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i("LoginActivity:","Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        titleBarTheme = 1;
        // An initial Timer with no tasks, so cancelling in getCodeSuccess or onDestroy has an
        // object to act on before any countdown starts.
        timer = new Timer();
        loginBtn.setEnabled(false);
        phoneNumEdit.addTextChangedListener(this);
        verificationCodeEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        passwordAgainEdit.addTextChangedListener(this);

        vm = new RegisterVM(this);
    }

    @OnClick({R.id.cdb_get_btn, R.id.go_login_text, R.id.login_btn, R.id.user_protocol_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cdb_get_btn://获取短信验证码
                // isPhoneNum receives the activity as well as the text, and the code request is
                // made only when it returns true.
                if(ConventionalHelper.isPhoneNum(this, phoneNumEdit.getText().toString().trim())){
                    cdbGet();
                }
                break;
            case R.id.go_login_text://个人登录
                finish();
                break;
            case R.id.login_btn://注册并登录
                // The checks run in order and stop at the first failure: phone format, then a code
                // of exactly 6 trimmed characters ("12345" and "1234567" both fail), then a
                // password of at least 6, then equality of the two trimmed passwords.
                if(!ConventionalHelper.isPhoneNum(this, phoneNumEdit.getText().toString().trim())){
                    return;
                }
                if (verificationCodeEdit.getText().toString().trim().length() != 6) {
                    showToastShort("请输入6位数的验证码");
                    return;
                }
                if (passwordEdit.getText().toString().trim().length() < 6) {
                    showToastShort("密码不得低于6位！");
                    return;
                }
                if (!(passwordEdit.getText().toString().trim().equals(passwordAgainEdit.getText().toString().trim()))) {
                    showToastShort("两次输入密码不一致，请重新输入");
                    return;
                }

                registerAndLogin();
                break;
            case R.id.user_protocol_text://用户协议
                // Opens ProtocolActivity through PRouter with type set to 2.
                PRouter.getInstance().withInt("type",2).navigation(getActivity(),ProtocolActivity.class);
                break;
        }
    }


    /**
     * Asks the VM for a code only while the button is not selected; any exception from the request
     * is printed and swallowed, so the click does not crash the screen.
     */
    public void cdbGet() {
        try {
            if (!cdbGetBtn.isSelected()) {
                vm.getVerify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCodeSuccess() {
        // The timer ticks every 1000 ms starting at once, so the first tick shows 59. times is
        // decremented and read on the UI thread.
        if (timer != null) {
            // Cancelling the old Timer before replacing it leaves only one countdown writing to
            // the button.
            timer.cancel();
        }
        // The local reference lets each tick check that it still belongs to the current countdown.
        final Timer countdown = new Timer();
        timer = countdown;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    //主线程更新UI
                    @Override
                    public void run() {
                        // Ticks from a cancelled Timer can already be queued on the UI thread
                        // after timer was replaced or cleared; this check drops them so they
                        // cannot decrement times.
                        if (timer != countdown) return;
                        times--;//每隔一秒执行run方法，计时器减1
                        // Starting from 60, the ticks show 59, 58 … 1 with the button disabled.
                        // The 60th tick brings times to 0, restores the label, resets times to 60,
                        // re-enables the button and cancels the Timer.
                        if (times <= 0) {
                            //当计时器为0时，恢复初始值，取消定时器，修改按钮可点击状态
                            cdbGetBtn.setText(R.string.get_verification_code);
                            times = 60;
                            cdbGetBtn.setEnabled(true);
                            timer.cancel();
                            timer = null;
                        } else {
                            //当计时器不为0，更新UI
                            cdbGetBtn.setText(String.valueOf(times));
                            cdbGetBtn.setEnabled(false);
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Assigned in initView; every VM call in this class relies on initView having run first.
     */
    private RegisterVM vm;
    //注册并登录
    private void registerAndLogin() {
        vm.register();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setEditTextNoSpace is applied to all five fields, including the referral field. The
        // referral code is optional, so only the other four must be non-blank for the button to be
        // enabled.
        ConventionalHelper.setEditTextNoSpace(passwordEdit);
        ConventionalHelper.setEditTextNoSpace(passwordAgainEdit);
        ConventionalHelper.setEditTextNoSpace(phoneNumEdit);
        ConventionalHelper.setEditTextNoSpace(verificationCodeEdit);
        ConventionalHelper.setEditTextNoSpace(referralCodeEdit);
        if (phoneNumEdit.getText().toString().trim().length() > 0 && verificationCodeEdit.getText().toString().trim().length() > 0 &&
                passwordEdit.getText().toString().trim().length() > 0 && passwordAgainEdit.getText().toString().trim().length() > 0) {
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the current countdown so no Timer thread keeps posting ticks once the screen is
        // destroyed.
        if(timer != null){
            timer.cancel();
        }
    }


    @Override
    public Activity getActivity() {
        return this;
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
    public List getDataList() {
        return null;
    }

    /**
     * The getters return trimmed text, the same form onClick validated.
     */
    @Override
    public String getPhoneNum() {
        return phoneNumEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return verificationCodeEdit.getText().toString().trim();
    }

    @Override
    public String getRecommend() {
        return referralCodeEdit.getText().toString().trim();
    }

    @Override
    public void setJPushAlias(String alias) {
        setAlias(alias);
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
     * Ignores its arguments: it sets result code 1 for the launching screen and closes.
     */
    @Override
    public void toActivity(Object... objects) {
        setResult(1);
        finish();
    }


    /**
     * Posting instead of calling JPush directly sends first attempts and 60-second retries through
     * the same handler path.
     */
    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }
}
