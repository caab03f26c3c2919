package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;

/**
 * Goods description page: shows the HTML of the first contents block in a web view.
 */
public class GoodsDetailInfoFragment extends MyBaseFragment {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.webView)
    ExtendedWebView webView;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_goods_detail_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = GoodsDetailInfoFragment.class.getSimpleName();
    }

    /**
     * Must only run after initView(). The model must hold at least one contents block.
     */
    public void updateData(GoodsDetailModel goodsDetailModel) {
        webView.setHtml(goodsDetailModel.getContents().get(0).getContent());
    }
}
