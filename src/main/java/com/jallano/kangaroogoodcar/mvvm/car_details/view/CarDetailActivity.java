/*
 * Shows one car's details. initView reads the car id from the router, sets up the banner and asks
 * CarDetailsVM to load. setCarInfo receives the loaded model, binds it to the layout, formats the
 * prices, fills the banner with pictures at position 2 or 4, and renders the production text as
 * HTML in the web view. The phone and share buttons first request a permission, and
 * permissionSucceed routes by request code to either the call or the share dialog. carDetailModel
 * stays null until setCarInfo runs, so the click paths check it before use.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.jallano.kangaroogoodcar.custom.dialog.BottomShareAppDialog;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_details.biz.ICarDetail;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.PictureModel;
import com.jallano.kangaroogoodcar.mvvm.car_details.vm.CarDetailsVM;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.kennyc.view.MultiStateView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends MyBaseActivity implements ICarDetail, BGABanner.Adapter<ImageView, String> {

    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Layout binding obtained in initView; setCarInfo sets the model on it as BR.baseModel.
     */
    ViewDataBinding dataBinding;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.webView)
    ExtendedWebView webView;
    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_banner_index)
    TextView tv_banner_index;

    private CarDetailsVM vm;

    /**
     * Null until setCarInfo runs; the click handlers, permissionSucceed and the share dialog read
     * it.
     */
    private CarDetailModel carDetailModel;

    /**
     * Car id taken from the router's "id" extra in initView and handed to the view model through
     * getCarId.
     */
    private String id = "";

    /**
     * Number of banner images, used as the denominator of the "n/size" indicator; set in
     * updateBanner.
     */
    private int bannerSize = 0;

    /**
     * Image URLs shown by the banner, also passed to the image viewer when a banner item is
     * tapped; replaced on every updateBanner.
     */
    private ArrayList bannerImgList;

    /**
     * Share labels from R.array.array_share and their icons, built on the first share dialog and
     * reused after that.
     */
    private ArrayList<CharSequence> mShareList;
    private ArrayList<Integer> mShareImgList;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_detail_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding and the banner are set up before the view model is created and loadData
        // runs, because the loaded result is written into them.
        replaceMoreIcon(R.drawable.icon_share);
        hideTitleBar();
        id = PRouter.getString("id");

        dataBinding = getViewDataBinding();
        initBanner();
        vm = new CarDetailsVM(this);

        // Tapping the empty state retries the whole load.
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        loadData();
    }

    /**
     * Switches the multi-state view to loading before the request, so a retry also shows the
     * spinner.
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        // 获取车辆详情数据
        vm.requestData();
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public void setCarInfo(CarDetailModel carInfo) {
        carDetailModel = carInfo;
        dataBinding.setVariable(BR.baseModel, carDetailModel);
        //一定要赶脚执行，否则不会立马刷新Item的
        dataBinding.executePendingBindings();

        // 添加删除线
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 拼接上图文和颜色的字符串
        String sale_price = "<font color='#727272'><small>现价:</small></font>" + "<strong><font color='#F75E2F'><small>¥</small>" +
                carDetailModel.getBrief().getSalePrice() + "<small>万" + "</small></font></strong>";

        // 使用Html解析图文标签
        tv_sale_price.setText(Html.fromHtml(sale_price));

        // The banner is filled before the web view; both read carDetailModel, which was assigned
        // above.
        updateBanner();

        upDateView(carDetailModel.getBrief().getProduction());
    }

    /**
     * Empty content returns early and leaves the web view as it was. Newlines become <br> because
     * HTML collapses raw line breaks. A tapped image opens ImagePagerActivity at its index within
     * the list of images the view reports.
     */
    public void upDateView(String content) {
        if (EmptyUtils.isEmpty(content)) {
            return;
        }

        content = content.replace("\n", "<br>");
        content = getHtmlData(content);
        webView.setHtml("" + content);
        webView.imageClick(new ExtendedWebView.OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imagesList, int position) {
                // WebView中的图片点击事件
                ImagePagerActivity.startBrowserImageActivity(getActivity(), position, imagesList);
            }
        });
    }

    /**
     * Wraps the body in a full page. The viewport meta fits the page to the device width and
     * disables zoom, the style scales every img to the full width with auto height, and default
     * margins are removed.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ";
        String style = "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}" +
                "</style></head>";
        return head + style + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 设置图片轮播相关属性
     */
    private void initBanner() {
        // The banner height scales with the screen height plus the status bar. For example, with
        // 2400 px and 375dp = 1125 px: 2400 * 1125 / 1920 = 1406 px, using integer division after
        // the multiplication.
        int heightPixels = ScreenUtils.getScreenHeight(getActivity()) + ScreenUtils.getStatusHeight(getActivity());
        int height = heightPixels * DimensUtils.dipToPx(getActivity(), 375) / 1920;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        banner.setLayoutParams(linearParams);

        // The banner plays automatically; the activity acts as its adapter through fillBannerItem.
        banner.setAutoPlayAble(true);

        // banner的所有item
        banner.setAdapter(this);
        // banner的单击事件
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // 轮播图点击事件
                ImagePagerActivity.startBrowserImageActivity(getActivity(), position, bannerImgList);
            }
        });

        // Only page selection matters here: it updates the indicator to the 1-based page over
        // bannerSize, for example 2/5.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!EmptyUtils.isEmpty(tv_banner_index)) {
                    tv_banner_index.setText((position + 1) + "/" + bannerSize);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called by the banner for each page; model is one URL from bannerImgList, drawn
     * center-inside.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // banner 每页的图片资源加载
        GlideHelperDshc.loadImgCenterInside(getActivity(), model, itemView);
    }

    /**
     * 更新轮播图片并设置属性
     */
    private void updateBanner() {
        // The list is replaced before the empty check. If a result has no pictures, a banner tap
        // opens an empty list, while the banner data and bannerSize are left unchanged.
        bannerImgList = new ArrayList();
        ArrayList<PictureModel> picture = carDetailModel.getPicture();
        if (EmptyUtils.isEmpty(picture)) {
            return;
        }
        int size = carDetailModel.getPicture().size();
        for (int i = 0; i < size; i++) {
            PictureModel pictureModel = picture.get(i);
            // 轮播图片
            if (pictureModel.getPosition() == 2 || pictureModel.getPosition() == 4) {
                bannerImgList.add(pictureModel.getImageUrl());
            }
        }

        bannerSize = bannerImgList.size();
        // The indicator is reset to the first page for the new data.
        tv_banner_index.setText("1" + "/" + bannerSize);
        // 轮播图片加载
        banner.setData(bannerImgList, null);
    }

    /**
     * A single handler serves four views and dispatches by view id.
     */
    @OnClick({R.id.rl_more_deploy, R.id.ll_phone, R.id.img_share, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_phone:
                // 打电话
                if (carDetailModel != null && carDetailModel.getCar_phone().length() > 0) {
                    AlertUtils.showAlert(CarDetailActivity.this, "电话咨询", "是否确认电话咨询？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 9527);
                        }
                    });
                } else {
                    showToastShort("暂无可用咨询电话！");
                }
                break;
            case R.id.rl_more_deploy:
                // 配置页面
                if (EmptyUtils.isEmpty(carDetailModel)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("carDetailModel", carDetailModel);
                PRouter.getInstance().withBundle(bundle).navigation(this, CarDeployActivity.class);
                break;
            case R.id.img_share:
                // 分享
                // 读取手机本地图片权限
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE);
                break;
        }
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        if (requestCode == Constant.COMMON_PERMISSION_CODE) {
            if (EmptyUtils.isEmpty(carDetailModel)) {
                return;
            }

            ArrayList<PictureModel> picture = carDetailModel.getPicture();
            int size = carDetailModel.getPicture().size();
            for (int i = 0; i < size; i++) {
                PictureModel pictureModel = picture.get(i);
                // 分享图片
                if (pictureModel.getPosition() == 1) {
                    showShareDiaolg(pictureModel.getImageUrl());
                    break;
                }
            }
        } else if (requestCode == 9527) {
            callHotLine(carDetailModel.getCar_phone());
        }
    }


    /**
     * 显示分享弹窗
     */
    private void showShareDiaolg(String url) {
        if (EmptyUtils.isEmpty(mShareList)) {
            mShareList = new ArrayList<>();
            mShareImgList = new ArrayList<>();

            String[] textArray = getResources().getStringArray(R.array.array_share);
            for (String item : textArray) {
                mShareList.add(item);
            }
            mShareImgList.add(R.drawable.ic_wechat);
            mShareImgList.add(R.drawable.ic_circle_of_friends);
        }

        BottomShareAppDialog shareDialog = BottomShareAppDialog.newInstance(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The platform is chosen by comparing the tapped label's text, and any other label
                // does nothing. Both branches pass the car's share_car value, a fixed title, the
                // car title and the position-1 image URL; only SHARE_MEDIA differs.
                String title = adapter.getItem(position).toString();
                if (title.equals("微信")) {
                    ShareUtils.shareWeb(getActivity(), carDetailModel.getShare_car(), "袋鼠好车-特价车",
                            carDetailModel.getBrief().getTitle(), url, 0, SHARE_MEDIA.WEIXIN, CarDetailActivity.this, null);
                } else if (title.equals("朋友圈")) {
                    ShareUtils.shareWeb(getActivity(), carDetailModel.getShare_car(), "袋鼠好车-特价车",
                            carDetailModel.getBrief().getTitle(), url, 0, SHARE_MEDIA.WEIXIN_CIRCLE, CarDetailActivity.this, null);
                }
            }
        }, mShareList, mShareImgList, "取消");
        shareDialog.show(getSupportFragmentManager().beginTransaction());
    }

    @Override
    public String getCarId() {
        return id;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toActivity(Object... data) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so it can complete share callbacks that return
        // through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The web view is paused and resumed together with the activity, and destroyed in
        // onDestroy.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        // Closes a loading dialog that is still showing when the activity returns to the
        // foreground.
        if (mLoadingDialog != null && mLoadingDialog.dialog.isShowing()) {
            closeLoading();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
