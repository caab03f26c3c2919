/*
 * Pages the fuel order list from getH5payOrderList, sending only the page number with no size or
 * status. On page 1 a success ends the refresh and clears the rows before parsing. It then sets
 * the OrderOilModel and passes the parsed items to RecyclerViewUtils, whose load-more callback
 * increments page and calls requestData again.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.order_all.biz.IOIlOrederList;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilItemModel;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 描述：加油订单
 */
public class OrderOilListVM {

    public int page = 1;//分页,第几页数据
    private IOIlOrederList iOrederList;

    public OrderOilListVM(IOIlOrederList iOrederList) {
        this.iOrederList = iOrederList;
    }

    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getH5payOrderList")
                .tag(this)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (page == 1) {
                                iOrederList.getSmartRefreshLayout().finishRefresh();
                                // The rows are cleared before parsing, so a page-1 response that
                                // fails to parse leaves the list empty.
                                iOrederList.getDataList().clear();
                            }
                            OrderOilModel model = ConventionalHelper.getResultData(response.body(), OrderOilModel.class, iOrederList.getActivity());
                            iOrederList.setOrderModel(model);
                            ArrayList<OrderOilItemModel> list = ConventionalHelper.getResultData(response.body(), OrderOilItemModel.class, true, iOrederList.getActivity());
                            RecyclerViewUtils.loadAdapterData(iOrederList, list, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            // Failures are only logged. page keeps its incremented value and
                            // loadMoreComplete is not called on this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A later-page error does nothing here: page is not stepped back and the
                        // load-more state is left as it was.
                        if (page == 1) {
                            iOrederList.getSmartRefreshLayout().finishRefresh();
                        }
                    }
                });
    }
}
