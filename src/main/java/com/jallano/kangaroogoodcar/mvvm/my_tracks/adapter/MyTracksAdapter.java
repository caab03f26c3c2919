/*
 * Binds each MyTrackModel to a data-binding row in a BaseQuickAdapter list. getItemView inflates
 * the row through DataBindingUtil and stores the binding in the root view's tag, and
 * BaseDataBindingViewHolder.getBinding reads it back from there. convert then sets the rating icon
 * from the item's grade and sets the check box's visibility and selection from the item's flags.
 * It also registers the child click ids and pushes the item into the layout's baseModel variable.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.List;

public class MyTracksAdapter extends BaseQuickAdapter<MyTrackModel, MyTracksAdapter.BaseDataBindingViewHolder> {


    /**
     * The raw double cast lets a list of any MyTrackModel subtype be passed in while the
     * superclass still sees a List<MyTrackModel>.
     */
    public <T extends MyTrackModel> MyTracksAdapter(int layoutResId, List<T> data) {
        super(layoutResId, (List<MyTrackModel>) (List) data);
    }

    @Override
    protected void convert(BaseDataBindingViewHolder holder, MyTrackModel item) {
        ViewDataBinding binding = holder.getBinding();
        ImageView grade = binding.getRoot().findViewById(R.id.status_img);
        ImageView check = binding.getRoot().findViewById(R.id.check_box);
        int visible = item.isWrite() ? View.VISIBLE : View.GONE;
        check.setVisibility(visible);
        //控制删除区域的点击事件
        holder.addOnClickListener(R.id.right);
        //控制点击轨迹区域的点击事件
        holder.addOnClickListener(R.id.content);
        //控制勾选框的点击事件
        holder.addOnClickListener(R.id.check_box);
        int image;
        // Grade 3 picks item.NORMAL. Grade 0, or any value outside 1 to 4, falls back to
        // EXCELLENT.
        switch (item.getGrade()) {
            case 1:
                image = item.EXCELLENT;
                break;
            case 2:
                image = item.GOOD;
                break;
            case 3:
                image = item.NORMAL;
                break;
            case 4:
                image = item.BAD;
                break;
            default:
                image = item.EXCELLENT;
                break;
        }
        // image holds a drawable resource id from the item, and Glide loads it into status_img.
        GlideHelper.load(mContext, image, grade);
        check.setSelected(item.isChecked());
        //绑定数据
        binding.setVariable(BR.baseModel, item);
        //立即执行更新
        binding.executePendingBindings();

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout that is not a data-binding layout gives null here. The plain view from the
        // superclass then carries no binding tag, so getBinding returns null for that row.
        if (binding == null) {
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
