/*
 * Loads two lists for the mall screens: a page of car entries for an IShopMallCarSub view, and the
 * goods categories for an IShopMallSub view. Each constructor fills only one of the two view
 * fields. getNewCarData therefore works only on an instance built with the car view, and
 * getShopData only on one built with the goods view. In both callbacks a parse failure is printed
 * and null is handed to the view, while an HTTP error goes to setError.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMallCarSub;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMallSub;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShopMallSubVM {

    private IShopMallSub iShopMallSub;

    private IShopMallCarSub iShopMallCarSub;

    public ShopMallSubVM(IShopMallSub iShopMallSub) {
        this.iShopMallSub = iShopMallSub;
    }

    public ShopMallSubVM(IShopMallCarSub iShopMallCarSub) {
        this.iShopMallCarSub = iShopMallCarSub;
    }

    /**
     * page is sent as given, with a fixed size of ten. action decides whether the callback appends
     * or replaces: getNewCarData(3, 2) asks for page 3 and hands it to moreData, while
     * getNewCarData(1, 1) hands page 1 to initData.
     */
    public void getNewCarData(int page, int action) {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarDataList")
                .tag(this)

                .params("page", page)

                .params("size", "10")

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Starts as null so that a parse failure still reaches the view, as a null
                        // model.
                        CarSpecialModel carSpecialModel = null;

                        try {
                            carSpecialModel = ConventionalHelper.getResultData(response.body(), CarSpecialModel.class, iShopMallCarSub.getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // action 2 loads the next page, anything else reloads
                        if (action == 2) {
                            iShopMallCarSub.moreData(carSpecialModel);
                        } else {
                            iShopMallCarSub.initData(carSpecialModel);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iShopMallCarSub.setError();
                    }
                });
    }

    public void getShopData() {

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getType")
                .tag(this)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Follows the same pattern: the value is null when parsing throws, and
                        // initData receives it either way.
                        List<GoodsTypeModel> goodsTypeModels = null;
                        try {
                            goodsTypeModels = ConventionalHelper.getResultData(response.body(), GoodsTypeModel.class, iShopMallSub.getActivity());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iShopMallSub.initData(goodsTypeModels);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iShopMallSub.setError();
                    }
                });
    }
}
