/*
 * Drives a paged, searchable car list. requestData fetches the current page with the view's search
 * text, parses the body both as a summary model and as a list of cars, and feeds the list into the
 * view's adapter. The public page counter is shared by the request, the load-more callback and the
 * error handler. A refresh is a call with page set to 1.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.ISpecialCar;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class SpecailCarListVM {

    /**
     * Page numbering starts at 1, and page 1 means a refresh, which clears the list before new
     * items are added.
     */
    public int page = 1;

    private ISpecialCar iSpecialCar;

    public SpecailCarListVM(ISpecialCar iSpecialCar) {
        this.iSpecialCar = iSpecialCar;
    }

    public void requestData() {

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarDataList")
                .tag(this)

                .params("page", page)

                .params("size", Constant.PAGE_SIZE)

                .params("param", iSpecialCar.getSerachName())

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {

                            // On the first page the refresh spinner stops and old rows are
                            // dropped, so a refresh replaces the list instead of appending to it.
                            if (page == 1) {
                                iSpecialCar.getRefreshLayout().finishRefresh();
                                iSpecialCar.getDataList().clear();
                            }

                            CarSpecialModel model = ConventionalHelper.getResultData(response.body(), CarSpecialModel.class, iSpecialCar.getActivity());

                            // The same body is parsed a second time, now as a list of cars for the
                            // adapter.
                            ArrayList<CarModel> mData = ConventionalHelper.getResultData(response.body(), CarModel.class, true, iSpecialCar.getActivity());

                            // The load-more callback advances page and issues the next request, so
                            // each further page is appended by this same handler.
                            RecyclerViewUtils.loadAdapterDataNoChangeEmptyView(iSpecialCar, mData, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData();
                                }
                            });

                            iSpecialCar.setSpecialCar(model);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iSpecialCar.getRefreshLayout().finishRefresh();
                        // Rolls back the advance made by doLoadMore so that a retry asks for the
                        // same page. For example, if loading page 3 fails, page returns to 2 and
                        // the next load-more requests page 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
