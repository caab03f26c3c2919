/*
 * Shows a vertical list of recent refuel notices and steps through them one item every five
 * seconds. loadData stops any running cycle, fetches the notices through HomeRequestManager,
 * replaces the list and starts the cycle again. onStart and onStop share mTimer and index, and
 * each onStart cancels the previous timer, so at most one runs. When a user scroll settles, the
 * cycle restarts from the first visible item. The isVisibility flag only affects whether loadData
 * cancels refreshTimer.
 */
package com.jallano.kangaroogoodcar.home.station.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.home.washCar.entity.NotifyEntity;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

public class RecyclerNotifyView extends LinearLayout {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NotifyAdapter mAdapter;
    /**
     * Backs NotifyAdapter; it is rewritten only on loadData's success path.
     */
    private List<NotifyEntity> dataSource = new ArrayList<>();
    /**
     * The carousel timer, null when stopped. Queued ticks compare against it by identity, so work
     * posted by a cancelled timer is ignored.
     */
    private Timer mTimer;

    /**
     * The current carousel position, written by the scroll listener, onStart and timer ticks;
     * onStop resets it to 0.
     */
    private int index = 0;
    private boolean isVisibility;

    private Timer refreshTimer;
    private int refreshTime = 60 * 1000;

    public RecyclerNotifyView(Context context) {
        super(context);
        initView();
    }

    public RecyclerNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater.from(getContext()).inflate(R.layout.recycler_notify_view, RecyclerNotifyView.this);

        recyclerView = findViewById(R.id.recycler_notify_item);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 10 px above every item, in raw pixels rather than dp.
                outRect.top = 10;
            }
        });
        //实现 recyclerView 轮播
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On settling, index is refreshed from the layout manager. A first visible item
                // from 1 to size-1 restarts the cycle from there, while item 0 leaves any running
                // timer as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && newState != -1) {
                    index = layoutManager.findFirstVisibleItemPosition();
                    if (index > 0 && index < dataSource.size()) {
                        onStart();
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new NotifyAdapter();
        recyclerView.setAdapter(mAdapter);

    }

    public boolean isVisibility() {
        return isVisibility;
    }

    /**
     * Overloads View.setVisibility(int) with a boolean, so it only stores the flag and leaves the
     * view's real visibility unchanged.
     */
    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    private void onStart() {

        // Cancelling first means a second call never leaves two timers ticking. onStop zeroes
        // index, so it is then read back from the layout manager.
        onStop();
        this.index = layoutManager.findFirstVisibleItemPosition(); // 找到第一个View的position值
        final Timer timer = new Timer();
        this.mTimer = timer;
        this.mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own thread, so the scroll step is posted to the
                // RecyclerView's UI thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // index is advanced on the UI thread. With 3 items starting at 0, the list
                        // shows 1 at 5 s and 2 at 10 s. At 15 s index reaches 3, the timer stops,
                        // and the list stays on the last item.
                        if (mTimer != timer) {
                            return;
                        }
                        index++;
                        if (index >= dataSource.size()) {
                            onStop();
                            return;
                        }
                        recyclerView.scrollToPosition(index);
                    }
                });
            }
        }, 5000, 5000);
    }

    /**
     * Leaves the timer alone when none is running, but still resets index to 0.
     */
    private void onStop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        index = 0;
    }

    class NotifyAdapter extends RecyclerView.Adapter<NotifyHolder> {

        @NonNull
        @Override
        public NotifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.recycler_notify_item_holder, parent, false);
            return new NotifyHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull NotifyHolder holder, int position) {
            NotifyEntity notify = dataSource.get(position);
            // Joins the mobile field, the time since paymentAt as formatted by DateTimeUtil, the
            // refuelled amount and the saved amount into one line.
            String str = notify.getMobile() + "车主" + DateTimeUtil.getTimeSpanByNow(DateTimeUtil.stringToLong(notify.getPaymentAt())) + "，加油" + notify.getAmountGun() + "元，节省" + notify.getDiscountPrice() + "元";
            holder.textView.setText(str);
        }

        @Override
        public int getItemCount() {
            return dataSource == null ? 0 : dataSource.size();
        }
    }

    static class NotifyHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NotifyHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.recycler_notify_item_tv);
        }
    }

    public void loadData() {

        onStop();

        // When the view is flagged not visible, any refreshTimer is cancelled and cleared.
        if (!isVisibility && refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        HomeRequestManager.getInstance().getNotify(new OnCommonCallBack() {
            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onSuccess(Object result) {
                ResponseEntity entity = (ResponseEntity) result;
                // A null response also leaves the old list in place with the carousel stopped.
                if (entity == null) {
                    return;
                }
                try {
                    // The data is turned back into a JSON string and parsed as an array. A payload
                    // that is not an array throws JSONException, which is caught below.
                    JSONArray jsonArray = new JSONArray(HomeRequestManager.getInstance().toString(entity.getData()));
                    dataSource.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        NotifyEntity modelEntity = (NotifyEntity) HomeRequestManager.getInstance().ofString(jsonArray.getJSONObject(i).toString(), NotifyEntity.class);
                        if (modelEntity != null) {
                            // Parsed items replace the previous entries. Entries that
                            // parse to null are skipped.
                            dataSource.add(modelEntity);
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    // Restarts the cycle from the first visible item once the new list is bound.
                    onStart();

                } catch (JSONException e) {
                    // On a parse failure the adapter is not notified and the carousel stays
                    // stopped.
                    e.printStackTrace();
                }
            }
        });
    }
}
