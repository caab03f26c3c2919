/*
 * Sends the phone-verification, password-update and forgotten-password requests for a screen
 * reached through IForget, which supplies the phone number, code and password and receives the
 * outcome. Each request reads the IForget getters at call time and is tagged with this instance,
 * so OkGo can cancel them by that tag. Only getVerify shows and hides loading, while the two
 * password calls finish the activity once the server reports success.
 */
package com.jallano.kangaroogoodcar.mvvm.login.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IForget;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class ForgetPasswordVM {

    private IForget iForget;

    public ForgetPasswordVM(IForget forget) {
        iForget = forget;
    }

    /**
     * Asks for an SMS code with type 2, where the register and login models send other type values
     * to the same endpoint. Loading is closed first in both callbacks, so it is dismissed whether
     * or not the response parses.
     */
    public void getVerify() {
        iForget.showLoading();
        GetRequest getRequest = OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .tag(this)
                .params("mobile", iForget.getPhoneNum())
                .params("type", "2");

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iForget.closeLoading();
                    // The Boolean result is unboxed into a primitive, so a null parse result
                    // throws NullPointerException, which the catch prints without calling
                    // getCodeSuccess.
                    boolean result = ConventionalHelper.getResultData(response.body(),
                            Boolean.class, iForget.getActivity());
                    if (result) {
                        iForget.getCodeSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iForget.closeLoading();
            }
        });
    }


    /**
     * Sets a new password through updatePassword, sending no code and no phone number. No loading
     * indicator is shown, and a failed or false response leaves the screen open.
     */
    public void setPassword() {
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/user/updatePassword")
                .tag(this)
                .params("oldPassword", "")
                .params("password", iForget.getPassword());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    boolean result = ConventionalHelper.getResultData(response.body(),
                            Boolean.class, iForget.getActivity());
                    if (result) {
                        CustomToastUtils.shorts(iForget.getActivity(), "修改成功！");
                        iForget.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Resets the password by proving ownership of the phone: the code, the new password and the
     * mobile number go together to the forget endpoint. Only a true result closes the screen,
     * while false or an unparsable body leaves the user on it.
     */
    public void changePsd() {
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/user/forget")
                .tag(this)
                .params("code", iForget.getCode())
                .params("password", iForget.getPassword())
                .params("mobile", iForget.getPhoneNum());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    boolean result = ConventionalHelper.getResultData(response.body(),
                            Boolean.class, iForget.getActivity());
                    if (result) {
                        ToastUtils.showShort("修改成功！");
                        iForget.getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
