/*
 * Renders gas station rows from BaseModel items that must be StationItemModel instances. Each row
 * shows the distance, a price-drop badge, the official price struck through, and an activity area
 * chosen from the station's activity tag and partaker fields. The model is bound to the layout's
 * baseModel variable before the direct view updates. Taps on the location area go to the adapter's
 * child click listener. Taps on the distance text call the OnStationNavListener, but only if one
 * was set with setNavListener before the row was bound.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<BaseModel, StationAdapter.BaseDataBindingViewHolder> {
    public <T extends BaseModel> StationAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, (List<BaseModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        // Any non-StationItemModel item in the list makes this cast throw ClassCastException.
        StationItemModel model = (StationItemModel) item;
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel,item);
        binding.executePendingBindings();
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_reduce = helper.getView(R.id.tv_reduce);
        TextView tv_activity_type = helper.getView(R.id.tv_activity_type);
        TextView tv_activity_price = helper.getView(R.id.tv_activity_price);
        TextView tv_official_price = helper.getView(R.id.tv_official_price);
        LinearLayout ll_activity_open = helper.getView(R.id.ll_activity_open);
        LinearLayout ll_activity_close = helper.getView(R.id.ll_activity_close);
        LinearLayout ll_disscount = helper.getView(R.id.ll_disscount);
        LinearLayout ll_activity_adv = helper.getView(R.id.ll_activity_adv);
        // An empty distance shows "--"; otherwise the value gets a km suffix, e.g. 3.2 shows
        // "3.2km".
        tv_distance.setText(EmptyUtils.isEmpty(model.getDistance()) ? "--" : (model.getDistance() + "km"));
        // The badge text is always set and then hidden when reduce is zero or negative, e.g. 0.0
        // hides it and 0.3 shows it after the fixed prefix.
        tv_reduce.setText("已降¥" + model.getReduce());
        if (model.getReduce() <= 0.0) {
            tv_reduce.setVisibility(View.GONE);
        }else {
            tv_reduce.setVisibility(View.VISIBLE);
        }
        // Platform code 4 hides the ll_activity_adv block; every other code shows it.
        ll_activity_adv.setVisibility(model.getPlatform() == 4 ? View.GONE : View.VISIBLE);
        // A missing tag or a tag of "0" shows the closed block. Any other tag shows the open block
        // with a label and a price. The discount block is hidden in every case.
        if (!EmptyUtils.isEmpty(model.getActivityTag())) {
            if (model.getActivityTag().equals("0")) {
                ll_activity_open.setVisibility(View.GONE);
                ll_activity_close.setVisibility(View.VISIBLE);
                ll_disscount.setVisibility(View.GONE);
            } else {
                ll_activity_open.setVisibility(View.VISIBLE);
                ll_activity_close.setVisibility(View.GONE);
                ll_disscount.setVisibility(View.GONE);

                // Partaker values "1" and "2" each select their own pair of labels, and any other
                // value uses the generic pair. Within each pair, tag "1" shows half the official
                // price and any other tag shows the yfq price.
                if (model.getActivityPartaker().equals("1")){
                    //新人
                    if (model.getActivityTag().equals("1")) {
                        tv_activity_type.setText("新人半价");
                        // Halving uses the default double string, e.g. an official price of 7.8
                        // shows "3.9", not "3.90".
                        tv_activity_price.setText(model.getPriceOfficial() / 2.0 + "");
                    } else {
                        tv_activity_type.setText("新人折扣");
                        // The yfq price is shown in its default string form, with no fixed
                        // decimals.
                        tv_activity_price.setText(model.getPriceYfq() + "");
                    }
                }else if (model.getActivityPartaker().equals("2")){
                    //老用户
                    if (model.getActivityTag().equals("1")) {
                        tv_activity_type.setText("老用户半价");
                        tv_activity_price.setText(model.getPriceOfficial() / 2.0 + "");
                    } else {
                        tv_activity_type.setText("老用户折扣");
                        tv_activity_price.setText(model.getPriceYfq() + "");
                    }
                }else {
                    // 所有用户
                    if (model.getActivityTag().equals("1")) {
                        tv_activity_type.setText("半价");
                        tv_activity_price.setText(model.getPriceOfficial() / 2.0 + "");
                    } else {
                        tv_activity_type.setText("折扣");
                        tv_activity_price.setText(model.getPriceYfq() + "");
                    }
                }
            }
        } else {
            // A missing tag gets the same visibility as tag "0", so recycled rows never keep an
            // open block.
            ll_activity_open.setVisibility(View.GONE);
            ll_activity_close.setVisibility(View.VISIBLE);
            ll_disscount.setVisibility(View.GONE);
        }
        // The listener is read at bind time, so one set later reaches only rows bound after that.
        if (navListener != null) {
            // The lambda captures this row's model, so rebinding a recycled view points the tap at
            // the new item.
            tv_distance.setOnClickListener(v -> navListener.onNavClick(model));
        }
        // Strike-through is added to the paint's flags on every bind because views are reused.
        tv_official_price.getPaint().setFlags(tv_official_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Taps on ll_location go to the adapter's child click listener together with the row
        // position.
        helper.addOnClickListener(R.id.ll_location);
        // The official price follows a fixed prefix in its default string form, drawn with the
        // strike-through flag set above.
        tv_official_price.setText("国标价:¥" + model.getPriceOfficial());
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Layouts without a data binding root return null here and are inflated by the base
        // adapter instead, with no tag for getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Null until setNavListener is called; convert checks it before wiring the distance click.
     */
    private OnStationNavListener navListener;

    public void setNavListener(OnStationNavListener navListener) {
        this.navListener = navListener;
    }

    /**
     * Callback for taps on the distance text, receiving the station model of the tapped row.
     */
    public interface OnStationNavListener {
        void onNavClick(StationItemModel item);
    }
}
