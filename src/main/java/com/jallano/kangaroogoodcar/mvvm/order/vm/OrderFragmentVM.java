/*
 * Drives one paged order list: it fetches pages of orders filtered by the view's status, feeds
 * them to the IOrderFragment's list through RecyclerViewUtils, and runs the list's order actions.
 * The public page field is the shared cursor. requestData reads it, the load-more callback
 * increments it, and remind and confirm reset it to 1 before reloading. Each response is checked
 * against the page it was sent for, so a reset made while a request is in flight discards the
 * older response. Cancel and delete report success back to the fragment instead of reloading.
 */
package com.jallano.kangaroogoodcar.mvvm.order.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.order.biz.IOrderFragment;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class OrderFragmentVM {

    private IOrderFragment iOrderFragment;
    /**
     * One-based page number for the next request. Because it is public, code outside this class
     * can also set it before calling requestData.
     */
    public int page = 1;

    public OrderFragmentVM(IOrderFragment iOrderFragment) {
        this.iOrderFragment = iOrderFragment;
    }

    /**
     * Requests page `page` of PAGE_SIZE rows for this tab's status. Which branch runs on success
     * depends on page at the time the request is sent.
     */
    public void requestData() {
        // Snapshot of the page this request asks for, kept because page can change before the
        // callback runs.
        final int requestPage = page;
        //订单列表
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getOrderList")
                .tag(this)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .params("status", iOrderFragment.getStatus())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A first-page response stops the refresh indicator and clears the old
                            // rows before the new ones load, so a refresh replaces the list. The
                            // clear happens only once the body yields data, so a failed refresh
                            // keeps the old rows.
                            if (requestPage != page) {
                                // Example: page 2 is in flight when remindShipment sets page to 1
                                // and issues a new request. The page 2 response then arrives with
                                // requestPage 2 against page 1 and is dropped here before it can
                                // add old rows.
                                return;
                            }
                            if (requestPage == 1) {
                                iOrderFragment.getRefreshLayout().setRefreshing(false);
                            }
                            // Only page 1 ever clears the list. For later pages getDataList keeps
                            // the rows from earlier pages when the new ones are passed on.
                            ArrayList<Object> objectArray = ConventionalHelper.getResultData(response.body(), OrderListModel.class, true, iOrderFragment.getActivity());
                            if (requestPage == 1 && objectArray != null) {
                                iOrderFragment.getDataList().clear();
                            }
                            // The OnLoadMore passed here is how later pages are reached.
                            // RecyclerViewUtils decides when to call doLoadMore, which advances
                            // page and requests again, so each further page comes back through
                            // this same success path.
                            RecyclerViewUtils.loadAdapterData(iOrderFragment, objectArray, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    // Incremented before requestData so the new request's snapshot
                                    // matches page. For example, 1 becomes 2, and the page 2
                                    // response then passes the check.
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Stops the refresh spinner on any failed page, not only page 1. page is
                        // not rolled back, so after a failed load-more it still holds the page
                        // that failed.
                        iOrderFragment.getRefreshLayout().setRefreshing(false);
                    }
                });
    }

    /**
     * Opens the loading indicator and posts the cancel. On a true result it hands the list update
     * to iOrderFragment.cancelOrder(true) instead of refetching.
     */
    public void cancelOrder(String orderId) {
        iOrderFragment.showLoading();
        //取消订单
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/cancelOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderFragment.closeLoading();
                            // A null result throws NullPointerException when unboxed in the if.
                            // The catch prints it, and nothing more happens, with the indicator
                            // already closed.
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderFragment.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("取消订单成功！");
                                iOrderFragment.cancelOrder(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iOrderFragment.closeLoading();
                    }
                });
    }

    public void remindShipment(String orderId) {
        iOrderFragment.showLoading();
        //提醒发货
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/remindShipment")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderFragment.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderFragment.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("已提醒卖家发货！");
                                // Resetting to 1 sends requestData down the first-page path, which
                                // clears the list and rebuilds it from the top.
                                page = 1;
                                requestData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iOrderFragment.closeLoading();
                    }
                });
    }

    public void confirmReceipt(String orderId) {
        iOrderFragment.showLoading();
        //确认收货
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/confirmReceipt")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderFragment.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderFragment.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("已确认收货！");
                                // Same reset as remindShipment. Any later page still loading is
                                // then dropped by the requestPage check.
                                page = 1;
                                requestData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iOrderFragment.closeLoading();
                    }
                });
    }

    public void deleteOrder(String orderId) {
        iOrderFragment.showLoading();
        //删除订单
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/shop/deleteOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iOrderFragment.closeLoading();
                            Boolean aBoolean = ConventionalHelper.getResultData(response.body(), Boolean.class, true, iOrderFragment.getActivity());
                            if (aBoolean) {
                                ToastUtils.showShort("删除订单成功！");
                                // As with cancel, the list update is handed to the fragment
                                // through deleteOrder(true), and page is left as it was.
                                iOrderFragment.deleteOrder(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iOrderFragment.closeLoading();
                    }
                });
    }
}
