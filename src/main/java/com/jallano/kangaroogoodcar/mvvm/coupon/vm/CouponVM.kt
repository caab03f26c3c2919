/*
 * Fetches the user's coupon list page by page and pushes the results into whichever screen
 * implements ICoupon. requestData sends a GET with the current page, a fixed size of 50 and the
 * screen's useType. The success callback parses the body twice, once as a CouponListModel and once
 * as a list of CouponModel. It hands the list to RecyclerViewUtils.loadAdapterData50 together with
 * a load-more hook, an empty-state drawable and text. The page field is shared state: screens set
 * it to 1 to refresh, and the load-more hook increments it before requesting again.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.vm

import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.ICoupon
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class CouponVM(private val iCoupon: ICoupon) {

    var page = 1

    fun requestData() {
        // tag(this) labels the request with this VM instance, so OkGo can cancel it by that tag.
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/coupon/getUserCouponList")
            .tag(this)
            .params("page", page)
            .params("size", 50)
            .params("used", "")
            .params("isUse", iCoupon.useType())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // Only a first-page response ends the refresh animation and empties the
                        // list, so later pages add to what is already shown.
                        if (page == 1) {
                            iCoupon.smartRefreshLayout()!!.finishRefresh()
                            iCoupon.getDataList().clear()
                        }
                        val couponListModel = ConventionalHelper.getResultData(
                            response.body(),
                            CouponListModel::class.java,
                            iCoupon.getActivity()
                        ) as CouponListModel?

                        val dataList = ConventionalHelper.getResultData(
                            response.body(),
                            CouponModel::class.java,
                            true,
                            iCoupon.getActivity()
                        ) as ArrayList<CouponModel>?
                        RecyclerViewUtils.loadAdapterData50(iCoupon, dataList!!, object : RecyclerViewUtils.OnLoadMore {
                            override fun doLoadMore() {
                                // For example, after page 1 loads this requests page 2. The page
                                // is raised before the call, so the new request reads the new
                                // value.
                                page += 1
                                requestData()
                            }
                        }, iCoupon.getActivity().resources.getDrawable(R.drawable.icon_no_data_coupon), "暂无优惠券")
                        iCoupon.setCouponListModel(couponListModel)
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // On failure only the refresh animation is stopped, and only for page 1. The
                    // page is not rolled back, so a failed later page keeps its incremented
                    // number.
                    if (page == 1) {
                        iCoupon.smartRefreshLayout()?.finishRefresh()
                    }
                }
            })
    }

}
