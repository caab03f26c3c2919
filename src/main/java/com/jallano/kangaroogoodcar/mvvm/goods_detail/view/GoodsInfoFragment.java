/*
 * Shows a goods detail's pictures in an auto-playing image banner and pushes the detail model into
 * the layout's data binding. initView fetches the binding and sets up the banner, so updateData
 * must run after it. updateData turns the model's pictures into a URL list that the banner pages
 * through, and fillBannerItem fills each page. Tapping a page opens the image browser on that same
 * list.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.ArrayList;

public class GoodsInfoFragment extends MyBaseFragment implements BGABanner.Adapter<ImageView, String> {
    @BindView(R.id.banner)
    BGABanner banner;
    private ArrayList<String> imageUrls;
    private ArrayList bannerImgList;
    private ViewDataBinding dataBinding;
    private GoodsDetailModel detailModel;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = GoodsInfoFragment.class.getSimpleName();
        dataBinding = getDataBinding();
        initBanner();
    }

    private void initBanner() {
        imageUrls = new ArrayList<>();
        banner.setAutoPlayAble(true);
        // The fragment itself is the adapter, so fillBannerItem draws each banner page.
        banner.setAdapter(this);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // The browser opens at the tapped page's index within the same URL list the banner
                // shows.
                ImagePagerActivity.startBrowserImageActivity(getActivity(), position, bannerImgList);
            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideHelper.load(getActivity(), model, itemView);
    }

    private void updateBanner() {
        bannerImgList = new ArrayList();
        for (ImgModel imgModel : detailModel.getPicture()) {
            bannerImgList.add(imgModel.getImageUrl());
        }
        banner.setData(bannerImgList, null);
    }

    public void updateData(GoodsDetailModel goodsDetailModel) {
        detailModel = goodsDetailModel;
        updateBanner();
        dataBinding.setVariable(BR.baseModel, detailModel);
        // executePendingBindings applies the new model to the views at once rather than on the
        // next frame.
        dataBinding.executePendingBindings();

    }
}
