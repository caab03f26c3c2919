/*
 * Loads the home screen's data over HTTP with OkGo for an IHome view. Each method sends one GET
 * request, parses the body with ConventionalHelper and passes the result back through one of the
 * view's setters. requestData and getAppServiceLogo store the raw body in SPUtils, and when the
 * network fails they parse that stored copy, so the last content can still be shown. Parsing
 * errors are caught and printed; afterwards the view keeps its old state, unless requestData has
 * switched it to the error state. Every request except requestData and downloadImgAndAdvert is
 * tagged with this instance, so those can be cancelled together through OkGo by that tag.
 */
package com.jallano.kangaroogoodcar.mvvm.home.vm;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IHome;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceModel;
import com.jallano.kangaroogoodcar.mvvm.login.model.MessagesCountModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;

/**
 * desc   : 首页
 */
public class HomeVM {

    private IHome iHome;
    public int page = 1;

    public HomeVM(IHome iHome) {
        this.iHome = iHome;
    }

    //获取首页数据
    public void requestData() {
        // Unlike most calls in this class, this request has no tag, so cancelling by this
        // instance's tag does not stop it.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getNewAppHome")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The content state is set before parsing; if parsing throws, the
                            // catch block switches the view to the error state instead.
                            MultiStateUtils.toContent(iHome.getMultiStateView());
                            iHome.getRefreshLayout().finishRefresh();
                            ShopModel shopModel = ConventionalHelper.getResultData(response.body(), ShopModel.class, iHome.getActivity());
                            iHome.setShopModel(shopModel);
                            // The raw body is stored, not the model, and only after setShopModel
                            // succeeded, so a body that failed to parse is never cached.
                            SPUtils.getInstance().put("ShopModel", response.body());
                        } catch (Exception e) {
                            MultiStateUtils.toError(iHome.getMultiStateView());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the last cached body is used instead, and the
                        // pull-to-refresh is still ended.
                        super.onError(response);
                        try {
                            iHome.getRefreshLayout().finishRefresh();
                            String shopStr = SPUtils.getInstance().getString("ShopModel");
                            // If nothing is cached, for example on a first launch without network,
                            // the error state is shown; otherwise the content comes from the
                            // stored string.
                            if (EmptyUtils.isEmpty(shopStr)) {
                                MultiStateUtils.toError(iHome.getMultiStateView());
                            } else {
                                MultiStateUtils.toContent(iHome.getMultiStateView());
                                ShopModel shopModel = ConventionalHelper.getResultData(shopStr, ShopModel.class, iHome.getActivity());
                                iHome.setShopModel(shopModel);
                            }
                        } catch (Exception e) {
                            MultiStateUtils.toError(iHome.getMultiStateView());
                            e.printStackTrace();
                        }
                    }
                });
    }

    //app中心
    public void getAppServiceLogo() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getAppServiceLogo").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ServiceModel serviceModel = ConventionalHelper.getResultData(response.body(), ServiceModel.class, iHome.getActivity());
                            iHome.setServiceModel(serviceModel);
                            // The cache uses the key "ServiceModel" and follows the same rule: the
                            // body is stored only after it parsed and was handed to the view.
                            SPUtils.getInstance().put("ServiceModel", response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        try {
                            String serviceString = SPUtils.getInstance().getString("ServiceModel");
                            // Without a cached copy the view keeps what it has; this method never
                            // touches the multi-state view.
                            if (!EmptyUtils.isEmpty(serviceString)) {
                                ServiceModel serviceModel = ConventionalHelper.getResultData(serviceString, ServiceModel.class, iHome.getActivity());
                                iHome.setServiceModel(serviceModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //设置侧边图片
    public void getSideAdvert() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getSideAdvert").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The same helper is assigned to a list of ImgModel here; a null or
                            // empty list leaves the current side images in place.
                            ArrayList<ImgModel> imgModels = ConventionalHelper.getResultData(response.body(), ImgModel.class, iHome.getActivity());
                            if (!EmptyUtils.isEmpty(imgModels)) {
                                iHome.setSideImgModels(imgModels);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取消息数量
    public void requestMessageNum() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getMyMessagesCount").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MessagesCountModel messagesCountModel = ConventionalHelper.getResultData(response.body(), MessagesCountModel.class, iHome.getActivity());
                            if (messagesCountModel != null) {
                                // setRefreshMessageNum takes no count, so the new number reaches
                                // it only through the OperatorHelper singleton, and that is why
                                // this line must run first.
                                OperatorHelper.getInstance().setMessageNum(messagesCountModel.getMessagesCount());
                                iHome.setRefreshMessageNum();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取配置
    public void getConfig() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/config/getConfig").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ConfigModel configModel = ConventionalHelper.getResultData(response.body(), ConfigModel.class, iHome.getActivity());
                            iHome.setConfigModel(configModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取首页大广告条
    public void getAppIndexAdvert() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getAppIndexAdvert").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            AdvertModel advertModel = ConventionalHelper.getResultData(response.body(), AdvertModel.class, iHome.getActivity());
                            // Only an advert that EmptyUtils does not treat as empty replaces the
                            // current one.
                            if (!EmptyUtils.isEmpty(advertModel)) {
                                iHome.setAdvertModel(advertModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取我的优惠辉卷
    public void requestCouponData() {
        // The parameters are fixed: page 1 with size 50 and isUse 1. Any coupons beyond the first
        // 50 are not fetched.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList").tag(this)
                .params("page", 1)
                .params("size", 50)
                .params("isUse", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            CouponListModel couponListModel = ConventionalHelper.getResultData(response.body(), CouponListModel.class, iHome.getActivity());
                            iHome.setCouponListModel(couponListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取限行数据
    public void restrictionData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getRestriction").tag(this)
                .params("cityCode", iHome.getCityCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The refresh is ended before parsing, so the indicator stops even
                            // when parsing throws.
                            iHome.getRefreshLayout().finishRefresh();
                            RestrictionModel restrictionModel = ConventionalHelper.getResultData(response.body(), RestrictionModel.class, iHome.getActivity());
                            iHome.setRestrictionModel(restrictionModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path only ends the refresh; there is no cached fallback for
                        // restriction data.
                        iHome.getRefreshLayout().finishRefresh();
                    }
                });
    }
    //下载图片
    public void downloadImgAndAdvert(String url) {
        // Every call saves to the same file, advert.png under Constant.IMAGE_PATH, and the request
        // has no tag.
        OkGo.<File>get(url)
                .execute(new FileCallback(Constant.IMAGE_PATH, "advert.png") {
                    @Override
                    public void onSuccess(Response<File> response) {

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                    }
                });
    }

}
