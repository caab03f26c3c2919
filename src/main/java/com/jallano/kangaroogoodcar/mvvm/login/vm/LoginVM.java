/*
 * Drives sign-in by SMS code, by password and by WeChat code, then loads the signed-in user's
 * profile and message count before leaving the login screen. Each successful sign-in stores the
 * returned token in preferences, adds it to OkGo's common headers and calls getUserInfo.
 * getUserInfo calls getMessageNum, which calls iLogin.toActivity. The loading shown at the start
 * stays up across this chain and is closed by whichever step ends it. login and psdLogin build
 * their parameters in the static RequestParams.paramMap.
 */
package com.jallano.kangaroogoodcar.mvvm.login.vm;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.home.view.HomeFragmentNew;
import com.jallano.kangaroogoodcar.mvvm.login.biz.ILogin;
import com.jallano.kangaroogoodcar.mvvm.login.model.MessagesCountModel;
import com.jallano.kangaroogoodcar.mvvm.login.model.TokenModel;
import com.jallano.kangaroogoodcar.mvvm.login.view.ForgetPasswordActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.UMUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVM {

    private ILogin iLogin;
    private final int GET_VERIFY = 1;
    private final int LOGIN = 2;
    private final int GET_USER_INFO = 3;

    public LoginVM(ILogin login) {
        iLogin = login;
    }

    /**
     * Requests an SMS login code with type 3. No loading is shown and failures are only printed,
     * and getCodeSuccesd runs only when the body parses to true.
     */
    public void getVerify() {
        GetRequest getRequest = OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .params("mobile", iLogin.getPhoneNum())
                .params("type", "3");

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    boolean result = ConventionalHelper.getResultData(response.body(),
                            Boolean.class, iLogin.getActivity());
                    if (result) {
                        iLogin.getCodeSuccesd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Signs in with phone and SMS code. The loading opened here is closed on a network error, on a
     * null token or on a thrown exception, and otherwise at the end of the getUserInfo and
     * getMessageNum chain.
     */
    public void login() {
        iLogin.showLoading();
        // getInstance is called before any entries are added. mobile goes through addParam, while
        // code and source are put straight into the static paramMap that the request below sends.
        RequestParams.getInstance();
        RequestParams.addParam("mobile", iLogin.getPhoneNum());
        RequestParams.paramMap.put("code", iLogin.getCode());
        RequestParams.paramMap.put("source", "1");
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/user/codeLogin")
                .params(RequestParams.paramMap, true);

        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iLogin.closeLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TokenModel token = ConventionalHelper.getResultData(response.body(),
                            TokenModel.class, iLogin.getActivity());
                    if (token != null) {
                        HttpHeaders headers = new HttpHeaders();
                        // The token is kept three ways: in a header object that is added to OkGo's
                        // common headers, in preferences under token, and passed to UMUtils. The
                        // phone and username keys both store the phone number.
                        headers.put("token", token.getToken());
                        SPUtils.getInstance().put("token", token.getToken());
                        SPUtils.getInstance().put("phone", iLogin.getPhoneNum());
                        SPUtils.getInstance().put("username", iLogin.getPhoneNum());
                        UMUtils.INSTANCE.onProfileSignIn(token.getToken());
                        EventBusUtils.post(new MessageEvent<String>(HomeFragmentNew.class.getSimpleName(), ""));
                        // getUserInfo sets no token of its own, so only the common header added
                        // here carries the token on that request, and it must stay ahead of the
                        // call.
                        OkGo.getInstance().addCommonHeaders(headers);
                        getUserInfo();
                        iLogin.setJPushAlias(token.getJpushAlias());
                        // An isRegister of 1 also opens ForgetPasswordActivity titled 设置密码 (set
                        // password) with an empty phone and code, while getUserInfo is still in
                        // flight.
                        if (token.getIsRegister() == 1) {
                            PRouter.getInstance()
                                    .withString("phone", "")
                                    .withString("code", "")
                                    .withString("name", "设置密码")
                                    .navigation(iLogin.getActivity(), ForgetPasswordActivity.class);
                        }
                    } else {
                        iLogin.closeLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    iLogin.closeLoading();
                }
            }
        });
    }

    /**
     * Signs in with phone and password. Unlike login, it clears the push alias with null on every
     * failure path and shows a toast for known error codes. It never opens the set-password
     * screen.
     */
    public void psdLogin() {
        iLogin.showLoading();
        // As in login, mobile is added through addParam and password is put directly into the
        // static paramMap.
        RequestParams.getInstance();
        RequestParams.addParam("mobile", iLogin.getPhoneNum());
        RequestParams.paramMap.put("password", iLogin.getPassword());
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/user/login")
                .params(RequestParams.paramMap, true);

        postRequest.execute(new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iLogin.setJPushAlias(null);
                iLogin.closeLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    TokenModel token = ConventionalHelper.getResultData(response.body(),
                            TokenModel.class, iLogin.getActivity());
                    if (token != null) {
                        HttpHeaders headers = new HttpHeaders();
                        headers.put("token", token.getToken());
                        SPUtils.getInstance().put("token", token.getToken());
                        SPUtils.getInstance().put("phone", iLogin.getPhoneNum());
                        SPUtils.getInstance().put("username", iLogin.getPhoneNum());
                        UMUtils.INSTANCE.onProfileSignIn(token.getToken());
                        EventBusUtils.post(new MessageEvent<String>(HomeFragmentNew.class.getSimpleName(), ""));
                        OkGo.getInstance().addCommonHeaders(headers);
                        getUserInfo();
                        iLogin.setJPushAlias(token.getJpushAlias());
                    } else {
                        // When no token comes back, initToast reads the raw body's code field to
                        // choose a message.
                        initToast(response.body());
                        iLogin.setJPushAlias(null);
                        iLogin.closeLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    initToast(response.body());
                    iLogin.setJPushAlias(null);
                    iLogin.closeLoading();
                }
            }
        });
    }

    /**
     * Maps a server error body to a toast: code 1041 says the phone number is not registered, 1003
     * asks the user to log in again, and any other code shows nothing. A body that is not JSON, or
     * that has no integer code field, makes the constructor or getInt throw JSONException, which
     * is printed.
     */
    private void initToast(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("code") == 1041) {
                ToastUtils.showShort("该手机号未注册!");
            } else if (jsonObject.getInt("code") == 1003) {
                ToastUtils.showShort("请重新登陆!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getUserInfo() {
        GetRequest request = OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getInfo").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iLogin.closeLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    OperatorHelper.setOperator(ConventionalHelper.getResultData(response.body(),
                            UserInfoModel.class, iLogin.getActivity()));
                    // The operator is serialized before the stored city and province are copied
                    // onto it below, so the values copied there do not reach the saved userInfo
                    // JSON.
                    String json = new Gson().toJson(OperatorHelper.getInstance());
                    SPUtils.getInstance().put("userInfo", json);
                    // A separate try keeps a failure while reading the stored location from
                    // skipping the message count and the home refresh, and with them the exit from
                    // the login screen.
                    try {
                        OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                        OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                        OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                        OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //获取消息数
                    getMessageNum();

                    //更新首页
                    ConventionalHelper.refreshHome(iLogin.getActivity().getIntent());

                } catch (Exception e) {
                    e.printStackTrace();
                    // Loading is closed on failure, but toActivity is not called, so the user
                    // stays on the login screen.
                    iLogin.closeLoading();
                }

            }
        });
    }

    public void getMessageNum() {
        // Only here does the login chain call toActivity and close loading. If the count cannot be
        // read, both still happen without it.
        OkGo.get(UrlConstant.BASE_URL + "/v1/app/message/getMyMessagesCount").execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iLogin.toActivity();
                iLogin.closeLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MessagesCountModel model = ConventionalHelper.getResultData(response.body(),
                            MessagesCountModel.class, iLogin.getActivity());
                    // A null model makes getMessagesCount throw, and the catch skips setting the
                    // count.
                    OperatorHelper.getInstance().setMessageNum(model.getMessagesCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iLogin.toActivity();
                iLogin.closeLoading();
            }
        });
    }

    /**
     * Signs in with a WeChat authorization code. Loading is closed as soon as a response arrives,
     * before parsing, and the later closeLoading calls in the chain repeat it.
     */
    public void loginByWeChat(String code) {
        iLogin.showLoading();
        OkGo.get(UrlConstant.BASE_URL + "/v1/app/login/appWechatLogin")
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iLogin.closeLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iLogin.closeLoading();
                            TokenModel token = ConventionalHelper.getResultData(response.body(),
                                    TokenModel.class, iLogin.getActivity());
                            // An empty token ends the flow quietly, with loading already closed.
                            // Unlike the phone sign-ins, no phone or username is stored and no
                            // home event is posted, but the token header is still added before
                            // getUserInfo runs.
                            if (EmptyUtils.isEmpty(token)) {
                                return;
                            }
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("token", token.getToken());
                            SPUtils.getInstance().put("token", token.getToken());
                            UMUtils.INSTANCE.onProfileSignInWEIXIN(token.getToken());
                            OkGo.getInstance().addCommonHeaders(headers);
                            iLogin.setJPushAlias(token.getJpushAlias());
                            getUserInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                            iLogin.closeLoading();
                        }
                    }
                });
    }
}
