/*
 * Binds ErrorCodeModel rows into a BaseQuickAdapter list through data binding. getItemView
 * inflates each row with DataBindingUtil and stores the binding on the row's root view under a
 * dedicated tag id; the nested holder reads it back, and convert hands the item to the layout as
 * its baseModel variable. Before that, convert turns four text views grey for items marked old
 * and, for other items, puts back the colours those views had when the holder was first bound, so
 * a recycled row never keeps grey text from an earlier item.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.ErrorCodeModel;
import com.jallano.kangaroogoodcar.utils.ResourceHelper;

import java.util.List;

public class ErrorCodeAdapter extends BaseQuickAdapter<ErrorCodeModel, ErrorCodeAdapter.BaseDataBindingViewHolder> {

    public <T extends ErrorCodeModel> ErrorCodeAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        // The unchecked cast lets a list of any ErrorCodeModel subtype be passed in.
        super(layoutResId, (List<ErrorCodeModel>) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, ErrorCodeModel errorCodeModel) {
        ViewDataBinding binding = helper.getBinding();
        TextView errorCodeText = binding.getRoot().findViewById(R.id.error_code_text);
        TextView errorCodeStr = binding.getRoot().findViewById(R.id.error_code_str);
        TextView timeText = binding.getRoot().findViewById(R.id.time_text);
        TextView contentText = binding.getRoot().findViewById(R.id.content_text);
        // Runs on a holder's first bind, before any grey is applied, so it captures the layout's
        // own colours; each holder keeps its own copy.
        if (helper.defaultTextColors == null) {
            helper.defaultTextColors = new ColorStateList[]{errorCodeText.getTextColors(), errorCodeStr.getTextColors(),
                    timeText.getTextColors(), contentText.getTextColors()};
        }
        // Old items turn all four views grey; otherwise the captured colours go back in the same
        // order they were stored, indices 0 to 3 for code, code string, time and content, which
        // must stay matched to the array above.
        if (errorCodeModel.isOld()) {
            errorCodeText.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.grayTextColor));
            errorCodeStr.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.grayTextColor));
            timeText.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.grayTextColor));
            contentText.setTextColor(ResourceHelper.getResourceColor(mContext, R.color.grayTextColor));
        } else {
            errorCodeText.setTextColor(helper.defaultTextColors[0]);
            errorCodeStr.setTextColor(helper.defaultTextColors[1]);
            timeText.setTextColor(helper.defaultTextColors[2]);
            contentText.setTextColor(helper.defaultTextColors[3]);
        }
        binding.setVariable(BR.baseModel, errorCodeModel);
        // Applies the new variable immediately rather than on the next frame, so the row is
        // measured with the current item's data.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout that is not a data-binding layout, and the row
        // then falls back to the base adapter's plain inflation.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This tag id is the key getBinding reads back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {
        /**
         * Null until the first convert call on this holder fills it.
         */
        private ColorStateList[] defaultTextColors;

        public BaseDataBindingViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding stored by getItemView for this row, or null when the row was
            // inflated without data binding.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
