/*
 * Sends a coupon-claim POST carrying the target value that an IReceiveCoupon view supplies, and on
 * success hands control back to that view through toActivity.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.IReceiveCoupon;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CouponPresenter {
    private IReceiveCoupon iReceiveCoupon;

    public CouponPresenter(IReceiveCoupon iReceiveCoupon){
        this.iReceiveCoupon = iReceiveCoupon;
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(){
        // Tagging the request with this presenter lets OkGo cancel it by tag; only the success
        // path is handled, so a failed request never reaches the view.
        OkGo.<String>post(UrlConstant.BASE_URL+"/v1/app/message/receiveCoupon")
                .tag(this)
                .params("target",iReceiveCoupon.getTarget())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception from the view's navigation is printed instead of
                        // propagating out of OkGo's callback.
                        try {
                            iReceiveCoupon.toActivity();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


}
