/*
 * Shows a single-choice popup that lists PopSingleModel items in a vertical RecyclerView and
 * reports a tapped item through OnItemClickListener. The constructor inflates the layout returned
 * by onCreateContentView, finds the list, and hands the caller's list to InnerPopupAdapter. The
 * adapter binds each row through ViewHolder, whose fields are filled by
 * PopSignle$ViewHolder_ViewBinding. A tap marks its model as checked, but it does not clear other
 * items or redraw the list. The caller must do that and then call notifyDataSetChanged.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel;
import com.jallano.kangaroogoodcar.utils.DimensUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 单选弹窗
 */
public class PopSignle extends BasePopupWindow {

    private Context context;
    RecyclerView recyclerView;
    private InnerPopupAdapter adapter;
    /**
     * When true, the constructor fixes the popup height at 300 dp instead of leaving the default
     * height.
     */
    private boolean isCalculation = false;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null, row taps do nothing
     * at all.
     */
    private OnItemClickListener onItemClickListener = null;

    public PopSignle(Context context, List<PopSingleModel> carTypeModels, boolean isCalculation) {
        super(context);
        this.context = context;
        this.isCalculation = isCalculation;
        if (isCalculation) {
            setHeight(DimensUtils.dipToPx(context, 300.0F));
        }
        // findViewById searches the content view from onCreateContentView, which is already built
        // by the time super(context) returns.
        recyclerView = findViewById(R.id.recyclerView);
        setAdjustInputMethod(false);
        setAlignBackground(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InnerPopupAdapter(context);
        // The adapter keeps the caller's list reference, so later changes to that list show up
        // after notifyDataSetChanged.
        adapter.setData(carTypeModels);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class InnerPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<PopSingleModel> mData;
        private LayoutInflater mLayoutInflater;
        private Context mContext;

        public InnerPopupAdapter(Context context) {
            mData = new ArrayList<>();
            this.mContext = context;
            this.mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getItemCount() {
            // Guards against a null list passed to setData, reporting zero rows instead of
            // failing.
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<PopSingleModel> data) {
            // Replaces the list reference rather than copying it, which drops the empty ArrayList
            // created in the constructor.
            this.mData = data;
            notifyDataSetChanged();
        }

        public void addData(List<PopSingleModel> datas) {
            mData.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new PopSignle.ViewHolder(mLayoutInflater.inflate(R.layout.adapter_pop_single, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PopSignle.ViewHolder holder = (PopSignle.ViewHolder) viewHolder;
            // A null entry returns early, so its row keeps whatever text and check state the
            // recycled holder last showed.
            PopSingleModel model = mData.get(position);
            if (model == null) {
                return;
            }
            holder.mTvName.setText(model.getName());

            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Only this model is set to checked, and it happens just when a listener
                        // exists. Earlier selections stay checked unless the listener clears them.
                        model.setCheck(true);
                        onItemClickListener.onItemClick(v, model, position);
                    }
                }
            });

            // Both branches set visibility and selection, because a recycled holder may still
            // carry another row's state.
            if (model.isCheck()) {
                holder.img_check.setVisibility(View.VISIBLE);
                holder.mTvName.setSelected(true);
            } else {
                holder.img_check.setVisibility(View.GONE);
                holder.mTvName.setSelected(false);
            }
        }
    }

    /**
     * 列表项 ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is a non-static inner class, so each holder keeps a reference to its enclosing
         * PopSignle.
         */
        @BindView(R.id.img_check)
        ImageView img_check;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content in vertically from -1 to 0 over 250 ms. The dismiss animation runs
        // the same path in reverse.
        return getTranslateVerticalAnimation(-1f, 0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 250);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_single);
    }

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, PopSingleModel model, int pos);
    }
}
