/*
 * Shows the user's orders as four swipeable tabs, each an OrderFragment told which order state to
 * show through its "state" argument. initView builds the fragments, puts them in a ViewPager
 * through PagerAdapter, and binds a MagicIndicator tab strip to that pager. It then selects the
 * starting tab from the router's "type" value. The position of each title in titles must match the
 * position of its fragment in tabFragments, because both the pager and the tab strip work by
 * index.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.PagerAdapter

import kotlinx.android.synthetic.main.activity_order_all.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class OrderAllActivity : MyBaseActivity() {

    var index = 0
    //数据

    private val titles = arrayOf("全部","待付款", "待收货","已完成")
    private var tabFragments: MutableList<Fragment>? = null
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Its size sets the tab count, and each entry is the label for the tab at that index.
     */
    val mDataList: List<String> = listOf(*titles)
    private var orderFragment1: OrderFragment? = null
    private var orderFragment2: OrderFragment? = null
    private var orderFragment3: OrderFragment? = null
    private var orderFragment4: OrderFragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_all
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        tv_title.text = "我的订单"
        tabFragments = ArrayList()
        // The tabs get these states in order: 全部 gets 7, 待付款 gets 0, 待收货 gets 9 and 已完成 gets 1.
        orderFragment1 = newInstance(7)
        orderFragment2 = newInstance(0)
        orderFragment3 = newInstance(9)
        orderFragment4 = newInstance(1)
        tabFragments?.add(orderFragment1!!)
        tabFragments?.add(orderFragment2!!)
        tabFragments?.add(orderFragment3!!)
        tabFragments?.add(orderFragment4!!)
        pagerAdapter = PagerAdapter(supportFragmentManager, tabFragments)
        view_pager?.adapter = pagerAdapter
        initMagicIndicator()
        // This runs after the indicator is bound so the tab strip follows the chosen page. For
        // example, a "type" of 2 opens 待收货. ViewPager clamps an out-of-range value to the first or
        // last page.
        view_pager?.currentItem = PRouter.getInt("type")


    }
    /**
     * The state goes in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    private fun newInstance(state: Int): OrderFragment {
        val bundle = Bundle()
        bundle.putInt("state", state)
        val fragment = OrderFragment()
        fragment.arguments = bundle
        return fragment
    }



    @OnClick(R.id.img_back)
    fun onClick(view: View) {
        finish()

    }
    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the four titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Here `index` is this method's parameter and shadows the activity's field, so each
            // title's click handler jumps to its own page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#4C5264")
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFAD01"))
                simplePagerTitleView.setOnClickListener {
                    view_pager?.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.startInterpolator = AccelerateInterpolator()
                // The line's leading edge accelerates and its trailing edge decelerates while it
                // moves between tabs.
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FFAD01"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // This binding feeds the pager's scroll and selection events to the indicator, so swiping
        // moves the highlight and colour flip along with the page.
        ViewPagerHelper.bind(magicIndicator, view_pager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // These references are dropped when the activity is destroyed so that it no longer holds
        // on to the fragment instances.
        tabFragments = null
        orderFragment1 = null
        orderFragment2 = null
        orderFragment3 = null
        orderFragment4 = null
    }

}
