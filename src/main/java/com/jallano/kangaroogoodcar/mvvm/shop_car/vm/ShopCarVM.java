/*
 * Sends the shopping cart's three requests through OkGo and passes the parsed results back to the
 * IShopCar view given to the constructor. requestData loads the cart, stops the refresh spinner,
 * fills the list through RecyclerViewUtils and pushes the total goods count to the view.
 * changeGoodsNum posts a new quantity for one spec. removeGoods posts the spec ids the view
 * reports and hands the parsed result to setRemoveSuccess. Every request is tagged with this VM
 * instance, so all of them can be cancelled together by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.shop_car.biz.IShopCar;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ShopCarVM {

    /**
     * The view this VM reads from and writes to; every callback below goes through it.
     */
    private IShopCar iShopCar;

    public ShopCarVM(IShopCar biz) {
        this.iShopCar = biz;
    }

    /**
     * 请求列表
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getShoppingCart")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The spinner is stopped before parsing, so it stops even when parsing
                            // or the count below throws.
                            iShopCar.getRefreshLayout().setRefreshing(false);
                            List<ShopCarModel> shopCarModelList=ConventionalHelper.getResultData(response.body(),ShopCarModel.class,iShopCar.getActivity());
                            RecyclerViewUtils.loadAdapterData(iShopCar,shopCarModelList);
                            int size=0;
                            // Counts from the view's list after loadAdapterData, not from the
                            // fresh response; each item is cast to ShopCarModel, so the list must
                            // hold only those. For example, two shops with 3 and 2 goods give 5.
                            for (int i=0;i<iShopCar.getDataList().size();i++){
                                size=size+((ShopCarModel) iShopCar.getDataList().get(i)).getGoodsModels().size();
                            }
                            iShopCar.setGoodsNum(size);
                        } catch (Exception e) {
                            // Any parse or cast failure is printed and swallowed, and the goods
                            // count is then left unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a failed request only the spinner is stopped; the list and the count
                        // keep their old values.
                        iShopCar.getRefreshLayout().setRefreshing(false);
                    }

                });
    }

    /**
     * 改变商品数量
     * @param specId
     * @param _num
     */
    public void changeGoodsNum(String specId,int _num) {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/updateShoppingCart")
                .tag(this)
                .params("specId",specId)
                .params("num",_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Boolean isSuccess=ConventionalHelper.getResultData(response.body(),Boolean.class,iShopCar.getActivity());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * 移除商品
     */
    public void removeGoods() {
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/removeShoppingCart")
                .tag(this)
                .params("specIds",iShopCar.getSpecIds())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Boolean isSuccess=ConventionalHelper.getResultData(response.body(),Boolean.class,iShopCar.getActivity());
                            // The parsed result goes straight to the view; if parsing throws,
                            // setRemoveSuccess is not called at all.
                            iShopCar.setRemoveSuccess(isSuccess);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
