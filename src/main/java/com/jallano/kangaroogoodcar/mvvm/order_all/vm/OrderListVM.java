/*
 * Fetches pages of all orders for one status filter and hands the rows to the IOrederList view.
 * Each response sets the page model, parses the items, rewrites stale unpaid orders, sorts the
 * page and passes it to RecyclerViewUtils. The page field is shared between requests: load-more
 * raises it and calls requestData again with the same status, and a failed later page lowers it
 * back.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.vm;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.order_all.biz.IOrederList;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderItemModel;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：全部订单
 */
public class OrderListVM {

    /**
     * Counts from 1. The value 1 is what makes the callbacks finish the pull-to-refresh and clear
     * the existing rows.
     */
    public int page = 1;//分页,第几页数据
    private IOrederList iOrederList;

    public OrderListVM(IOrederList iOrederList) {
        this.iOrederList = iOrederList;
    }

    /**
     * status 7 is sent as an empty status parameter, and any other value as its decimal string, so
     * 3 is sent as "3" and 7 as "".
     */
    public void requestData(final int status) {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getAllOrderList")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .params("status", status == 7 ? "" : String.valueOf(status))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The list is cleared only once the page has parsed, so a failed
                            // page-1 parse keeps the old rows.
                            if (page == 1) {
                                iOrederList.getSmartRefreshLayout().finishRefresh();
                            }
                            OrderModel model = ConventionalHelper.getResultData(response.body(), OrderModel.class, iOrederList.getActivity());
                            iOrederList.setOrderModel(model);
                            ArrayList<OrderItemModel> list = ConventionalHelper.getResultData(response.body(), OrderItemModel.class,
                                    true, iOrederList.getActivity());
                            List<OrderItemModel> newList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                OrderItemModel item = list.get(i);
                                // A status-0 order at or past the 30 threshold is changed to
                                // status 6 only in this local copy. With filter 0, such an order
                                // is dropped from the page. With any other filter, for example 7,
                                // it is kept and shown as status 6.
                                if (item.getStatus()==0 && DateTimeUtil.getTimeInterval(DateTimeUtil.stringToLong(item.getCreatedAt())) >= 30){//大于30分钟
                                    item.setStatus(6);
                                    if (status !=0){
                                        newList.add(item);
                                    }
                                }else {
                                    newList.add(item);
                                }
                            }
                            // Sorting uses OrderItemModel's natural order and covers only this
                            // page, so the order across pages still follows the server's page
                            // boundaries.
                            Collections.sort(newList);
                            if (page == 1) {
                                iOrederList.getDataList().clear();
                            }
                            // The load-more callback captures this call's status, so every later
                            // page keeps the same filter. The drawable passed here is the
                            // order-specific no-data icon.
                            RecyclerViewUtils.loadAdapterData(iOrederList, newList, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData(status);
                                }
                            }, iOrederList.getActivity().getResources().getDrawable(R.drawable.icon_no_data_order), "");
                        } catch (Exception e) {
                            // Parse or cast failures are logged and a load-more page is stepped
                            // back and its footer finished; nothing from this page is added.
                            e.printStackTrace();
                            if (page > 1) {
                                page--;
                                iOrederList.getAdapter().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a later page, page is stepped back so the next load-more asks for the
                        // same page again, and the load-more footer is closed. On page 1, only the
                        // refresh is finished, and the current rows stay as they are.
                        if (page > 1) {
                            page--;
                            iOrederList.getAdapter().loadMoreComplete();
                        } else {
                            iOrederList.getSmartRefreshLayout().finishRefresh();
                        }
                    }
                });
    }


}
