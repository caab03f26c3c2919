/*
 * Fetches a goods detail, adds a goods spec to the shopping cart and downloads a share image, each
 * as an asynchronous OkGo request. Request inputs such as goods ID, spec ID and quantity are read
 * from the IGoodsDetail view when the call is made, and results are passed back to it. Every
 * request is tagged with this instance, so OkGo can find or cancel them as a group by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.biz.IGoodsDetail;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class GoodsDetailVM {
    private IGoodsDetail iGoodsDetail;

    public GoodsDetailVM(IGoodsDetail iGoodsDetail) {
        this.iGoodsDetail = iGoodsDetail;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/goods/getInfo")
                .tag(this)
                .params("goodsId", iGoodsDetail.getGoodsId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The multi-state view is switched before parsing, so it changes even
                            // when parsing then throws.
                            MultiStateUtils.toContent(iGoodsDetail.getMultiStateView());
                            GoodsDetailModel detailModel = ConventionalHelper.getResultData(response.body(), GoodsDetailModel.class, iGoodsDetail.getActivity());
                            iGoodsDetail.setGoodsInfo(detailModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors go to the default callback handling; the multi-state view is left
                        // as it was.
                        super.onError(response);
                    }
                });
    }

    public void addShopCar() {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/addShoppingCart")
                .tag(this)
                .params("specId", iGoodsDetail.getSpecId())
                .params("num", iGoodsDetail.getNum())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            boolean isSuc = ConventionalHelper.getResultData(response.body(), Boolean.class, iGoodsDetail.getActivity());
                            // A toast appears only on a true result; false gives no feedback here.
                            if (isSuc) {
                                CustomToastUtils.shorts(iGoodsDetail.getActivity(), "添加到购物车成功！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void downloadImgAndShare(String shareImgUrl, String qrCodeUrl, String goodsName, String price) {
        OkGo.<File>get(shareImgUrl)
                .tag(this)
                .execute(new FileCallback(Constant.IMAGE_PATH, "shareImg.png") {
                             @Override
                             public void onSuccess(Response<File> response) {
                             }
                         }
                );
    }
}
