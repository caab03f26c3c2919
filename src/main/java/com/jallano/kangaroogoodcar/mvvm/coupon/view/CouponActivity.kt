/*
 * Shows a swipeable pager of coupon-related fragments with a tab strip above it. initView reads
 * price, type and index from PRouter, plus an optional serialized CouponModel. A positive price
 * gives a single choice fragment with the tab strip hidden; otherwise three list fragments are
 * shown. initMagicIndicator builds the tab strip from mDataList each time it runs. After the pager
 * is set up, an OkGo request fetches counts, rewrites the titles with them, rebuilds the strip and
 * sets the starting page again.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.OnClick
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.car.view.VoiceControlActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashTicketFragment
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponNumModel
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity
import com.jallano.kangaroogoodcar.mvvm.my_card.view.MyCardFragment
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_coupon.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CouponActivity : MyBaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Reuses the pager adapter type declared in VoiceControlActivity. It is assigned in initView
     * before the indicator is bound, so nothing may read it earlier.
     */
    private lateinit var pagerAdapter: VoiceControlActivity.ContentPagerAdapter
    /**
     * Filled once in initView. It holds one fragment when price is positive and three otherwise,
     * while mDataList holds three titles either way.
     */
    private val tabFragments = ArrayList<Fragment>()

    /**
     * Optional model passed under "data" in the router bundle. It is handed to the choice
     * fragment, and its pageIndex picks the start page when no index was given.
     */
    private var mCouponModel: CouponModel? = null

    /**
     * Default tab titles, replaced by titles with counts after the request succeeds.
     */
    private var CHANNELS = arrayOf<String>("优惠券", "服务券", "特权卡");
    /**
     * Read by the navigator adapter. It must be reassigned whenever CHANNELS is replaced, because
     * the list does not follow the array.
     */
    var mDataList = CHANNELS.toList()

    private var price = 0.0
    private var type: String? = ""
    /**
     * -1 means no page was requested by the caller.
     */
    private var index = -1

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.setStatusBarDarkTheme(this, true)

        // An empty or absent "price" string becomes 0.0, which selects the three-tab layout below.
        price = if (EmptyUtils.isEmpty(PRouter.getString("price"))) 0.0 else PRouter.getString("price")?.toDouble()!!
        type = PRouter.getString("type")
        index = PRouter.getInt("index")

        // Casts only when both the bundle and its "data" entry are non-empty.
        if (!EmptyUtils.isEmpty(PRouter.getBundle()) && !EmptyUtils.isEmpty(PRouter.getBundle().getSerializable("data"))) {
            mCouponModel = PRouter.getBundle().getSerializable("data") as CouponModel
        }
        view_pager.addOnPageChangeListener(this)

        // Turns an absent type into an empty string so the type!! assertions below hold.
        if (TextUtils.isEmpty(type)) {
            type = ""
        }
        // Price 25.0 gives one CouponChoiceFragment and hides the tab strip. Price 0.0 gives the
        // coupon, car-wash ticket and card fragments.
        if (price > 0) {
            magic_indicator.visibility = View.GONE
            StatusBarUtil.setStatusBarColor(this, R.color.white)
            StatusBarUtil.setStatusBarDarkTheme(this, true)
            rl_title.setBackgroundColor(resources.getColor(R.color.white))
            img_back.setImageResource(R.drawable.back_arrow)
            tv_title.setTextColor(resources.getColor(R.color.theme_black))
            tv_title.text = "优惠券"
            tabFragments.add(CouponChoiceFragment.newInstance(1, price, type!!, mCouponModel))
        } else {
            tabFragments.add(CouponFragment.newInstance(1, price, type!!))
            tabFragments.add(CarWashTicketFragment.newInstance())
            tabFragments.add(MyCardFragment.newInstance())
        }
        pagerAdapter = VoiceControlActivity.ContentPagerAdapter(getSupportFragmentManager(), tabFragments)
        view_pager.adapter = pagerAdapter
        initMagicIndicator()
        //根据传进来值，显示具体哪个页面
        if (index != -1) {
            view_pager.currentItem = index
            magic_indicator.onPageSelected(index)
        } else {
            view_pager.currentItem = if (mCouponModel != null) mCouponModel!!.pageIndex else 0
        }

        // Runs asynchronously after the pager is ready. If the request fails, no callback here
        // acts and the default titles stay.
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/user/getServiceCouponCount")
                .execute(object : StringCallback() {

                    override fun onSuccess(response: Response<String>) {
                        val result = DSHCRequestManager.getInstance().getResponse(response.body())
                        if (result != null && result.isSuccess) {
                            // Returns early when the body yields no CouponNumModel entity.
                            val model = DSHCRequestManager.getInstance().getEntity(response.body(), CouponNumModel::class.java) as CouponNumModel? ?: return

                            if (EmptyUtils.isEmpty(model)) {
                                return
                            }
                            // With couponCount 3, the first title becomes "优惠券(3)". The order of
                            // titles matches the fragment order.
                            CHANNELS = arrayOf("优惠券(${model.couponCount})", "服务券(${model.ticketCount})", "特权卡(${model.ecardCount})")
                            mDataList = CHANNELS.toList()

                            // Rebuilding the navigator is how the new titles appear. Since it is a
                            // fresh navigator, the current page is applied again afterwards.
                            initMagicIndicator()
                            //根据传进来值，显示具体哪个页面
                            if (index != -1) {
                                view_pager.currentItem = index
                                magic_indicator.onPageSelected(index)
                            } else {
                                view_pager.currentItem = if (mCouponModel != null) mCouponModel!!.pageIndex else 0
                            }
                        }
                    }
                })

    }

    @OnClick(R.id.img_back, R.id.tv_explan)
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> finish()
            // Opens a page from the app's bundled assets in WebActivity.
            R.id.tv_explan -> PRouter.getInstance().withString("url", "file:///android_asset/couponexplan.html")
                    .navigation(this, WebActivity::class.java)
        }
    }

    /**
     * Creates a new CommonNavigator on each call. ViewPagerHelper.bind then connects it to
     * view_pager, so scrolls and page changes move the indicator.
     */
    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#303133")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF8C19")
                // Tapping a title moves the pager to that page. The ?. skips the move when
                // view_pager is null.
                simplePagerTitleView.setOnClickListener { view_pager?.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the indicator's own line width rather than the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FF8C19"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, view_pager)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeping the indicator in step with the pager is done by ViewPagerHelper.bind, not by these
     * listener callbacks.
     */
    override fun onPageSelected(position: Int) {
    }

}
