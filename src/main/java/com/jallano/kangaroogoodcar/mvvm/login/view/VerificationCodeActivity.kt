/*
 * Runs a two-stage screen that checks a phone number by SMS code and then submits a new password:
 * the login password when type is 0, or the payment password when type is 1. initView reads the
 * routed extras and picks which sections and labels show. While the phone section is visible,
 * verification_password_btn requests a code through getCode. Once the code view reports a complete
 * entry, the same button checks the two password fields and calls setPassword. mPhone and mCode
 * are filled along the way and sent in the final POST, downTimer limits resending, and init shows
 * the result and closes the activity one second later.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper
import com.jallano.kangaroogoodcar.home.DSHCServer
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager
import com.jallano.kangaroogoodcar.utils.RegularUtil
import com.jallano.kangaroogoodcar.view.CustomPasswordInputView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_verification_code.*

/**
 *@描述 验证码校验界面
 */
class VerificationCodeActivity : MyBaseActivity() {
    // In type 1 this is set from the routed "phone" extra, and in type 0 from the phone input when
    // a code is requested; both requests send it as "mobile".
    private var mPhone: String? = null
    // Null until the code view reports a finished entry; setPassword sends it as "code".
    private var mCode: String? = null
    // Read from the router in initView; it chooses the labels, the retitling after a code is sent,
    // and which endpoint setPassword posts to.
    private var type: Int = 0//0-修改登录密码,1-设置支付密码
    // Total countdown length in milliseconds, ticking once per 1000 ms, so a resend is blocked for
    // 60 ticks.
    private var times: Long = 60000
    // Non-null only while a countdown runs; the resend tap is ignored while it is set, and
    // stopDown resets it to null.
    private var downTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        type = PRouter.getInt("type")
        // isSetting only affects the title in the type 1 branch.
        val isSetting = PRouter.getBoolean("isSetting")
        if (type == 0) {
            veridication_title.text = "修改密码"
            verification_password_title.visibility = View.VISIBLE
            //已有手机号时直接填入且不可修改
            if (!TextUtils.isEmpty(OperatorHelper.getInstance().phoneNumber)) {
                // The stored number is filled in and the field disabled, so the code goes to that
                // number; with no stored number the user types one.
                verification_phone_input!!.setText(OperatorHelper.getInstance().phoneNumber)
                verification_phone_input!!.clearFocus()
                verification_phone_input!!.isEnabled = false
            }
        } else {
            if (isSetting) {
                veridication_title.text = "修改支付密码"
            } else {
                veridication_title.text = "设置支付密码"
            }
            verification_code_title.text = "获取验证码"
            // The phone section is hidden, so the screen opens on the code section, but no code is
            // requested here; the user taps verification_code_down, which passes its check because
            // downTimer is still null.
            mPhone = PRouter.getString("phone")
            verification_code_phone.text = "发送验证码至" + mPhone
            verification_phone_background.visibility = View.GONE
            verification_code_background.visibility = View.VISIBLE
            // The button stays hidden until a full code has been entered.
            verification_password_btn.visibility = View.GONE
            verification_password_btn.text = "完成设置"
            verification_password_input.hint = "请输入支付密码(6位数字)"
            verification_confirm_password_input.hint = "请再次输入支付密码"
        }
        // isSelected false means masked; both display toggles read this flag to decide which way
        // to switch.
        verification_password_display.isSelected = false
        verification_confirm_password_display.isSelected = false
        // On completion the code is stored and the code section is swapped for the password
        // section; the phone section is already hidden by then, so the next button tap takes the
        // password branch.
        verification_code_input.setInputListener(object : CustomPasswordInputView.InputListener {
            override fun onInputCompleted(result: String?) {
                mCode = result
                verification_code_background.visibility = View.GONE
                verification_password_background.visibility = View.VISIBLE
                verification_password_btn.visibility = View.VISIBLE
                verification_password_btn.text = "完成修改"
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_verification_code
    }

    @OnClick(R.id.veridication_back, R.id.verification_password_btn, R.id.verification_password_display, R.id.verification_confirm_password_display, R.id.verification_code_down)
    fun onClick(view: View) {
        when (view.id) {
            R.id.veridication_back -> finish()
            // The button's action depends on which section is visible: the phone section means
            // request a code, anything else means submit the passwords.
            R.id.verification_password_btn -> if (verification_phone_background.visibility == View.VISIBLE) {
                mPhone = verification_phone_input.text.toString()
                // An invalid number only shows a prompt and sends no request.
                if (!RegularUtil.getInstance().isPhone(mPhone)) {
                    ToastUtils.showShort("请输入手机号码")
                } else {
                    getCode(mPhone!!)
                    // This text is set before the response arrives, and in type 0 a successful
                    // getCode leaves it as is.
                    verification_code_phone.text = "已发送至手机 " + mPhone
                }
            } else {
                //密码
                val passWord = verification_password_input.text.toString()
                val confirmPass = verification_confirm_password_input.text.toString()
                // The checks run in order (empty, empty confirmation, mismatch), and only when all
                // pass is setPassword called; for example "123456" against "123465" stops at the
                // mismatch toast.
                if (TextUtils.isEmpty(passWord)) {
                    ToastUtils.showShort("请输入密码")
                } else if (TextUtils.isEmpty(confirmPass)) {
                    ToastUtils.showShort("请再次输入密码")
                } else if (!TextUtils.equals(passWord, confirmPass)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show()
                } else {
                    setPassword()
                }
            }
            R.id.verification_code_down -> //获取验证码
                if (downTimer == null && !TextUtils.isEmpty(mPhone) && RegularUtil.getInstance().isPhone(mPhone)) {
                    getCode(mPhone!!)
                }
            R.id.verification_password_display//显示密码
            -> {
                // Each tap flips isSelected and switches between plain-text display
                // (HideReturnsTransformationMethod) and masked display.
                if (!verification_password_display.isSelected) {
                    verification_password_display.isSelected = true
                    verification_password_display.setImageResource(R.drawable.password_display_press)
                    verification_password_input!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    verification_password_display.isSelected = false
                    verification_password_display.setImageResource(R.drawable.password_display_normal)
                    verification_password_input!!.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                verification_password_input!!.setSelection(verification_password_input!!.text.toString().length)
            }
            R.id.verification_confirm_password_display//确定密码显示
            -> {
                if (!verification_confirm_password_display.isSelected) {
                    verification_confirm_password_display.isSelected = true
                    verification_confirm_password_display.setImageResource(R.drawable.password_display_press)
                    verification_confirm_password_input!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    verification_confirm_password_display.isSelected = false
                    verification_confirm_password_display.setImageResource(R.drawable.password_display_normal)
                    verification_confirm_password_input!!.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Same as above, for the confirmation field.
                verification_confirm_password_input!!.setSelection(verification_confirm_password_input!!.text.toString().length)
            }
        }
    }

    // Sends a GET with the number and type "2", with the progress dialog shown until either
    // callback closes it; a success response starts the countdown and reveals the code section.
    fun getCode(phone: String) {
        showDialog()
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .params("mobile", phone)
                .params("type", "2")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        closeDialog()
                        // A null parsed entity and a non-success entity are both treated as a
                        // failed send.
                        val responseEntity = DSHCRequestManager.getInstance().stringToResponse(response.body())
                        if (responseEntity != null && responseEntity.isSuccess) {
                            //发送验证码成功
                            startDown()
                            verification_phone_background.visibility = View.GONE
                            verification_code_background.visibility = View.VISIBLE
                            verification_password_btn.visibility = View.GONE
                            // Only type 1 retitles the code section here, because in type 0 the
                            // phone text was already set in onClick.
                            if (type == 1) {
                                verification_code_title.text = "请输入验证码"
                                verification_code_phone.text = "已发送至手机 " + mPhone
                            }
                        } else {
                            //发送验证码失败
                            ToastUtils.showShort("验证码发送失败")
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        closeDialog()
                        ToastUtils.showShort(getString(R.string.err_network))
                    }
                })
    }

    // Cancels any running timer before creating a new one, so only one countdown ever updates
    // verification_code_down.
    fun startDown() {
        stopDown()
        downTimer = object : CountDownTimer(times, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The division truncates, so 59600 ms shows "(59S)".
                verification_code_down.setText("(" + millisUntilFinished / 1000 + "S)")
            }

            // Clearing downTimer here is what lets the next resend tap pass the null check.
            override fun onFinish() {
                stopDown()
                verification_code_down.text = "重新发送"
            }
        }
        if (downTimer != null) {
            (downTimer as CountDownTimer).start()
        }
    }

    // Safe to call repeatedly, since it does nothing once downTimer is null.
    fun stopDown() {
        if (downTimer != null) {
            if (downTimer != null) {
                (downTimer as CountDownTimer).cancel()
            }
            downTimer = null
        }
    }

    // Cancelling the timer and dismissing the dialog keep their callbacks from touching views
    // after the activity is gone.
    override fun onDestroy() {
        super.onDestroy()
        stopDown()
        mAlertDialog?.dismiss()
    }

    /**
     * 重置密码
     */
    fun setPassword() {
        // The button stays disabled while the request is in flight and is re-enabled in both
        // callbacks, which blocks duplicate submits.
        verification_password_btn.isEnabled = false
        showDialog()
        // Type 1 posts to BASE_URL plus SET_PAY_PSD and any other type posts to
        // APP_FORGET_PASSWORD; the confirmation text is sent as both "password" and "paymentPwd",
        // and it already equals the first field.
        OkGo.post<String>(if (type == 1) UrlConstant.BASE_URL + UrlConstant.SET_PAY_PSD else DSHCServer.APP_FORGET_PASSWORD)
                .params("mobile", mPhone)
                .params("code", mCode)
                .params("password", verification_confirm_password_input!!.text.toString())
                .params("paymentPwd", verification_confirm_password_input!!.text.toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        closeDialog()
                        verification_password_btn.isEnabled = true
                        val responseEntity = DSHCRequestManager.getInstance().stringToResponse(response.body())
                        if (responseEntity != null && responseEntity.isSuccess) {
                            init(0, "修改成功")
                        } else {
                            var msg = "修改失败"
                            // Only a code 400 replaces the generic failure text with the server's
                            // message.
                            if (responseEntity != null && responseEntity.code == 400) {
                                msg = responseEntity.message
                            }
                            init(1, msg)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        closeDialog()
                        verification_password_btn.isEnabled = true
                        ToastUtils.showShort(getString(R.string.err_network))
                    }
                })
    }

    private var mAlertDialog: AlertDialog? = null
    // t equal to 0 picks the success icon and any other value the error icon; the dialog is built
    // on the first call only, and later calls just show it again with its first icon and text.
    fun init(t: Int, message: String) {
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.Builder(this, R.style.dialogStyle).create()
            mAlertDialog?.show()
            // The layout is set after show() because AlertDialog installs its own content when
            // first shown, which would replace a view set earlier.
            mAlertDialog?.setContentView(R.layout.window)
            val window = mAlertDialog?.window
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val iv = mAlertDialog?.findViewById<ImageView>(R.id.custom_toast_window_iv)
            val tv = mAlertDialog?.findViewById<TextView>(R.id.custom_toast_window_tv)
            iv?.setImageResource(if (t == 0) R.drawable.toast_succrss else R.drawable.toast_error)
            tv?.text = message
        } else {
            mAlertDialog?.show()
        }
        // The activity finishes one second later in every case, whether the result was success or
        // failure.
        Handler().postDelayed({ finish() }, 1000)
    }
}
