/*
 * Binds card rows in a BaseQuickAdapter list through data binding. getItemView inflates each row
 * with DataBindingUtil and stores the binding on the root view's tag, and
 * BaseDataBindingViewHolder reads it back. convert sets the item as the baseModel variable, then
 * styles the activate button, amount text and card background from the item's status.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel;

import java.util.List;

/**
 * Adapter-我的加油E卡
 */
public class MyCardAdapter extends BaseQuickAdapter<BaseModel, MyCardAdapter.BaseDataBindingViewHolder> {

    /**
     * The unchecked cast accepts a list of any BaseModel subtype. Items must still be
     * CardListModel.ListBean, because convert casts each one.
     */
    public <T extends BaseModel> MyCardAdapter(int layoutResId, List<T> data) {
        super(layoutResId, (List<BaseModel>) data);
    }


    @Override
    protected void convert(BaseDataBindingViewHolder helper, BaseModel item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.baseModel, item);
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // reused row does not briefly show the previous item's values.
        binding.executePendingBindings();

        CardListModel.ListBean cardListBean = (CardListModel.ListBean) item;

        Button mBtnActivate = helper.getView(R.id.btn_activate);
        TextView mTvMoney = helper.getView(R.id.tv_money);
        LinearLayout mCardBackgroundContainer = helper.getView(R.id.card_background);

        helper.addOnClickListener(R.id.btn_activate);

        mBtnActivate.setEnabled(true);

        // Status 3 selects the pressed drawables, the activated text and the first colour. Any
        // other value, 0 included, gets the normal drawables and the activate text. Both branches
        // are set on every bind because rows are reused.
        mBtnActivate.setBackground(mContext.getResources().getDrawable(cardListBean.getStatus() == 3 ? R.drawable.e_car_button_press : R.drawable.e_car_button_normal));
        mBtnActivate.setText(cardListBean.getStatus() == 3 ? "已激活,金额已放入E卡余额" : "激活");
        mBtnActivate.setTextColor(Color.parseColor(cardListBean.getStatus() == 3 ? "#FFFFFF" : "#EC5E32"));
        mTvMoney.setText(cardListBean.getMoney() + "元加油E卡");
        mCardBackgroundContainer.setBackground(mContext.getResources().getDrawable(cardListBean.getStatus() == 3 ? R.drawable.e_card_background_press : R.drawable.e_card_background_normal));
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // A null binding means the layout is not a data-binding layout. A plain view is
            // returned, and getBinding on its holder then yields null.
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {

        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
