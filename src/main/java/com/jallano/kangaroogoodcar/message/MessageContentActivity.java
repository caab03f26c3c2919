/*
 * Shows a paged list of messages for one category, chosen by the message_type extra, which
 * defaults to MESSAGE_NOTIFY. loadData requests the page stored in page and appends the parsed
 * MessageEntity rows to dataSource, then tells the adapter which range was inserted. The load-more
 * gesture calls loadData again until page becomes -1. Tapping a message turns it into an
 * OrderEntity and opens OrderDetailActivity with it.
 */
package com.jallano.kangaroogoodcar.message;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.message.adapter.MessageAdapter;
import com.jallano.kangaroogoodcar.message.entity.MessageEntity;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarLayout;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageContentActivity extends BaseActivity {

    /**
     * The next page to request: it starts at 1, goes up after each page that is not the last, and
     * is set to -1 once the last page has loaded.
     */
    private int page = 1;
    /**
     * These type codes are sent to the server and also passed as the message_type extra, both here
     * and by MessageActivity.
     */
    public static final int MESSAGE_NOTIFY = 2;
    public static final int MESSAGE_ORDER = 5;
    public static final int MESSAGE_HARDWARE = 1;
    public static final int MESSAGE_LOG = 3;
    public static final int MESSAGE_SHOP = 4;

    public static final String MESSAGE_YPE = "message_type";

    private StatusBarLayout barLayout;
    private MultiStateView multiStateView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MessageAdapter mAdapter;

    /**
     * Handed to MessageAdapter at construction. Rows are only ever appended, and each batch is
     * announced with notifyItemRangeInserted.
     */
    private List<MessageEntity> dataSource = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.message_content_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        barLayout = findViewById(R.id.message_content_status);
        multiStateView = findViewById(R.id.message_content_multi);
        smartRefreshLayout = findViewById(R.id.message_content_refresh);
        recyclerView = findViewById(R.id.message_content_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The offsets are raw pixels. Adjacent rows get 10 at the bottom of one and 10 at the top
        // of the next, so 20 px apart.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 10;

                outRect.bottom = 10;
            }
        });

        mAdapter = new MessageAdapter(this, dataSource);
        recyclerView.setAdapter(mAdapter);


        // Maps the message to an order: its target becomes the order id, status is 1, and
        // createdAt is copied. Message type 7 gives order type 11. Any other type gives order type
        // 7, with paymentMode 1 when the message type is 6 and 0 otherwise. For example, message
        // type 6 gives type 7 with paymentMode 1.
        mAdapter.setAdapterListener((position, object) -> {
            MessageEntity messageEntity = (MessageEntity) object;
            Intent intent = new Intent(this, OrderDetailActivity.class);
            OrderEntity order = new OrderEntity();
            order.setId(messageEntity.getTarget());
            order.setStatus(1);


            order.setCreatedAt(messageEntity.getCreatedAt());
            if (messageEntity.getType() == 7) {
                order.setType(11);
            } else {
                Log.e("MessageContentActivity", "initView: " + (messageEntity.getType() == 6));
                order.setPaymentMode(messageEntity.getType() == 6 ? 1 : 0);
                order.setType(7);
            }

            Log.e("MessageContentActivity", "initView: " + order.toString());

            intent.putExtra("order_data", order);
            startActivity(intent);
        });

        Intent intent = getIntent();
        // Without the extra, msgType is 2 (MESSAGE_NOTIFY). A value outside the five constants
        // leaves the title unset, but loadData still requests that type.
        msgType = intent.getIntExtra(MESSAGE_YPE, MESSAGE_NOTIFY);
        switch (msgType) {
            case MESSAGE_NOTIFY:
                barLayout.setTitleText(getString(R.string.home_message_notify));
                break;
            case MESSAGE_ORDER:
                barLayout.setTitleText(getString(R.string.home_message_order));
                break;
            case MESSAGE_HARDWARE:
                barLayout.setTitleText("硬件消息");
                break;
            case MESSAGE_LOG:
                barLayout.setTitleText("物流消息");
                break;
            case MESSAGE_SHOP:
                barLayout.setTitleText("商城消息");
                break;
        }

        // Only load-more is wired here. No pull-to-refresh listener resets page, so rows only ever
        // accumulate.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData();
        });

        loadData();

    }

    /**
     * Set once in initView before the first loadData, and every later request reuses it.
     */
    private int msgType;

    private void loadData() {
        // -1 means the last page is already loaded, so load-more ends as failed and no request is
        // sent.
        if (page == -1) {
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Only the first page switches the whole view to loading; later pages rely on the
        // load-more footer.
        if (page == 1) {
            MultiStateUtils.toLoading(multiStateView);
        }
        DSHCRequestManager.getInstance().getMessage(page, msgType, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {

                ResponsePageEntity pageEntity = (ResponsePageEntity) object;

                // A null response leaves page and the view states untouched.
                if (pageEntity == null) return;
                // 大于当前页
                if (pageEntity.getLastPage() > page) {
                    // For example, with lastPage 3, page goes 1 → 2 → 3. Loading page 3 then sets
                    // it to -1 and turns on no-more-data.
                    page++;
                } else {
                    page = -1;
                    smartRefreshLayout.setNoMoreData(true);
                }
                // An empty page ends load-more as failed, and switches the whole view to the empty
                // state only when no rows are held.
                if (pageEntity.getList() == null || pageEntity.getList().size() == 0) {

                    smartRefreshLayout.finishLoadMore(false);
                    if (dataSource.isEmpty()) {
                        MultiStateUtils.toEmpty(multiStateView);
                    }
                } else {
                    // The inserted count is the number of rows actually parsed, because ofString
                    // results that are null are skipped. For example, 5 rows held plus 10 items
                    // with one null gives the range (5, 9).
                    int originIndex = dataSource.size();
                    for (Object obj : pageEntity.getList()) {
                        MessageEntity messageEntity = DSHCRequestManager.getInstance().ofString(obj, MessageEntity.class);
                        if (messageEntity != null) dataSource.add(messageEntity);
                    }
                    MultiStateUtils.toContent(multiStateView);


                    smartRefreshLayout.finishLoadMore(true);
                    mAdapter.notifyItemRangeInserted(originIndex, dataSource.size() - originIndex);
                }
            }

            @Override
            public void onError(int code) {
                // page is not changed, so the next load-more asks for the same page again. The
                // full error view appears only while page is still 1; later failures keep the
                // loaded rows on screen.
                smartRefreshLayout.finishLoadMore(false);
                if (page == 1) {
                    MultiStateUtils.toError(multiStateView);
                }

            }
        });
    }

}
