/*
 * Shows each spec group as a list row whose values are rebuilt as clickable TextViews inside a
 * FlowLayout. getItemView inflates rows through data binding and stores the binding in the root
 * view's tag. The view holder reads that binding back in convert, which binds the SpecModel to it.
 * A tap on an enabled value toggles it, clears the other values of the same group and reports the
 * pair to ISpec. Selection lives in the AttrModel flags, and convert reads these to set each
 * view's selected and enabled state.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.FlowLayout;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.biz.ISpec;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.AttrModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel;

import java.util.List;

public class SpecAdapter extends BaseQuickAdapter<SpecModel, SpecAdapter.BaseDataBindingViewHolder> {
    private ISpec iSpec;
    /**
     * The raw-type double cast lets a list of any SpecModel subtype reach the superclass
     * constructor, which only accepts List<SpecModel>.
     */
    public <T extends SpecModel> SpecAdapter(int layoutResId, @Nullable List<T> data, ISpec iSpec) {
        super(layoutResId, (List<SpecModel>) (List) data);
        this.iSpec = iSpec;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored under the databinding-support tag key.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, SpecModel item) {
        ViewDataBinding binding = helper.getBinding();
        FlowLayout flow = binding.getRoot().findViewById(R.id.flow_layout);
        // Rows are recycled, so the value views from a previous bind must be removed before this
        // group's values are added.
        flow.removeAllViews();
        // One LayoutParams object is shared by every value view in this row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager wm =  (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int count = item.getAttrValues().size();
        for (int i = 0; i < count; i++) {
            TextView text = (TextView) mLayoutInflater.inflate(R.layout.spec_text_view, flow, false);
            AttrModel attrModel = item.getAttrValues().get(i);
            text.setText(attrModel.getAttrValueName());
            text.setSelected(attrModel.isChecked());
            text.setEnabled(attrModel.isCanCheck());
            text.setText(item.getAttrValues().get(i).getAttrValueName());
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only values with canCheck set react. The loop flips the tapped value and
                    // unchecks every other value in the group. Values are matched by attrValueId,
                    // so two entries sharing an id would flip the tapped one twice and leave it
                    // unchanged.
                    if(attrModel.isCanCheck())
                    {
                        for (AttrModel temp: item.getAttrValues()) {
                            if(attrModel.getAttrValueId().equals(temp.getAttrValueId()))
                            {
                                attrModel.setChecked(!attrModel.isChecked());
                            }
                            else
                            {
                                temp.setChecked(false);
                            }
                        }
                        // Only the models change here; each view's selected state is set again
                        // when convert next runs for this row.
                        iSpec.setCheckedSpec(item, attrModel);
                    }
                }
            });
            // Top and right margins come from dip2px of 10 and are applied to the shared params on
            // each pass.
            params.setMargins(0, MeasureUnitTranUtil.dip2px(mContext, 10), MeasureUnitTranUtil.dip2px(mContext, 10), 0);
            text.setLayoutParams(params);
            flow.addView(text, params);
        }
        // executePendingBindings applies the new model at once, so the row's bound fields match
        // item before it is drawn.
        binding.setVariable(BR.baseModel, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // If the layout has no data binding, DataBindingUtil returns null and plain inflation from
        // the superclass is used.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
