/*
 * Registers a new account from phone, password, SMS code and recommend code, then loads the
 * profile and leaves the screen. getVerify asks for a code with type 1 and reports through
 * getCodeSuccess. register stores the token, puts it in OkGo's common headers and calls
 * getUserInfo, which saves the operator and calls toActivity. Only getVerify shows a loading
 * indicator.
 */
package com.jallano.kangaroogoodcar.mvvm.login.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.login.biz.IRegister;
import com.jallano.kangaroogoodcar.mvvm.login.model.TokenModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class RegisterVM {

    private IRegister iRegister;
    private final int GET_VERIFY = 1;
    private final int REGISTER = 2;
    private final int GET_USER_INFO = 3;

    public RegisterVM(IRegister register) {
        iRegister = register;
    }

    public void getVerify() {
        iRegister.showLoading();
        OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getVerify")
                .tag(this)
                .params("mobile", iRegister.getPhoneNum())
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Loading is closed here before parsing, so a parse failure still
                            // dismisses it.
                            iRegister.closeLoading();
                            // Unboxing a null Boolean throws here; the catch prints it and
                            // getCodeSuccess is not called.
                            boolean result = ConventionalHelper.getResultData(response.body(),
                                    Boolean.class, iRegister.getActivity());
                            if (result) {
                                iRegister.getCodeSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iRegister.closeLoading();
                    }
                });
    }

    /**
     * All five fields go into the static RequestParams.paramMap after getInstance, and that map is
     * sent as the request's parameters.
     */
    public void register() {
        RequestParams.getInstance();
        RequestParams.addParam("mobile", iRegister.getPhoneNum());
        RequestParams.addParam("password", iRegister.getPassword());
        RequestParams.addParam("code", iRegister.getCode());
        RequestParams.addParam("source", "1");
        RequestParams.addParam("recommend", iRegister.getRecommend());
        PostRequest postRequest = OkGo.post(UrlConstant.BASE_URL + "/v1/app/user/register")
                .tag(this)
                .params(RequestParams.paramMap, true);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // If parsing returns null, getToken throws and the catch prints it, so neither
                    // the header nor getUserInfo follows and the user stays on the screen.
                    TokenModel token = ConventionalHelper.getResultData(response.body(),
                            TokenModel.class, iRegister.getActivity());
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("token", token.getToken());
                    SPUtils.getInstance().put("token", token.getToken());
                    SPUtils.getInstance().put("username", iRegister.getPhoneNum());
                    // The header is set before getUserInfo so the profile request carries the new
                    // token.
                    OkGo.getInstance().addCommonHeaders(headers);
                    iRegister.setJPushAlias(token.getJpushAlias());
                    getUserInfo();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Matches LoginVM.getUserInfo up to the home refresh, then calls toActivity directly instead
     * of fetching a message count. An exception anywhere before that leaves the user on the
     * register screen.
     */
    public void getUserInfo() {
        GetRequest request = OkGo.get(UrlConstant.BASE_URL + "/v1/app/user/getInfo").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    OperatorHelper.setOperator(ConventionalHelper.getResultData(response.body(),
                            UserInfoModel.class, iRegister.getActivity()));
                    // Serialized before the stored city and province are copied on, so those
                    // values are not in the saved userInfo JSON.
                    String json = new Gson().toJson(OperatorHelper.getInstance());
                    SPUtils.getInstance().put("userInfo", json);
                    // Kept in its own try so a failure here does not skip the refresh and
                    // toActivity.
                    try {
                        OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                        OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                        OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                        OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //更新首页
                    ConventionalHelper.refreshHome(iRegister.getActivity().getIntent());
                    iRegister.toActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
