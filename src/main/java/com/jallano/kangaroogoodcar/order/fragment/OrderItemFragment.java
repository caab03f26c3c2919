/*
 * Shows one list of orders for a given order type in a pull-to-refresh list that pages through
 * results from OrderManagerKit, and lets the user open, cancel or pay each order. A shared pager
 * field drives paging. It starts at 1 and advances after each page that the server says is not the
 * last. It becomes -1 once the last page has arrived. Refresh, becoming visible, a tagged EventBus
 * message or a successful detail-screen result each reset it to 1 and reload. Row actions arrive
 * as integer codes from the adapter's listener and are routed to the detail, cancel or payment
 * flows. Payment needs the config fetched by loadConfig, and a successful cancel removes the row
 * locally instead of reloading.
 */
package com.jallano.kangaroogoodcar.order.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.ToastUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.LoadingDialog;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity;
import com.jallano.kangaroogoodcar.order.OrderAdapter;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.OrderManagerKit;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseFragment;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderItemFragment extends BaseFragment {

    private static final String TAG = "OrderItemFragment";
    private SmartRefreshLayout smartRefreshLayout;
    MultiStateView stateView;
    private RecyclerView recyclerView;
    /**
     * The list handed to the adapter at construction; each change here is followed by a notify
     * call on mAdapter so the RecyclerView matches it.
     */
    List<OrderEntity> dataSource = new ArrayList<>();
    OrderAdapter mAdapter;
    /**
     * Sent to getOrderList to choose which orders load; set through setOrderType, and the value -1
     * lets initView load at once when the fragment is already visible.
     */
    private int orderType;
    /**
     * Next page to request: 1 for a fresh list, incremented while the server's lastPage is beyond
     * it, and -1 after the last page, which makes loadData stop without a request. Example:
     * lastPage 3 turns pager 1 into 2, then 2 into 3, and once page 3 arrives 3 > 3 fails so pager
     * becomes -1.
     */
    private int pager = 1;
    /**
     * Last value given to setUserVisibleHint; initView reads it to decide whether to load straight
     * away.
     */
    private boolean isVisibleToUser;
    /**
     * True from the start of loadData's request until either callback runs; setCurrency and
     * setUserVisibleHint skip reloading while it is set.
     */
    private boolean isLoading;
    /**
     * Built on the first cancel action and reused on later ones.
     */
    private AlertDialog mAlertDialog;
    /**
     * Server config stored by loadConfig; null until that request succeeds, and the pay action
     * refetches it instead of paying while it is null.
     */
    ConfigModel configModel;
    public LoadingDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.order_item_fragment;
    }

    @Override
    protected void initView() {
        // Needed so onReceiveEvent gets reload messages; undone in onDestroy.
        EventBusUtils.register(this);
        smartRefreshLayout = mContentView.findViewById(R.id.order_item_refresh);
        stateView = mContentView.findViewById(R.id.order_item_multi);
        recyclerView = mContentView.findViewById(R.id.order_item_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10 pixels above and below each row, so neighbouring rows end up 20 pixels apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 10;
                outRect.top = 10;
            }
        });
        mAdapter = new OrderAdapter(getContext(), dataSource);
        recyclerView.setAdapter(mAdapter);
        // Built once here; the pay action shows it and its callbacks close it.
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.createLoadingDialog(getContext());
        // Codes from the adapter: 0 opens the detail screen, 1 asks to cancel, 2 starts payment;
        // any other code falls through the switch and does nothing.
        mAdapter.setAdapterListener((position, action, entity) -> {
            switch (action) {
                case 0:
                    // Taps on rows of type 7 with status 6, rows of type 0, and rows with
                    // paymentMode 1 still at status 0 are dropped without opening details.
                    if (entity.getType() == 7 && entity.getStatus() == 6) {
                        return;
                    }
                    if (entity.getType() == 0) {
                        return;
                    }
                    if (entity.getPaymentMode() == 1 && entity.getStatus() == 0) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                    intent.putExtra("order_data", entity);
                    // Request code 101 is matched in onActivityResult, where RESULT_OK reloads the
                    // list from page 1.
                    startActivityForResult(intent, 101);
                    break;
                case 1:
                    // On the first cancel the dialog is shown before setContentView, so the custom
                    // layout replaces the content the dialog sets up when first shown; later taps
                    // just show it again.
                    if (mAlertDialog == null) {
                        mAlertDialog = new AlertDialog.Builder(getContext(), R.style.dialogStyle).create();
                        mAlertDialog.show();
                        mAlertDialog.setContentView(R.layout.order_cancel_window);
                        Window window = mAlertDialog.getWindow();
                        if (window != null) {
                            // Stretches the dialog to full width while its height follows the
                            // content.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                    } else {
                        mAlertDialog.show();
                    }
                    // The buttons are looked up and their listeners replaced on every cancel
                    // action, so the confirm listener always refers to the row just tapped.
                    TextView cancel = mAlertDialog.findViewById(R.id.order_window_cancel);
                    TextView confirm = mAlertDialog.findViewById(R.id.order_window_confirm);
                    cancel.setOnClickListener(v -> mAlertDialog.dismiss());
                    confirm.setOnClickListener(v -> {
                        mAlertDialog.dismiss();
                        // order keeps the tapped row because each callback below declares its own
                        // entity for the parsed response, hiding the outer one.
                        OrderEntity order = entity;
                        // The cancel path and id parameter depend on type: 7 posts orderId to the
                        // newGasStation path, 10 posts id to the cdd path, and any other type
                        // posts orderId to the coupon path. All three handle the response the same
                        // way.
                        if (entity.getType() == 7) {
                            OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelGasOrder").params("orderId", entity.getId())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                                            // A response that parses to null is ignored: no toast,
                                            // and the row stays.
                                            if (entity == null) {
                                                return;
                                            }

                                            if (entity.isSuccess()) {
                                                // On success the row is removed locally rather than
                                                // by reloading; if it was the last row the empty
                                                // state is shown.
                                                dataSource.remove(order);
                                                mAdapter.notifyDataSetChanged();
                                                if (dataSource.size() == 0) {
                                                    MultiStateUtils.toEmpty(stateView);
                                                }
                                            } else {
                                                // A refused cancel shows the server's message and
                                                // leaves the row in place.
                                                ToastUtils.showShort(getContext(), entity.getMessage());
                                            }
                                        }
                                    });
                        } else if (entity.getType() == 10) {
                            OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/cdd/cancelCddTicketOrder").params("id", entity.getId())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                                            if (entity == null) {
                                                return;
                                            }

                                            if (entity.isSuccess()) {
                                                dataSource.remove(order);
                                                mAdapter.notifyDataSetChanged();
                                                if (dataSource.size() == 0) {
                                                    MultiStateUtils.toEmpty(stateView);
                                                }
                                            } else {
                                                ToastUtils.showShort(getContext(), entity.getMessage());
                                            }
                                        }
                                    });
                        } else {
                            OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/coupon/cancelOrder").params("orderId", entity.getId())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            ResponseEntity entity = DSHCRequestManager.getInstance().stringToResponse(response.body());
                                            if (entity == null) {
                                                return;
                                            }

                                            if (entity.isSuccess()) {
                                                dataSource.remove(order);
                                                mAdapter.notifyDataSetChanged();
                                                if (dataSource.size() == 0) {
                                                    MultiStateUtils.toEmpty(stateView);
                                                }
                                            } else {
                                                ToastUtils.showShort(getContext(), entity.getMessage());
                                            }
                                        }
                                    });
                        }
                    });
                    break;
                case 2:
                    // While configModel is missing, a pay tap only re-requests the config and
                    // returns, so the user must tap again after it arrives.
                    if (configModel == null) {
                        loadConfig();
                        return;
                    }
                    if (mLoadingDialog != null) {
                        mLoadingDialog.showDialog();
                    }
                    // Type 7 first needs the current location; the dialog shown above stays up
                    // until the location callback or the station request closes it.
                    if (entity.getType() == 7) {
                        LocationUtils.getInstance().getLocation(location -> {
                            // Pay data carries the order id, real price as text, both pay status
                            // flags set to 1, the gas id and the order's own type.
                            PayModel model = new PayModel();
                            model.setOrderId(entity.getId());
                            model.setRealPrice(String.valueOf(entity.getRealPrice()));
                            model.setAliPayStatus(1);
                            model.setWechatStatus(1);
                            model.setGasId(entity.getGasId());
                            model.setType(entity.getType());
                            // The station request is made only for location error codes 0 or 4.
                            // The loading dialog is closed in both of its callbacks, or at once
                            // when no request is made.
                            if (location.getErrorCode() == 0 || location.getErrorCode() == 4) {
                                // Station details are fetched for the order's gas station at the
                                // current coordinates; their isProrate value feeds the pay data
                                // and, for some orders, the payment type.
                                OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationDetail").params("gasId", entity.getGasId()).
                                        params("longitude", location.getLongitude()).params("latitude", location.getLatitude())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                if (mLoadingDialog != null && mLoadingDialog.isShow()) {
                                                    mLoadingDialog.closeDialog();
                                                }
                                            }

                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                if (mLoadingDialog != null && mLoadingDialog.isShow()) {
                                                    mLoadingDialog.closeDialog();
                                                }
                                                // If the parsed station details count as empty, the
                                                // dialog is already closed and no pay screen opens.
                                                StationDetailsModel data = ConventionalHelper.getResultData(response.body(), StationDetailsModel.class, getContext());
                                                if (!EmptyUtils.isEmpty(data)) {
                                                    model.setIsProrate(data.getInfo().getIsProrate());
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("data", model);
                                                    bundle.putBoolean("electronic", false);
                                                    // For paymentMode 1 the payment type comes from the
                                                    // config; otherwise it is the station's isProrate
                                                    // value turned into text.
                                                    if (entity.getPaymentMode() == 1) {
                                                        bundle.putString("paymentType", configModel.getPaymentType().getValue());
                                                    } else {
                                                        bundle.putString("paymentType", data.getInfo().getIsProrate() + "");
                                                    }
                                                    PRouter.getInstance().withBundle(bundle).navigation(getActivity(), StationPayActivity.class);
                                                }
                                            }
                                        });
                            } else if (mLoadingDialog != null && mLoadingDialog.isShow()) {
                                mLoadingDialog.closeDialog();
                            }
                        });
                    } else if (entity.getType() == 10) {
                        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
                            mLoadingDialog.closeDialog();
                        }
                        // Written out in full because the other PayModel is imported under the
                        // same simple name.
                        com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel payModel = new com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel();
                        payModel.setType(10);
                        payModel.setOrderId(entity.getId());
                        payModel.setRealPrice(String.valueOf(entity.getRealPrice()));
                        Bundle bundle = new Bundle();
                        bundle.putString("type", entity.getTitle());
                        bundle.putBoolean("down", false);
                        bundle.putSerializable("data", payModel);
                        PRouter.getInstance().withBundle(bundle).navigation(getContext(), CarWashPayActivity.class);
                    } else {
                        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
                            mLoadingDialog.closeDialog();
                        }
                        PayModel model = new PayModel();
                        model.setOrderId(entity.getId());
                        model.setRealPrice(String.valueOf(entity.getRealPrice()));
                        model.setAliPayStatus(1);
                        model.setWechatStatus(1);
                        model.setType(11);
                        model.setRprice(String.valueOf(entity.getRealPrice()));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("electronic", true);
                        bundle.putSerializable("data", model);
                        bundle.putString("paymentType", configModel.getElectronicPayType().getValue());
                        PRouter.getInstance().withBundle(bundle).navigation(getActivity(), StationPayActivity.class);
                    }
                    break;
            }
        });
        // Refresh resets pager to 1 before loading, which also lifts the -1 stop set after the
        // last page, and clears the rows so the first page is not appended to old ones.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pager = 1;
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
            loadData();
        });
        // Load-more requests the page held in pager; once pager is -1, loadData ends the load-more
        // as failed at once.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
        // On view setup only orderType -1 loads here, and only if already visible; other lists
        // wait for a later setUserVisibleHint or setCurrency call.
        if (isVisibleToUser && orderType == -1) {
            loadData();
        }
        // Config is requested on every view setup, whatever the visibility.
        loadConfig();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the start of initView.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Only messages tagged with this class's simple name trigger a reload from page 1; other
        // events are ignored. The handler runs on the main thread, so the list and adapter can be
        // changed directly.
        if (event.isTagWith(OrderItemFragment.class.getSimpleName())) {
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
            pager = 1;
            loadData();
        }
    }

    public void setCurrency(int orderType) {
        // Reloads only when the argument matches this fragment's orderType and no load is running;
        // it does not clear rows or reset pager, so the next page is appended, and after the last
        // page it only ends load-more.
        if (orderType == this.orderType && !isLoading) {
            loadData();
        }
    }

    public void setOrderType(int orderType) {
        // Must be set before the first load, because loadData passes orderType to getOrderList.
        this.orderType = orderType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible after the adapter exists, with no load running, clears the list and
        // reloads from page 1; becoming hidden only records the flag.
        if (this.isVisibleToUser && mAdapter != null && !isLoading) {
            pager = 1;
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
            loadData();
        }
    }

    private void loadConfig() {
        // Only success is handled, so after a failed request configModel keeps its previous value.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, getContext());
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The -1 stop: no request is made and load-more ends as failed.
        if (pager == -1) {
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Set before the request and cleared at the start of both callbacks.
        isLoading = true;
        // Only the first page swaps the view to the loading state, so later pages keep the shown
        // rows visible.
        if (pager == 1) {
            MultiStateUtils.toLoading(stateView);
        }
        OrderManagerKit.getInstance().getOrderList(orderType, pager, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                isLoading = false;
                ResponsePageEntity entity = (ResponsePageEntity) object;
                // A null page is handled like an error: both spinners stop as failed, pager is
                // unchanged, and the error view shows only on page 1.
                if (entity == null) {
                    // fail
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    if (pager == 1) {
                        MultiStateUtils.toError(stateView);
                    }
                    return;
                }
                // Example: lastPage 1 on the first request sets pager to -1 and turns off
                // load-more straight away.
                if (entity.getLastPage() > pager) {
                    pager++;
                } else {
                    pager = -1;
                    smartRefreshLayout.setNoMoreData(true);
                }
                // The pager was already moved above, so an empty or missing list still ends
                // paging. The view switches to the empty state only when no rows are shown.
                if (entity.getList() == null || entity.getList().size() == 0) {
                    smartRefreshLayout.finishLoadMore(false);
                    smartRefreshLayout.finishRefresh(false);
                    if (dataSource.size() == 0) {
                        MultiStateUtils.toEmpty(stateView);
                    }
                    return;
                }
                // New rows go after startSize, and only that inserted range is notified.
                int startSize = dataSource.size();
                for (Object item : entity.getList()) {
                    // Each raw item is converted to OrderEntity; items that convert to null are
                    // skipped, so fewer rows than items may be added.
                    OrderEntity data = DSHCRequestManager.getInstance().ofString(item, OrderEntity.class);
                    if (data != null) {
                        // Rows at status 0 are given view type 0; others keep their own view type.
                        if (data.getStatus() == 0) {
                            data.setViewType(0);
                        }
                        dataSource.add(data);
                    }
                }
                // The content state and a successful finish are shown even when every item was
                // skipped and the inserted range is zero.
                MultiStateUtils.toContent(stateView);
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
                mAdapter.notifyItemRangeInserted(startSize, dataSource.size() - startSize);
            }

            @Override
            public void onError(int error) {
                // An error leaves pager unchanged, so the next load-more asks for the same page
                // again.
                isLoading = false;
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                if (pager == 1) {
                    MultiStateUtils.toError(stateView);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen's request code 101 with RESULT_OK reloads; other results leave
        // the list as it is.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // update
                pager = 1;
                dataSource.clear();
                mAdapter.notifyDataSetChanged();
                loadData();
            }
        }
    }
}
