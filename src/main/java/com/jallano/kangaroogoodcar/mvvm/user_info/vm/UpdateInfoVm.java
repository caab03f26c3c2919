/*
 * Loads and updates the signed-in user's profile and uploads a file for it, reporting through the
 * IUpdateInfo view interface. getUserInfo replaces the shared operator with the server's profile
 * and saves it as JSON under "userInfo" with SPUtils. It then restores the stored city and
 * province onto the operator before asking the view to refresh. updateUserinfo posts one field
 * change and updateFile uploads the view's file; both show loading first and close it on every
 * outcome.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.FileUploadModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.biz.IUpdateInfo;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class UpdateInfoVm {

    private IUpdateInfo iUpdateInfo;

    public UpdateInfoVm(IUpdateInfo info) {
        this.iUpdateInfo = info;
    }

    public void getUserInfo() {
        String url = UrlConstant.BASE_URL + "/v1/app/user/getInfo";
        GetRequest<String> request = OkGo.<String>get(url).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MultiStateUtils.toContent(iUpdateInfo.getMultiStateView());
                    UserInfoModel model = ConventionalHelper.getResultData(response.body(), UserInfoModel.class, iUpdateInfo.getActivity());
                    // The message count is kept from the operator that is about to be replaced, so
                    // refreshing the profile does not reset it.
                    model.setMessageNum(OperatorHelper.getInstance().getMessageNum());
                    OperatorHelper.setOperator(model);
                    // The JSON snapshot is taken before the city and province are set below, so
                    // the saved string holds whatever location the new model carried.
                    String info = new Gson().toJson(OperatorHelper.getInstance());
                    SPUtils.getInstance().put("userInfo", info);

                    // City and province come from stored preferences rather than the profile
                    // response; SPUtils returns an empty string for a missing key, so an absent
                    // location becomes empty text.
                    try {
                        OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                        OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));

                        OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                        OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs only when every earlier step succeeded. A failed parse skips the
                    // refresh, and with no error handler here the view keeps its prior state.
                    iUpdateInfo.refreshData();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateUserinfo(String changeType, String value) {
        iUpdateInfo.showLoading();

        String url = UrlConstant.BASE_URL + "/v1/app/user/updUserInfo";
        PostRequest<String> request = OkGo.<String>post(url).tag(this);
        // changeType becomes the form field name and value its content, so one call changes one
        // field; for example, updateUserinfo("a", "b") posts a=b.
        request.params(changeType, value);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iUpdateInfo.closeLoading();

                    // Only a true result calls updateSuccess. A false result, or a failed parse,
                    // leaves the view with loading closed and nothing else.
                    Boolean updated = ConventionalHelper.getResultData(response.body(), Boolean.class, iUpdateInfo.getActivity());
                    if (updated) {
                        iUpdateInfo.updateSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUpdateInfo.closeLoading();
            }
        });
    }

    public void updateFile() {
        iUpdateInfo.showLoading();
        String url = UrlConstant.BASE_URL + "/v1/app/files/upload";
        PostRequest<String> request = OkGo.<String>post(url).tag(this);
        // Sends the view's file as the "file" part. The returned FileUploadModel is only handed
        // back through setFileUploadModel, so what happens to the uploaded file next is up to the
        // view.
        request.params("file", iUpdateInfo.getFile());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iUpdateInfo.closeLoading();

                    FileUploadModel fileUploadModel = ConventionalHelper.getResultData(response.body(), FileUploadModel.class, iUpdateInfo.getActivity());
                    iUpdateInfo.setFileUploadModel(fileUploadModel);

                } catch (Exception e) {
                    e.printStackTrace();
                    iUpdateInfo.closeLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUpdateInfo.closeLoading();
            }
        });

    }
}
