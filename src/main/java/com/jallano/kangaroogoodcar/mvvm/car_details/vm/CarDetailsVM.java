/*
 * Loads one car's detail record and hands it to the screen through ICarDetail, which supplies the
 * car id, the multi-state view and the activity. On a successful response the page is switched to
 * content, the body is parsed and passed to setCarInfo; if either step throws, the page falls back
 * to the empty state. Every request is tagged with this instance, so all of them can be cancelled
 * through OkGo by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_details.biz.ICarDetail;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class CarDetailsVM {
    private ICarDetail iCarDetail;

    public CarDetailsVM(ICarDetail iCarDetail) {
        this.iCarDetail = iCarDetail;
    }

    public void requestData() {
        // The car id comes from the screen at call time and is sent as the "id" query parameter.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getAppHomeCarDetail")
                .tag(this)
                .params("id", iCarDetail.getCarId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Content is shown before parsing, so a parse or delivery failure must
                            // switch the state back; the catch below does that.
                            MultiStateUtils.toContent(iCarDetail.getMultiStateView());
                            CarDetailModel carInfoModel = ConventionalHelper.getResultData(response.body(),CarDetailModel.class,iCarDetail.getActivity());
                            iCarDetail.setCarInfo(carInfoModel);

                        } catch (Exception e) {
                            // Any exception from parsing or from setCarInfo lands here, leaving
                            // the page in the empty state instead of a half-filled one.
                            MultiStateUtils.toEmpty(iCarDetail.getMultiStateView());
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void downloadImgAndShare(String url, String title, String description, String linkUrl) {
        // The image is always written to Constant.IMAGE_PATH under the fixed name shareImg.png, so
        // every call targets the same file.
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(Constant.IMAGE_PATH, "shareImg.png") {
                               @Override
                               public void onSuccess(Response<File> response) {
                               }
                           }
                );
    }
}
