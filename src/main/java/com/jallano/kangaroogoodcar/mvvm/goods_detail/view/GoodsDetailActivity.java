/*
 * Shows one goods item. initView reads the goods id from PRouter, sets up the banner and asks
 * GoodsDetailVM to load; the VM's result arrives in setGoodsInfo, which stores the
 * GoodsDetailModel, fills the banner, binds the page and loads the first content's HTML into the
 * web view. Buy and add-to-cart open the same spec dialog, built on first use and then reused,
 * with isBuy recording which button opened it. setCheckedSpec, reached through the ISpec passed to
 * SpecAdapter, marks which values are selectable and, once every spec has a choice, writes price,
 * stock and spec id into the shared model. The dialog binding, the amount view and the confirm
 * button all read those values.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.jallano.kangaroogoodcar.custom.dialog.BottomShareAppDialog;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.ImagePagerActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.adapter.SpecAdapter;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.biz.IGoodsDetail;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.biz.ISpec;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.AttrModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecPriceModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.vm.GoodsDetailVM;
import com.jallano.kangaroogoodcar.mvvm.order.view.SubmitOrderActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.view.ShopCarActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.kennyc.view.MultiStateView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the IGoodsDetail view for GoodsDetailVM, the ISpec callback for SpecAdapter, and the
 * adapter for its own banner.
 */
