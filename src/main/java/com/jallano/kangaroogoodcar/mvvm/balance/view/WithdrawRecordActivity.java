/*
 * Lists the user's withdrawal records for one month, fetched with OkGo from the cash-out list
 * endpoint and parsed into WithdrawRecordModel rows for WithdrawRecordAdapter. year and month
 * start from the current time and are changed through WithdrawWindow. Each change, pull-to-refresh
 * and load-more runs loadData, which clears the list and fetches the whole month again. requestSeq
 * numbers the requests so only the newest response updates the list and state view. Tapping a row
 * opens WithdrawDetailActivity with that record.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.adapter.WithdrawRecordAdapter;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {


    @BindView(R.id.record_img_back)
    ImageView backImageView;
    @BindView(R.id.balance_withdraw_record_time)
    TextView timeTextView;
    @BindView(R.id.balance_withdraw_record_money)
    TextView moneyTextView;
    @BindView(R.id.record_status)
    MultiStateView multiStateView;
    @BindView(R.id.record_refresh_Layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WithdrawRecordAdapter adapter;
    /**
     * Shared with the adapter; clearing or filling it and then calling notifyDataSetChanged is how
     * the list updates.
     */
    private ArrayList<WithdrawRecordModel> dataSource = new ArrayList<>();

    /**
     * Request month parts. month keeps its two-digit form, because the picker callback strips the
     * zero only from its local display copy.
     */
    private String year;
    private String month;

    private WithdrawWindow withdrawWindow;

    /**
     * Incremented by each loadData; callbacks carrying an older value are ignored.
     */
    private int requestSeq;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white); //设置顶部statusBar
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        String dateString = DateTimeUtil.getCurrentTime();
        // Takes the first two "-"-separated parts as year and month, so the current time string
        // must start in that order.
        String[] dates = dateString.split("-");
        year = dates[0];
        month = dates[1];
        timeTextView.setText(year + "年" + month +"月");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordAdapter(this, dataSource);
        recyclerView.setAdapter(adapter);

        adapter.setAdapterListener((position, o) -> {
            Intent intent = new Intent(this, WithdrawDetailActivity.class);
            // The record goes in under "model", the key WithdrawDetailActivity reads.
            intent.putExtra("model", (WithdrawRecordModel) o);
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        backImageView.setOnClickListener(this);
        timeTextView.setOnClickListener(this);


        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * There is no page parameter, so load-more re-fetches the same month from scratch, like a
     * refresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_img_back:
                finish();
                break;
            case R.id.balance_withdraw_record_time:
                // The window is built once and reused along with its callback.
                if (withdrawWindow == null)
                    withdrawWindow = new WithdrawWindow(this, (year, month) -> {
                        this.year = year;
                        this.month = month;
                        // 显示时去掉月份前导0
                        if (Integer.parseInt(month) < 10) {
                            month = month.replace("0", "");
                        }
                        timeTextView.setText(year + "年" + month +"月");
                        loadData();
                    });

                withdrawWindow.showPopupWindow(timeTextView);
                break;
        }
    }

    private void loadData() {
        MultiStateUtils.toLoading(multiStateView);
        // Rows are cleared and the loading state is shown before the request, so the previous
        // month's rows do not stay visible while the new month loads.
        dataSource.clear();
        adapter.notifyDataSetChanged();
        // Example: switching months while a refresh is pending makes requests 1 and 2; if request
        // 1 answers last, seq 1 != requestSeq 2 and its response is dropped.
        final int seq = ++requestSeq;
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getCashOutList")
                .tag(this)
                .params("month", year + "-" + month)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (seq != requestSeq) return;
                        ResponseEntity entity = HomeRequestManager.getInstance().stringToResponse(response.body());
                        if (entity != null && entity.isSuccess()) {
                            try {
                                // The data field is turned back into a JSON string and parsed as
                                // an array; an entry that converts to null is skipped rather than
                                // failing the whole list.
                                JSONArray jsonArray = new JSONArray(HomeRequestManager.getInstance().toString(entity.getData()));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    WithdrawRecordModel model = (WithdrawRecordModel) HomeRequestManager.getInstance().ofString(jsonArray.getJSONObject(i).toString(), WithdrawRecordModel.class);
                                    if (model == null) continue;
                                    dataSource.add(model);
                                }
                                // Both the refresh and load-more indicators are finished here,
                                // because either gesture could have started this request.
                                if (dataSource.size() == 0) {
                                    MultiStateUtils.toEmpty(multiStateView);
                                    refreshLayout.finishRefresh(true);
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    MultiStateUtils.toContent(multiStateView);
                                    refreshLayout.finishRefresh(true);
                                    refreshLayout.finishLoadMore(true);
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                // Malformed data shows the error state and finishes both
                                // indicators as failed.
                                e.printStackTrace();
                                MultiStateUtils.toError(multiStateView);
                                refreshLayout.finishRefresh(false);
                                refreshLayout.finishLoadMore(false);
                            }
                        } else {
                            // A null entity or a response not marked as success is handled like a
                            // network error.
                            MultiStateUtils.toError(multiStateView);
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Stale failures are ignored too, so an old error cannot cover a newer
                        // result.
                        if (seq != requestSeq) return;
                        MultiStateUtils.toError(multiStateView);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }


}
