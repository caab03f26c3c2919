/*
 * Handles the password screens through IChangePsd with three independent requests. getVerify sends
 * the phone number and discards the parsed result. updateData changes the password using the old
 * one, while setData sets it using a code; both send the new password from getNewPassword. On a
 * true result either of those two shows a toast and finishes the activity. A false or unparseable
 * result, or a network failure, leaves the screen open with no message from this class.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.IChangePsd;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChangePsdVM {
    private IChangePsd iChangePsd;

    public ChangePsdVM(IChangePsd iChangePsd){
        this.iChangePsd = iChangePsd;
    }

    /**
     * The parsed Boolean is thrown away, so whatever getResultData does with the body and activity
     * is the only effect of this call.
     */
    public void getVerify(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .tag(this)
                .params("mobile",iChangePsd.getPhone())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            ConventionalHelper.getResultData(response.body(),Boolean.class,iChangePsd.getActivity());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void updateData(){
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/updatePassword")
                .tag(this)
                .params("oldPassword",iChangePsd.getOldPassword())
                .params("password",iChangePsd.getNewPassword())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            // A null result would throw NullPointerException on unboxing; the
                            // catch turns it into a printed stack trace, and no toast is shown.
                            boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iChangePsd.getActivity());
                            if (result){
                                CustomToastUtils.shorts(iChangePsd.getActivity(),"修改成功！");
                                // Finishing only after a true result keeps the screen open for
                                // another attempt when the server declines.
                                iChangePsd.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setData(){
        // Mirrors updateData, but sends the code from the view in place of the old password, and
        // its success toast text differs.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/setPassword")
                .tag(this)
                .params("code", iChangePsd.getCode())
                .params("password",iChangePsd.getNewPassword())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iChangePsd.getActivity());
                            if (result){
                                CustomToastUtils.shorts(iChangePsd.getActivity(),"设置成功！");
                                iChangePsd.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
