/*
 * Binds service items into list rows showing the logo, the type text and, when present, an extra
 * words label.
 */
package com.jallano.kangaroogoodcar.mvvm.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceItemModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.List;

public class ServicesAdapter extends BaseQuickAdapter<ServiceItemModel, BaseViewHolder> {
    public ServicesAdapter(int layoutResId, List<ServiceItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemModel item) {
        ImageView image = helper.getView(R.id.icon);
        TextView tvWords = helper.getView(R.id.menu);
        TextView barNum = helper.getView(R.id.bar_num);
        TextView barNum2 = helper.getView(R.id.bar_num_2);
        RelativeLayout ll_service_item = helper.getView(R.id.rl_root);
        // Each bind reloads the logo, so a recycled row's icon is requested anew for the current
        // item.
        GlideHelperDshc.loadImg(mContext, item.getLogo(), image);
        tvWords.setText(item.getType());
        // Rows are recycled, so the empty case must both clear the text and hide the label;
        // otherwise a reused row would keep an earlier item's words.
        if (!EmptyUtils.isEmpty(item.getWords())) {
            barNum2.setVisibility(View.VISIBLE);
            barNum2.setText(item.getWords());
        } else {
            barNum2.setText("");
            barNum2.setVisibility(View.GONE);
        }

    }
}
