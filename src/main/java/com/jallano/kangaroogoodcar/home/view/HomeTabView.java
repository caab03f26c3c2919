/*
 * Shows a horizontal tab strip with two fixed tabs, the first selected at start, drawn larger and
 * bold when selected. A tap switches tabs only when the tapped tab is unselected and isRequest is
 * false. After a switch the view sets isRequest to true and reports the position to the listener.
 * Because isRequest starts true, callers must call setRequest(false) before taps work, and again
 * after each switch to allow the next one.
 */
package com.jallano.kangaroogoodcar.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTabView extends RecyclerView {

    private HomeTabAdapter mAdapter;
    private OnHomeTabClickListener clickListener;

    private List<HomeTabEntity> dataSource = new ArrayList<>();
    /**
     * Gate against switching while a tab's work is in progress; set true by every accepted tap and
     * cleared only by setRequest.
     */
    private boolean isRequest = true;

    public HomeTabView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 20 px on each side gives 40 px between neighbouring tabs.
                outRect.left = 20;
                outRect.right = 20;
            }
        });
        setLayoutManager(layoutManager);
        mAdapter = new HomeTabAdapter();
        setAdapter(mAdapter);

        HomeTabEntity entity = new HomeTabEntity();
        entity.setSel(true);
        entity.setTitle("优惠加油");
        dataSource.add(entity);

        HomeTabEntity tabEntity = new HomeTabEntity();
        tabEntity.setTitle("特惠洗车");
        dataSource.add(tabEntity);
        // The adapter was attached before these rows were added, so it is told about both
        // insertions here.
        mAdapter.notifyItemRangeInserted(0,dataSource.size());
    }

    public interface OnHomeTabClickListener{
        void onClick(int position);
    }

    public void setClickListener(OnHomeTabClickListener listener){
        clickListener = listener;
    }


    /**
     * Returns the index of the first selected tab, or 0 when none is selected.
     */
    public int getCurrencyPosition(){
        for (int i = 0 ; i < dataSource.size(); i++){
            HomeTabEntity entity = dataSource.get(i);
            if (entity.isSel()){
                return i;
            }
        }
        return 0;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    static class HomeTabEntity{
        private String title;
        private boolean sel;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        @Override
        public String toString() {
            return "HomeTabEntity{" +
                    "title='" + title + '\'' +
                    ", sel=" + sel +
                    '}';
        }
    }

    class HomeTabAdapter extends RecyclerView.Adapter<HomeTabHolder> {

        @NonNull
        @Override
        public HomeTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_tab_view,parent,false);
            return new HomeTabHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HomeTabHolder holder, int position) {
            HomeTabEntity entity = dataSource.get(position);
            holder.textView.setText(entity.getTitle());
            // The selected tab uses the dp_20 dimension and bold text; the others use sp_16 and
            // normal weight.
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.isSel()?getResources().getDimension(R.dimen.dp_20):getResources().getDimension(R.dimen.sp_16));
            holder.textView.setTypeface(entity.isSel() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

            // The click handler is attached only when a listener is already set at bind time. Rows
            // bound before setClickListener stay unclickable until they are rebound.
            if (clickListener!=null){
                holder.itemView.setOnClickListener(v -> {
                    // Clears every selected tab, redrawing each one, before selecting the tapped
                    // tab so only one stays selected.
                    if (!entity.isSel() && !isRequest){
                        for (int i = 0 ; i < dataSource.size(); i ++) {
                            HomeTabEntity homeEntity = dataSource.get(i);
                            if (homeEntity.isSel()) {
                                homeEntity.setSel(false);
                                notifyItemChanged(i);
                            }
                        }
                        entity.setSel(true);
                        notifyItemChanged(position);

                        // The lock is set before the callback, so a second tap during the
                        // listener's work is ignored.
                        isRequest = true;
                        clickListener.onClick(position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataSource ==null?0: dataSource.size();
        }
    }

    class HomeTabHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public HomeTabHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.home_tab_view_tv);
        }
    }
}
