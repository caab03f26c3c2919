/*
 * Fetches the user's QR code data and binds the current user by a code, reporting results through
 * the IQRCode view interface. Each request is tagged with this object so OkGo can cancel it by
 * that tag. Each callback updates the view's state, parses the response through ConventionalHelper
 * and calls the matching view method.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.user_info.biz.IQRCode;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.QRCodeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class QRCodeVM {
    private IQRCode iqrCode;

    public QRCodeVM(IQRCode iqrCode) {
        this.iqrCode = iqrCode;
    }

    public void requestData() {
        String url = UrlConstant.BASE_URL + "/v1/app/user/getUserCode";
        // The state view is switched to content before parsing, so a parse failure leaves content
        // shown with no model set. Errors only reach the default handler, which leaves the state
        // view unchanged.
        GetRequest<String> request = OkGo.<String>get(url).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MultiStateUtils.toContent(iqrCode.getMultiStateView());
                    QRCodeModel model = ConventionalHelper.getResultData(response.body(), QRCodeModel.class, iqrCode.getActivity());

                    iqrCode.setQRModel(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    public void bindUser(String text) {
        // Loading is shown before the request and closed on success, on any exception and on
        // error, so the indicator does not stay on screen.
        iqrCode.showLoading();

        String url = UrlConstant.BASE_URL + "/v1/app/user/bindUser";
        PostRequest<String> request = OkGo.<String>post(url).tag(this);
        request.params("code", text);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iqrCode.closeLoading();

                    // A null result fails when it is unboxed in the if and lands in the catch.
                    // Only a true result calls bindUserSuccess; false just leaves loading closed.
                    Boolean bound = ConventionalHelper.getResultData(response.body(), Boolean.class, iqrCode.getActivity());
                    if (bound) {
                        iqrCode.bindUserSuccess();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    iqrCode.closeLoading();

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iqrCode.closeLoading();
            }
        });
    }

}
