/*
 * Fetches sign-in data over HTTP with OkGo and hands each parsed result back to the screen through
 * the ISignIn interface. Each public method sends one request tagged with this VM. Its callback
 * parses the response body with ConventionalHelper.getResultData into the expected model and
 * passes it to a setter on the interface. Three of the four calls show the loading indicator
 * before sending and close it in onError. Exceptions thrown while parsing or delivering are caught
 * and printed, so a failed parse leaves the screen's data unchanged.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.sign_in.biz.ISignIn;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInCompleteModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SignInVM {
    /**
     * Screen contract: supplies the activity and multi-state view used while parsing, and receives
     * every parsed model and the loading show/close calls.
     */
    private ISignIn iSignIn;

    public SignInVM(ISignIn iSignIn){
        this.iSignIn=iSignIn;
    }

    //获取签到信息
    public void getSignIn(){
        // Tagging with this VM groups all of its requests, so OkGo can cancel them together by
        // tag.
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/oilSign/GetSignIn")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The state view is switched to content before parsing, so it leaves
                            // its previous state even if getResultData then throws.
                            MultiStateUtils.toContent(iSignIn.getMultiStateView());
                            SignInModel signInModel=ConventionalHelper.getResultData(response.body(), SignInModel.class,iSignIn.getActivity());
                            iSignIn.setSignInModel(signInModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //签到
    public void signIn(){
        // Loading is shown before the request is sent so the user cannot trigger a second sign-in
        // while one is pending.
        iSignIn.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL+"/v1/app/oilSign/userSignIn")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            SignInCompleteModel signInCompleteModel=ConventionalHelper.getResultData(response.body(), SignInCompleteModel.class,iSignIn.getActivity());
                            iSignIn.setSignInCompleteModel(signInCompleteModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError keeps OkGo's default error handling before the indicator
                        // is dismissed.
                        super.onError(response);
                        iSignIn.closeLoading();
                    }
                });
    }
    //签到背景图片
    public void getSignInImage(){
        iSignIn.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/oilSign/getSignInImage")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading is closed first, so it is dismissed even when parsing below
                            // throws.
                            iSignIn.closeLoading();
                            SignInImageModel signInImageModel=ConventionalHelper.getResultData(response.body(), SignInImageModel.class,iSignIn.getActivity());
                            iSignIn.setSignInImageModel(signInImageModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iSignIn.closeLoading();
                    }
                });
    }
    //签到后是否分享成功
    public void signInStatus(){
        iSignIn.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/oilSign/SignInStatus")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iSignIn.closeLoading();
                            // Parsed as a boxed Boolean; only true calls shareStatusSuccess, and
                            // false leaves the screen as it is.
                            Boolean shared=ConventionalHelper.getResultData(response.body(), Boolean.class,iSignIn.getActivity());
                            if (shared){
                                iSignIn.shareStatusSuccess();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The same close happens on success, so the indicator is dismissed on both
                        // outcomes.
                        iSignIn.closeLoading();
                    }
                });
    }
}
