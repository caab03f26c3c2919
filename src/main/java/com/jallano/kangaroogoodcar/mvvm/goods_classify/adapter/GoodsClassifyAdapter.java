/*
 * Binds each top-level goods category to a data-binding row that holds a grid of its
 * sub-categories, and routes a tap on a grid cell to one of two screens. getItemView inflates each
 * row through DataBindingUtil and keeps the binding in the row view's tag. The view holder reads
 * the binding back from that tag. convert then sets the category as the baseModel variable and
 * builds a new GoodsClassifyGridAdapter over the category's children.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsClassifyModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;

import java.util.List;

public class GoodsClassifyAdapter extends BaseQuickAdapter<GoodsClassifyModel, GoodsClassifyAdapter.BaseDataBindingViewHolder> {

    public <T extends GoodsClassifyModel> GoodsClassifyAdapter(int layoutResId, List<T> data) {
        // The double cast through a raw List lets a List<T> of any GoodsClassifyModel subtype be
        // passed where List<GoodsClassifyModel> is required, which Java generics do not allow
        // directly.
        super(layoutResId, (List<GoodsClassifyModel>) (List) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder helper, GoodsClassifyModel item) {

        ViewDataBinding binding = helper.getBinding();
        NoScrollGridView gridView = binding.getRoot().findViewById(R.id.grid_view);
        gridView.setVerticalScrollBarEnabled(false);
        binding.setVariable(BR.baseModel, item);
        // executePendingBindings applies the new baseModel at once instead of on the next frame,
        // so a recycled row does not briefly show the previous category.
        binding.executePendingBindings();

        GoodsClassifyGridAdapter adapter = new GoodsClassifyGridAdapter(mContext, item.getChildren());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Event 1 opens GoodsDetailClassifyActivity with the child's id under "typeId",
                // the key that activity reads back. Any other event value opens
                // GoodsDetailActivity with the id under "id".
                if (item.getChildren().get(position).getEvent() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", item.getChildren().get(position).getId());
                    PRouter.getInstance()
                            .withBundle(bundle)
                            .navigation(mContext, GoodsDetailClassifyActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getChildren().get(position).getId());
                    PRouter.getInstance()
                            .withBundle(bundle)
                            .navigation(mContext, GoodsDetailActivity.class);
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout. The
        // fallback to plain inflation keeps such rows working, but getBinding then returns null
        // for them.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        //把binding 存在view的tag中
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class BaseDataBindingViewHolder extends BaseViewHolder {

        public BaseDataBindingViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding that getItemView stored under the
            // BaseQuickAdapter_databinding_support key, or null for a row inflated by the fallback
            // path.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
