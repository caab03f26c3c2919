/*
 * Deletes one car track on the server and reports the result back through the
 * ISmartCarTracksDetail view. deleteData shows loading, posts the id from getIde(), and on success
 * closes loading and parses the body as a Boolean; true shows a toast and calls deleteSuccess,
 * while an error response only closes loading.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.biz.ISmartCarTracksDetail;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SmartCarTracksDetailVM {

    private ISmartCarTracksDetail iSmartCarTracksDetail;
    public SmartCarTracksDetailVM(ISmartCarTracksDetail iSmartCarTracksDetail){
        this.iSmartCarTracksDetail = iSmartCarTracksDetail;
    }

    /**
     * 删除
     */
    public void deleteData(){
        // Loading is shown before the request; both callbacks close it, so it is dismissed on
        // success and on error.
        iSmartCarTracksDetail.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/controlLink/deleteCarTract")
                .tag(this)
                .params("ide",iSmartCarTracksDetail.getIde())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closed before parsing, so the indicator goes away even when parsing
                            // throws into the catch below.
                            iSmartCarTracksDetail.closeLoading();
                            // If getResultData returns null, unboxing to boolean throws, the catch
                            // swallows it, and deleteSuccess is not called.
                            boolean isTrue = ConventionalHelper.getResultData(response.body(), Boolean.class,iSmartCarTracksDetail.getActivity());
                            if(isTrue ){
                                CustomToastUtils.shorts(iSmartCarTracksDetail.getActivity(),"删除成功！");
                                iSmartCarTracksDetail.deleteSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iSmartCarTracksDetail.closeLoading();
                    }
                });
    }
}
