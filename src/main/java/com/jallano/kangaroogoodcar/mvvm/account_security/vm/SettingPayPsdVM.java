/*
 * Sets the payment password through ISettingPayPsd with two requests: getVerify sends the phone
 * number, and setPayPsd posts the code and the new payment password. Only a true result from
 * setPayPsd shows a toast and finishes the activity. Parse exceptions are printed and network
 * errors go to the default callback, so in those cases the screen stays open.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.ISettingPayPsd;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SettingPayPsdVM {
    private ISettingPayPsd iSettingPayPsd;

    public SettingPayPsdVM(ISettingPayPsd iSettingPayPsd){
        this.iSettingPayPsd = iSettingPayPsd;
    }

    /**
     * Uses the same endpoint and parameter as ChangePsdVM.getVerify, and the parsed result is
     * discarded.
     */
    public void getVerify(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .tag(this)
                .params("mobile",iSettingPayPsd.getPhone())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            ConventionalHelper.getResultData(response.body(),Boolean.class,iSettingPayPsd.getActivity());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setPayPsd(){
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/setPaymentPwd")
                .tag(this)
                .params("code", iSettingPayPsd.getCode())
                .params("paymentPwd",iSettingPayPsd.getPassword())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            // A null Boolean fails on unboxing and lands in the catch, so apart
                            // from the printed trace it is handled like false.
                            boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iSettingPayPsd.getActivity());
                            if (result){
                                CustomToastUtils.shorts(iSettingPayPsd.getActivity(),"设置成功！");
                                iSettingPayPsd.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
