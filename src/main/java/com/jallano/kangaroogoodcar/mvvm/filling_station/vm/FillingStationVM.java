/*
 * Loads the filling-station home screen for the IFillingStating view: station data for the
 * province held by OperatorHelper, a shop block, and separately the user's oil-card list.
 * requestData() is the entry point; when no province code is set it stops early with a toast. When
 * the station response parses, it starts requestShopData() and then hands the station model to the
 * view. requestData() closes the refresh and loading indicators on every outcome, while the shop
 * and card requests leave them alone. Exceptions inside the callbacks are printed and swallowed.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IFillingStating;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.FillingStationModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilCardModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class FillingStationVM {

    private IFillingStating iFillingStating;

    public FillingStationVM(IFillingStating iFillingStating) {
        this.iFillingStating = iFillingStating;
    }

    public void requestData() {
        // An empty province code means no city was chosen. No request will follow to close the
        // indicators, so they are closed here before a toast asks the user to pick a city.
        if (OperatorHelper.getInstance()
                .getProvinceCode()
                .isEmpty()) {
            iFillingStating.getRefreshLayout()
                    .finishRefresh();
            iFillingStating.closeLoading();
            CustomToastUtils.shorts(iFillingStating.getActivity(), "请选择城市！");
            return;
        }
        // The province code checked above is read from the singleton again and sent as the code
        // parameter.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getOilStationHome")
                .tag(this)
                .params("code", OperatorHelper.getInstance()
                        .getProvinceCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The indicators are closed before parsing, so a parse exception
                            // cannot leave them running.
                            iFillingStating.getRefreshLayout()
                                    .finishRefresh();
                            iFillingStating.closeLoading();
                            FillingStationModel fillingStationModel =
                                    ConventionalHelper.getResultData(response.body(),
                                            FillingStationModel.class, iFillingStating.getActivity());
                            // The shop request starts only after the station body parses, so shop
                            // data never loads when the station request fails or its parsing
                            // throws. The call is asynchronous and is not awaited.
                            requestShopData();      //加载商品

                            iFillingStating.setFillingStationModel(fillingStationModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iFillingStating.getRefreshLayout()
                                .finishRefresh();
                        iFillingStating.closeLoading();
                    }
                });
    }

    /**
     * The card list is passed to RecyclerViewUtils.loadAdapterData with the view as the target.
     * Only onSuccess is overridden here.
     */
    public void requestOilCardListData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A non-list result fails the assignment as a
                            // ClassCastException and is only printed. This request never touches
                            // the loading or refresh indicators.
                            ArrayList<OilCardModel> cardModels =
                                    ConventionalHelper.getResultData(response.body(),
                                            OilCardModel.class, iFillingStating.getActivity());
                            RecyclerViewUtils.loadAdapterData(iFillingStating, cardModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * This is public, and requestData() also calls it from its success path. The parsed ShopModel
     * goes to setShopModel(), and parse errors are only printed.
     */
    public void requestShopData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getHome")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {

                            ShopModel shopModel =
                                    ConventionalHelper.getResultData(response.body(), ShopModel.class,
                                            iFillingStating.getActivity());
                            iFillingStating.setShopModel(shopModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
