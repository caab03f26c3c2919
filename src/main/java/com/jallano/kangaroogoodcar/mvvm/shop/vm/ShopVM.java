/*
 * Fetches the shop home data with one GET request and reports back through IShop. A parsed
 * ShopModel goes to setShopModel, and the refresh layout is finished as a success or a failure.
 * The request is tagged with this view model, so OkGo can cancel it by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.shop.biz.IShop;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * View model for the shop home: loads the adverts and goods and hands them to IShop.
 */
public class ShopVM {
    private IShop iShop;

    public ShopVM(IShop iShop) {
        this.iShop = iShop;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getHome")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ShopModel shopModel = ConventionalHelper.getResultData(response.body(), ShopModel.class, iShop.getActivity());
                            // A null result leaves the current screen data in place and still ends
                            // the refresh as a success.
                            if (shopModel != null) {
                                iShop.setShopModel(shopModel);
                            }
                            iShop.getRefreshLayout().finishRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            iShop.getRefreshLayout().finishRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iShop.getRefreshLayout().finishRefresh(false);
                    }
                });
    }
}
