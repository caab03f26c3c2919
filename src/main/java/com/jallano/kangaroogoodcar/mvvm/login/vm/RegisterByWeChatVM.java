/*
 * Binds a phone number to a WeChat sign-in: it sends an SMS code, registers with that code plus
 * the WeChat code, then loads the new user's profile and leaves the screen. registerByWeChat
 * stores the returned token and adds it to OkGo's common headers before it calls getUserInfo, so
 * the profile request carries the token. getUserInfo ends with toActivity. No loading indicator is
 * handled, and failures are only printed.
 */
package com.jallano.kangaroogoodcar.mvvm.login.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IRegisterByWeChat;
import com.jallano.kangaroogoodcar.mvvm.login.model.TokenModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class RegisterByWeChatVM {
    private IRegisterByWeChat iRegisterByWeChat;

    public RegisterByWeChatVM(IRegisterByWeChat registerByWeChat) {
        iRegisterByWeChat = registerByWeChat;
    }

    /**
     * Sends no type parameter, unlike the other verify calls, and discards the parsed result, so
     * the screen gets no success callback from here.
     */
    public void getVerify() {
        OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getVerify").tag(this)
                .params("mobile", iRegisterByWeChat.getPhoneNum())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ConventionalHelper.getResultData(response.body(),
                                    Boolean.class, iRegisterByWeChat.getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void registerByWeChat(String wechatCode) {
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/login/appWechatRegister")
                .tag(this)
                .params("code", iRegisterByWeChat.getCode())
                .params("wechatCode", wechatCode)
                .params("mobile", iRegisterByWeChat.getPhoneNum())
                .params("source", 1)
                .params("recommend", iRegisterByWeChat.getRecommendCode());

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // If the response parses to no token, token.getToken throws and the catch
                    // prints it. Nothing is then stored and getUserInfo is never called.
                    TokenModel token = ConventionalHelper.getResultData(response.body(),
                            TokenModel.class, iRegisterByWeChat.getActivity());
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("token", token.getToken());
                    SPUtils.getInstance().put("token", token.getToken());
                    SPUtils.getInstance().put("username", iRegisterByWeChat.getPhoneNum());
                    // Added before getUserInfo so that request is sent with the new token.
                    OkGo.getInstance().addCommonHeaders(headers);
                    iRegisterByWeChat.setJPushAlias(token.getJpushAlias());
                    getUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Installs the fetched profile as the current operator and copies the stored city and province
     * onto it. Unlike LoginVM, it saves no userInfo JSON and reads no message count. toActivity
     * runs after the home refresh and is skipped if anything before it throws.
     */
    public void getUserInfo() {
        GetRequest request = OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getInfo").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    OperatorHelper.setOperator(ConventionalHelper.getResultData(response.body(),
                            UserInfoModel.class, iRegisterByWeChat.getActivity()));
                    // An inner try, so a failure while reading the stored location still lets the
                    // home refresh and toActivity run.
                    try {
                        OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                        OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                        OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                        OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //更新首页
                    ConventionalHelper.refreshHome(iRegisterByWeChat.getActivity().getIntent());
                    iRegisterByWeChat.toActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
