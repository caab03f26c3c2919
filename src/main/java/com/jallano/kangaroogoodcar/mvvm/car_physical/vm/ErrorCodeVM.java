/*
 * Loads the current fault code list and passes it to the screen behind IErrorCode. requestData
 * sends one GET request. On success it first clears the refresh spinner and the loading dialog,
 * then converts the body with ConventionalHelper into an AllErrorCodeModel. On network failure it
 * clears the same indicators and shows a short Toast instead of calling back into the screen.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.vm;

import android.widget.Toast;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_physical.biz.IErrorCode;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.AllErrorCodeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ErrorCodeVM {

    private IErrorCode iErrorCode;

    public ErrorCodeVM(IErrorCode iErrorCode) {
        this.iErrorCode = iErrorCode;
    }

    /**
     * 请求当前所有错误码
     */
    public void requestData(){
        // The request is tagged with this VM so OkGo can cancel it by tag.
        GetRequest getRequest = OkGo.get(UrlConstant.BASE_URL + "/v1/app/obd/getFaultCodeList").tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Both indicators are closed before conversion, so they close even when
                    // conversion throws.
                    iErrorCode.getRefreshLayout().setRefreshing(false);
                    iErrorCode.closeLoading();
                    // Any result other than AllErrorCodeModel fails this assignment. The catch only logs
                    // it, and setAllErrorCode is then skipped.
                    AllErrorCodeModel allErrorCodeModel = ConventionalHelper
                            .getResultData(response.body(), AllErrorCodeModel.class, iErrorCode.getActivity());
                    iErrorCode.setAllErrorCode(allErrorCodeModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iErrorCode.getRefreshLayout().setRefreshing(false);
                iErrorCode.closeLoading();
                // getActivity supplies the Context the Toast needs; no error reaches IErrorCode on
                // this path.
                Toast.makeText(iErrorCode.getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
