/*
 * Fetches the user's coupons from the server one page at a time. It reports through a listener
 * only the coupons usable now for a given amount and set of use categories. loadData builds the
 * GET request, the response callback parses and filters the result, and isType checks each
 * coupon's used value against a comma-separated list. Failures reach the listener as code -1 for a
 * failed request and code 1 for an empty or unparsable result.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon;

import android.app.Activity;
import android.text.TextUtils;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponAdapter;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class CouponManager {
    private static CouponManager instance;
    private static final String TAG = "CouponManager";

    /**
     * Creates the shared instance on the first call and returns that same instance afterward.
     */
    public static CouponManager getInstance() {
        if (instance == null) {
            synchronized (CouponManager.class) {
                instance = new CouponManager();
            }
        }
        return instance;
    }


    public interface OnCouponManagerListener {
        void onError(int code);
        void onSuccess(int lastPage, List<CouponModel> list);
    }


    /**
     * An isUse of -1 sends the isUse parameter with an empty value. Results arrive on the
     * callback, not as a return value.
     */
    public void loadData(final Activity activity, final double amount, String type, int page, final int isUse, final OnCouponManagerListener listener) {
        String url = UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList";
        GetRequest<String> request = OkGo.<String>get(url)
                .params("page", page)
                .params("size", 50)
                .params("used", "");

        if (isUse!= -1){
            request.params("isUse", isUse + "");
        }else {
            request.params("isUse", "");
        }

        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                listener.onError(-1);   // 网络错误：-1
            }

            @Override
            public void onSuccess(Response<String> response) {
                CouponListModel model = ConventionalHelper.getResultData(response.body(), CouponListModel.class, activity);
                // A missing model or an empty list gives code 1. A non-empty list that filters
                // down to nothing still goes to onSuccess as an empty list.
                if(model==null || model.getList()==null || model.getList().size() == 0){
                    listener.onError(1);    // 数据不存在：1
                }else{
                    List<CouponModel> list = new ArrayList<>();
                    for (int i = 0; i < model.getList().size(); i++) {
                        CouponModel couponModel = model.getList().get(i);
                        if (couponModel.isUse()!=1 || couponModel.isTodayUse()!=1
                                || !isType(type, couponModel.getUsed())) continue;
                        // Shop coupons skip the minimum-spend check. Other types need amount to be
                        // at least withAmount: with amount 100, a coupon with withAmount 80 is
                        // kept and one with 150 is dropped.
                        if(couponModel.getType() != CouponAdapter.COUPON_SHOP_TYPE) {
                            if (amount >= couponModel.getWithAmount()) {
                                list.add(couponModel);
                            }
                        }else{
                            list.add(couponModel);
                        }
                    }
                    listener.onSuccess(model.getLastPage(), list);
                }
            }
        });
    }

    /**
     * 当前优惠券类型是否在type列表
     * @param types             使用类型
     * @param used              当前类型
     **/
    private boolean isType(String types, int used){
        // Empty or null types match nothing. Values are compared as whole strings: types "1,4"
        // with used 4 matches on the second value, while types "1" with used 14 fails.
        if(TextUtils.isEmpty(types))return false;
        if(!types.contains(","))
            return TextUtils.equals(types, used+"");
        String[] values = types.split(",");
        for (int i = 0; i < values.length; i++) {
            if(TextUtils.equals(values[i], used+""))
                return true;
        }
        return false;
    }
}