public class GoodsDetailActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, IGoodsDetail,
        ISpec, BGABanner.Adapter<ImageView, String> {
    /**
     * Goods id from the router, set in initView and handed out through getGoodsId; it stays empty
     * until initView runs.
     */
    private String id = "";
    /**
     * dataBinding binds the page layout; dialogBinding exists only after the first showSpecDialog,
     * so setCheckedSpec depends on the dialog having been built.
     */
    private ViewDataBinding dataBinding, dialogBinding;

    @BindView(R.id.mMultiStateView)
    MultiStateView mMultiStateView;

    @BindView(R.id.webView)
    ExtendedWebView webView;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.banner)
    BGABanner banner;
    private ArrayList<String> tabIndicators;
    private ArrayList<String> imageUrls;

    private String[] titles = new String[]{
            "宝贝",
            "详情"
    };

    private GoodsDetailVM vm;


    /**
     * Null until setGoodsInfo runs. It also holds the current selection (chooseSpecId,
     * chooseInventory, choosePriceStr, chooseSpec) that the dialog and the confirm button read.
     */
    private GoodsDetailModel goodsDetailModel;
    /**
     * Created on the first showSpecDialog and kept, so its listeners and adapter are set up only
     * once.
     */
    private Dialog dialog;
    private SpecAdapter adapter;
    /**
     * Assigned only when the dialog is built, so getNum and the stock capping in setCheckedSpec
     * rely on showSpecDialog having run.
     */
    private AmountView numView;

    /**
     * True when buy_btn opened the dialog and false for add_shop_car_btn; the confirm button
     * branches on it.
     */
    private Boolean isBuy = false;

    /**
     * URLs of the pictures with position 2 or 4, shared by the banner and the image pager opened
     * on a banner tap.
     */
    private ArrayList bannerImgList;

    /**
     * Labels come from R.array.array_share. The share handler compares the tapped label text to
     * pick a target.
     */
    private ArrayList<CharSequence> mShareList;
    private ArrayList<Integer> mShareImgList;

    @BindView(R.id.add_shop_car_btn)
    Button add_shop_car_btn;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("商品详情");
        // The goods id is read before loadData, because the VM's request is made for this id.
        id = PRouter.getString("id");

        // The title bar's "more" slot shows a shop-car icon, and clickMore opens the cart.
        replaceMoreIcon(R.drawable.ic_shop_car_normal);

        showMore(this);
        dataBinding = getViewDataBinding();

        initBanner();


        // The VM must exist before the retry listener and the first loadData, since both call
        // vm.requestData.
        vm = new GoodsDetailVM(this);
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
     * This screen has no list, so these list hooks return null.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    /**
     * Switches to the loading state before requesting; the data comes back through setGoodsInfo.
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }


    /**
     * The activity is its own banner adapter, so fillBannerItem loads each URL with Glide. A tap
     * opens the image pager at the tapped position over bannerImgList.
     */
    private void initBanner() {
        imageUrls = new ArrayList<>();
        banner.setAutoPlayAble(true);
        banner.setAdapter(this);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                ImagePagerActivity.startBrowserImageActivity(getActivity(), position, bannerImgList);
            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideHelperDshc.loadImg(getActivity(), model, itemView);

    }

    /**
     * Starts a fresh list on each call. With no pictures it returns before setData, so the banner
     * gets no data. Example: pictures with positions 1, 2, 4, 3 leave only the second and third
     * URLs in the banner.
     */
    private void updateBanner() {
        bannerImgList = new ArrayList();
        ArrayList<ImgModel> imgModels = goodsDetailModel.getPicture();
        if (EmptyUtils.isEmpty(imgModels)) {
            return;
        }

        int totalCount = goodsDetailModel.getPicture().size();
        for (int i = 0; i < totalCount; i++) {
            ImgModel imgModel = imgModels.get(i);

            if (imgModel.getPosition() == 2 || imgModel.getPosition() == 4) {
                bannerImgList.add(imgModel.getImageUrl());
            }
        }
        banner.setData(bannerImgList, null);
    }

    /**
     * Buy and add-to-cart both require login and differ only in isBuy. Share first asks for
     * storage permissions, and the work continues in permissionSucceed.
     */
    @OnClick({R.id.buy_btn, R.id.add_shop_car_btn, R.id.share_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_btn:
                if (isLogged()) {
                    isBuy = true;
                    showSpecDialog();
                }
                break;
            case R.id.add_shop_car_btn:
                if (isLogged()) {
                    isBuy = false;
                    showSpecDialog();
                }
                break;
            case R.id.share_view:
                requestPermission(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        Constant.COMMON_PERMISSION_CODE);
                break;
        }
    }

    /**
     * Does nothing until the model has loaded. The first picture with position 1 becomes the share
     * thumbnail; if no picture has that position, no share sheet appears.
     */
    @Override
    public void permissionSucceed(int requestCode) {
        if (EmptyUtils.isEmpty(goodsDetailModel)) {
            return;
        }

        if (goodsDetailModel.getPicture().size() > 0) {
            ArrayList<ImgModel> imgModels = goodsDetailModel.getPicture();
            int totalImg = goodsDetailModel.getPicture().size();

            for (int i = 0; i < totalImg; i++) {
                ImgModel imgModel = imgModels.get(i);

                if (imgModel.getPosition() == 1) {
                    showShareDiaolg(imgModel.getImageUrl());
                    return;
                }
            }
        }
    }

    /**
     * Builds the label and icon lists once. The two icons are appended in a fixed order, so they
     * line up with the first two entries of array_share.
     */
    private void showShareDiaolg(final String imgUrl) {
        if (EmptyUtils.isEmpty(mShareList)) {
            mShareList = new ArrayList<>();
            mShareImgList = new ArrayList<>();

            String[] cxts = getResources().getStringArray(R.array.array_share);
            for (String text : cxts) {
                mShareList.add(text);
            }

            mShareImgList.add(R.drawable.ic_wechat);
            mShareImgList.add(R.drawable.ic_circle_of_friends);
        }

        BottomShareAppDialog.newInstance(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped label text picks WEIXIN or WEIXIN_CIRCLE, and any other label does
                // nothing. Both targets share the model's share URL, name and subhead, with the
                // chosen picture as the thumbnail.
                String clickText = adapter.getItem(position).toString();
                if (clickText.equals("微信")) {
                    ShareUtils.shareWeb(
                            getActivity(),
                            goodsDetailModel.getShareUrl(),
                            goodsDetailModel.getName(),
                            goodsDetailModel.getSubhead(),
                            imgUrl,
                            0,
                            SHARE_MEDIA.WEIXIN,
                            GoodsDetailActivity.this,
                            null);
                } else if (clickText.equals("朋友圈")) {
                    ShareUtils.shareWeb(
                            getActivity(),
                            goodsDetailModel.getShareUrl(),
                            goodsDetailModel.getName(),
                            goodsDetailModel.getSubhead(),
                            imgUrl,
                            0,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            GoodsDetailActivity.this,
                            null);
                }
            }
        }, mShareList, mShareImgList, "取消")
                .show(getSupportFragmentManager().beginTransaction());
    }


    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    /**
     * Builds the dialog only on the first call, and later calls just show it again. The dialog
     * binding and the adapter therefore take the model and spec list present at that first call.
     */
    private void showSpecDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            //填充对话框的布局
            View inflate = LayoutInflater.from(this).inflate(R.layout.include_goods_bug_dialog, null);
            dialogBinding = DataBindingUtil.bind(inflate);
            //绑定变量 goods：对话框布局中的商品详情数据
            dialogBinding.setVariable(BR.goods, goodsDetailModel);
            dialogBinding.executePendingBindings();

            //初始化控件
            numView = inflate.findViewById(R.id.num_view);

            RelativeLayout layout = inflate.findViewById(R.id.layout);
            LinearLayout content_view = inflate.findViewById(R.id.content);
            ImageView close_img = inflate.findViewById(R.id.close_img);
            Button confirm = inflate.findViewById(R.id.confirm);
            // SpecAdapter gets this activity as its ISpec, which links spec taps to
            // setCheckedSpec.
            adapter = new SpecAdapter(R.layout.adapter_goods_spec_item, goodsDetailModel.getSpecList(), this);
            RecyclerViewUtils.initGeneralRecyclerView(
                    (RecyclerView) inflate.findViewById(R.id.spec_recycler_view),
                    adapter);

            //购买数量
            numView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    if (amount > goodsDetailModel.getChooseInventory()) {
                        showToastShort("购买数量超出范围");
                        numView.setNumber(goodsDetailModel.getChooseInventory());
                    }
                }
            });

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stock is checked before the spec choice, so a goods item with no stock is
                    // rejected even when no spec is chosen.
                    if (goodsDetailModel.getChooseInventory() <= 0) {
                        showToastShort("库存不足！");
                        return;
                    }


                    // chooseSpecId stays empty until setCheckedSpec finds a price entry that holds
                    // every chosen value.
                    if (goodsDetailModel.getChooseSpecId().length() > 0) {

                        // Buying sends one PreBuyGoodsModel with the amount and spec id, under the
                        // key "data", to SubmitOrderActivity. Adding to the cart goes through the
                        // VM, which can read getSpecId and getNum.
                        if (isBuy) {
                            PreBuyModel preBuyModel = new PreBuyModel();
                            PreBuyGoodsModel goodsModel = new PreBuyGoodsModel();
                            goodsModel.setNum(getNum());
                            goodsModel.setSpecId(getSpecId());
                            preBuyModel.getGoods().add(goodsModel);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", preBuyModel);

                            PRouter.getInstance().withBundle(bundle).navigation(GoodsDetailActivity.this, SubmitOrderActivity.class);
                            dialog.dismiss();
                        } else {
                            vm.addShopCar();
                            dialog.dismiss();
                        }
                    } else {
                        showToastShort("请选择商品规格！");
                    }

                }
            });

            close_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The outer layout fills the dialog, so a tap outside the content closes it.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            //拦截内容区域的点击，避免关闭对话框
            content_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            //将布局设置给Dialog
            dialog.setContentView(inflate);
            //获取对话框所在的窗体
            Window dialogWindow = dialog.getWindow();
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            //获得窗体的宽高
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            //获取对话框当前的参值
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            //设置宽度
            p.width = d.getWidth();
            //设置生效
            dialogWindow.setAttributes(p);
            // The dialog is stretched to the display width and centred before it is shown.
            dialogWindow.setAttributes(dialogWindow.getAttributes());

        }
        //显示对话框
        dialog.show();
    }


    @Override
    public String getGoodsId() {
        return id;
    }

    /**
     * Returns an empty string until all specs have a matching price entry.
     */
    @Override
    public String getSpecId() {
        return goodsDetailModel.getChooseSpecId();
    }

    @Override
    public int getNum() {
        return numView.getNumber();
    }

    /**
     * Forwards the result to UMShareAPI, which the share callbacks depend on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opening the cart requires login.
     */
    @Override
    public void clickMore(View v) {
        if (isLogged()) {
            PRouter.getInstance().navigation(this, ShopCarActivity.class);
        }
    }

    /**
     * The shop-car button is shown only when the platform is 2. chooseInventory starts at the
     * total inventory, so the amount cap and the stock check work before any spec is chosen.
     */
    @Override
    public void setGoodsInfo(GoodsDetailModel goodsDetailModel) {
        this.goodsDetailModel = goodsDetailModel;

        if (this.goodsDetailModel.getPlatform() == 2) {
            add_shop_car_btn.setVisibility(View.VISIBLE);
        } else {
            add_shop_car_btn.setVisibility(View.GONE);
        }


        this.goodsDetailModel.setChooseInventory(this.goodsDetailModel.getInventory());
        updateBanner();
        //绑定变量 baseModel：页面布局中的商品详情数据
        dataBinding.setVariable(BR.baseModel, this.goodsDetailModel);
        dataBinding.executePendingBindings();
        // Assumes the contents list holds at least one item.
        LogUtils.error("商品详情富文本：" + this.goodsDetailModel.getContents().get(0).getContent());
        upDateView(this.goodsDetailModel.getContents().get(0).getContent());
    }


    /**
     * Returns on empty HTML. Newlines become <br> so that line breaks survive HTML rendering.
     * Image taps open the pager with the web view's image list at the tapped position.
     */
    public void upDateView(String html) {
        if (EmptyUtils.isEmpty(html)) return;

        String imgTagIncludeBr = html.replace("\n", "<br>");
        LogUtils.error("商品详情富文本替换后："+imgTagIncludeBr);

        String htmlContent = getHtmlData(imgTagIncludeBr);
        webView.setHtml(htmlContent + "");
        webView.imageClick(new ExtendedWebView.OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imagesUrl, int position) {
                ImagePagerActivity.startBrowserImageActivity(GoodsDetailActivity.this.getActivity(), position, imagesUrl);
            }
        });
    }


    /**
     * Wraps the body with a device-width viewport that blocks zooming. Images are scaled to full
     * width with auto height, and all margins are zeroed.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * The web view is paused and resumed together with the activity.
     */
    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();

        // On resume, closes a loading dialog that is still showing.
        if (mLoadingDialog != null && mLoadingDialog.dialog.isShowing()) {
            closeLoading();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the base class tears down the activity.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... o) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * attrModels1 and specModels are parallel lists: index i holds a chosen value and its spec.
     * The tapped value comes first if it is now checked, followed by the first checked value of
     * each other spec.
     */
    @Override
    public void setCheckedSpec(SpecModel specModel, AttrModel attrModel) {
        ArrayList<AttrModel> attrModels1 = new ArrayList<>();//当前规格Items布置
        ArrayList<SpecModel> specModels = new ArrayList<>();//当前被选中的规格Items布置的父级[规格]布置


        if (attrModel.isChecked()) {
            attrModels1.add(attrModel);
            specModels.add(specModel);
        }

        //此循环找出[当前所在布置的其他次选中的布置]和其 父级的[规格]。
        //比如别的规格：尺寸。出现当前所在布置的另一个选结果。
        for (SpecModel specModel1 : goodsDetailModel.getSpecList()) {
            if (!specModels.contains(specModel1)) {
                for (AttrModel attrModel1 : specModel1.getAttrValues()) {
                    if (attrModel1.isChecked()) {
                        attrModels1.add(attrModel1);
                        specModels.add(specModel1);
                        break;
                    }
                }
            }
        }


        //筛选条件 ==>> 已经找到选中的布置们


        //当前所在布置他父单位 "规格"
        for (SpecModel specModel2 : goodsDetailModel.getSpecList()) {

            // The tapped spec's own values are skipped, so their selectable state is left
            // unchanged.
            if (specModel2.getAttrKeyId().equals(specModel.getAttrKeyId())) {
                //当前点击的"父级"去除,不判断
                continue;
            }
            //选中某一项后,其他的判断是否在priceList里

            //当前不同规格下的"布置"们
            for (AttrModel attrModel2 : specModel2.getAttrValues()) {

                // When the tapped value is checked, a value in another spec stays selectable only
                // if some price entry holds both ids and has stock above 0. Example: tapped id r
                // with entries {r,s stock 0} and {r,m stock 5} leaves s unselectable and m
                // selectable. When the tapped value is unchecked, every value in other specs
                // becomes selectable.
                if (attrModel.isChecked()) {
                    if (attrModels1.size() > 0) {

                        Boolean canCheck = false;
                        int num = 0;
                        for (SpecPriceModel model : goodsDetailModel.getSpecPrice()) {

                            //通过第一个筛选条件规格单位布置的标识符,如 [m, cm, ml] 找出库存相关联的一组数据
                            int flag = model.getSpecs().contains(attrModel.getAttrValueId()) ? 1 : 0;

                            //再取关联的布置标识符, 如[c, α, β ,猫, 音, 冰]
                            if (flag > 0) {
                                if (model.getSpecs().contains(attrModel2.getAttrValueId())) {
                                    //①库存关联数据中,关联下的布置在其他规格单位(父单位)中有可能也是关联的,
                                    //所以可以过滤找出点击后的下一个依赖布置。
                                    //②库存数量
                                    if (model.getStock() > 0) {
                                        num = num + 1;
                                    }
                                }
                            }

                        }
                        if (num > 0) {
                            canCheck = true;
                        } else {
                            canCheck = false;
                        }
                        attrModel2.setCanCheck(canCheck);
                    } else {
                        attrModel2.setCanCheck(true);
                    }

                } else {
                    attrModel2.setCanCheck(true);
                }

            }

        }


        // All specs have a choice. The first price entry holding every chosen value id decides the
        // price, stock and spec id. If no entry matches, they are reset as when specs are not all
        // chosen.
        if (specModels.size() == goodsDetailModel.getSpecList().size()) {
            goodsDetailModel.setChoosePriceStr("");
            goodsDetailModel.setChooseInventory(goodsDetailModel.getInventory());
            goodsDetailModel.setChooseSpecId("");

            //在这里就可以找"布置"数据组之间,规格单位之间相同的"标识符"找出交叉关联性库存，
            //然后判断库存与否

            for (SpecPriceModel model : goodsDetailModel.getSpecPrice()) {
                // num counts how many chosen value ids this entry holds. For example, two chosen
                // specs and an entry holding both give 2 == 2, which is a match.
                int num = 0;
                for (AttrModel model1 : attrModels1) {
                    if (model.getSpecs().contains(model1.getAttrValueId())) {
                        num = num + 1;
                    }
                }
                if (num == specModels.size()) {
                    goodsDetailModel.setChoosePriceStr(model.getDiscountPrice() + "");//更换当前显示价格
                    goodsDetailModel.setChooseInventory(model.getStock());//更换当前显示库存
                    goodsDetailModel.setChooseSpecId(model.getSpecId());
                    // The amount view's limit is the smaller of stock and maxNum. Example: stock
                    // 10 and maxNum 3 give a limit of 3, and a current amount of 5 drops to 3.
                    int inventory = goodsDetailModel.getChooseInventory();
                    int purchaseNum = model.getMaxNum();
                    if (purchaseNum > inventory) {
                        inventory = inventory;
                    } else {
                        inventory = purchaseNum;
                    }
                    numView.setGoods_storage(inventory);
                    if (numView.getNumber() > inventory)
                        numView.setNumber(inventory);
                    break;
                } else {
                    continue;
                }
            }

            // Builds "key:value" pairs joined by ";" in attrModels1 order, with the tapped spec
            // first, for example "Color:Red;Size:L".
            String spec = "";

            for (int j = 0; j < attrModels1.size(); j++) {
                if (j == 0) {
                    spec = specModels.get(j).getAttrKeyName() + ":" + attrModels1.get(j).getAttrValueName();
                } else {
                    spec += (";" + specModels.get(j).getAttrKeyName() + ":" + attrModels1.get(j).getAttrValueName());
                }
            }
            goodsDetailModel.setChooseSpec(spec);//布置具体文字

        } else {
            //规格未选全，恢复为商品总库存
            goodsDetailModel.setChoosePriceStr("");
            goodsDetailModel.setChooseInventory(goodsDetailModel.getInventory());
            goodsDetailModel.setChooseSpecId("");
            goodsDetailModel.setChooseSpec("");
        }
        // Redraws the spec items so that their new selectable states show. The dialog is then
        // rebound so that the price, stock and spec text update.
        adapter.notifyDataSetChanged();

        dialogBinding.setVariable(BR.goods, goodsDetailModel);
        dialogBinding.executePendingBindings();
    }

}
