/*
 * Shows a year's oil-card earnings totals with a per-month list, and opens EarningsDetailActivity
 * for a member row. initView takes the year from the current time, wires pull-to-refresh and the
 * adapter's row listener, then loads with the full loading state. A year picked in
 * BalanceYearWindow, or a pull to refresh, reloads with the progress dialog instead. loadData
 * clears dataSource, increments loadId and sends a GET for the year. Each callback compares its
 * captured id with loadId, so only the newest request touches the views; that request ends the
 * refresh with finishRefresh in every branch.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.view.BalanceYearWindow;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.adapter.OilCardEarningsAdapter;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsListModel;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.OilCardEarningModel;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * @describe 油卡收益
 */
public class OilCardEarningsActivity extends MyBaseActivity implements OnRefreshListener {

    @BindView(R.id.year_text)
    TextView yearText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ear_status)
    MultiStateView multiStateView;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_totalIncome)
    TextView tv_totalIncome;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String year;
    private OilCardEarningsAdapter adapter;
    // 数据源
    private ArrayList<MonthEarningsListModel> dataSource = new ArrayList<>();
    private BalanceYearWindow yearWindow;
    // 最近一次请求的序号
    private int loadId;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_card_earnings;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();

        // Uses the text before the first "-" of DateTimeUtil.getCurrentTime() as the year.
        year = DateTimeUtil.getCurrentTime().split("-")[0];
        yearText.setText(year + "年");
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OilCardEarningsAdapter(this, dataSource);
        recyclerView.setAdapter(adapter);
        // The listener gets the tapped month row and member row. The keys below must match what
        // EarningsDetailActivity reads.
        adapter.setAdapterListener((monthEarningsListModel, monthEarningsModel) -> {
            // 查看下级直推详情
            Bundle bundle = new Bundle();
            // Reads the field at tap time, so the detail page opens for the currently selected
            // year.
            bundle.putString("year", year);
            // Removes ".0" from the month text, so "3.0" becomes "3" for the detail request and
            // its label.
            bundle.putString("month", monthEarningsListModel.getMonth()
                    .replace(".0", ""));
            bundle.putString("userId", monthEarningsModel.getConsumer());
            // 开启直推详情页面
            PRouter.getInstance().withBundle(bundle)
                    .navigation(this, EarningsDetailActivity.class);
        });

        loadData(false);
    }

    @OnClick({R.id.earnings_img_back, R.id.year_view})
    public void onClick(View view) {
        if (view.getId() == R.id.earnings_img_back) {
            finish();
        } else if (view.getId() == R.id.year_view) {
            if (yearWindow == null) {
                // The selected text keeps its "年" suffix for display, and the suffix is stripped
                // so only the digits go to the request.
                yearWindow = new BalanceYearWindow(this, selectYear -> {
                    yearText.setText(selectYear);
                    year = selectYear.replace("年", "");
                    loadData(true);
                });
            }
            yearWindow.showPopupWindow(yearText);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean showDialog) {
        // User-triggered reloads show the dialog; the first load in initView uses the
        // MultiStateView loading state.
        if (showDialog) {
            showDialog();
        } else {
            MultiStateUtils.toLoading(multiStateView);
        }
        // 清空数据源
        if (dataSource.size() > 0) {
            dataSource.clear();
            adapter.notifyDataSetChanged();
        }

        // A final copy is captured by the callbacks; loadId itself keeps changing as newer
        // requests start.
        final int requestId = ++loadId;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/team/getIncomeList")
                .params("year", year)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A stale reply returns here without closing the dialog or ending the
                        // refresh, leaving both to the newest request.
                        if (requestId != loadId) {
                            return;
                        }
                        closeDialog();
                        MultiStateUtils.toError(multiStateView);
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (requestId != loadId) {
                            return;
                        }
                        closeDialog();
                        ResponseEntity responseEntity = HomeRequestManager.getInstance()
                                .stringToResponse(response.body());
                        if (responseEntity != null && responseEntity.isSuccess()) {
                            OilCardEarningModel oilCardEarningModel = (OilCardEarningModel) HomeRequestManager.getInstance()
                                    .ofString(responseEntity.getData(), OilCardEarningModel.class);
                            if (oilCardEarningModel == null) {
                                refreshLayout.finishRefresh(false);
                                MultiStateUtils.toError(multiStateView);
                                return;
                            }
                            // Reports success to the refresh layout before the totals and the list
                            // are updated.
                            refreshLayout.finishRefresh(true);
                            // 设置总基数
                            tv_totalPrice.setText(DecimalFormatUtils.decimalFormat3(oilCardEarningModel.getTotalPrice()));
                            // 设置总收益
                            tv_totalIncome.setText(DecimalFormatUtils.decimalFormat3(oilCardEarningModel.getTotalIncome()));

                            // The totals above are shown even when the month list is empty, and
                            // only the list area switches to the empty state.
                            if (oilCardEarningModel.getMonth() != null && oilCardEarningModel.getMonth().size() > 0) {
                                MultiStateUtils.toContent(multiStateView);
                                dataSource.addAll(oilCardEarningModel.getMonth());
                                adapter.notifyDataSetChanged();
                            } else {
                                MultiStateUtils.toEmpty(multiStateView);
                            }
                        } else {
                            // 数据加载失败
                            MultiStateUtils.toError(multiStateView);
                            MultiStateUtils.toError(multiStateView);
                            // Ends the pull-to-refresh animation as failed when the server reports
                            // an unsuccessful response.
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
