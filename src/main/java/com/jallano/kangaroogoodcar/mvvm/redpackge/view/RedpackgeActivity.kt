/*
 * Hosts two red packet list pages in a ViewPager under a tab strip, both given the same total
 * price. initView styles the title bar, computes the price from router extras, builds the two
 * RedPackgeFragment pages in tab order and attaches them through
 * VoiceControlActivity.ContentPagerAdapter before calling initMagicIndicator. That method builds
 * the titles and underline and binds the indicator to the pager. A fragment that accepts a packet
 * finishes this activity.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.car.view.VoiceControlActivity
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.Arrays

class RedpackgeActivity : MyBaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Pages are kept in the same order as CHANNELS, so tabFragments[i] shows under title
     * CHANNELS[i].
     */
    private var tabFragments: ArrayList<Fragment> = arrayListOf()
    private lateinit var pagerAdapter: VoiceControlActivity.ContentPagerAdapter
    private val CHANNELS = arrayOf("可使用的", "已过期的")
    val mDataList = Arrays.asList(*CHANNELS)
    private var price = 0.0

    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {

        hideTitleBar()

        findViewById<RelativeLayout>(R.id.rl_title).setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )
        findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.back_arrow)
        findViewById<TextView>(R.id.tv_title).setTextColor(
            resources.getColor(
                R.color.theme_black
            )
        )
        findViewById<TextView>(R.id.tv_title).text = "红包"
        price = if (EmptyUtils.isEmpty(PRouter.getString("price")))
            0.0 else PRouter.getString("price").toDouble()
        price += PRouter.getDouble("priceRed")
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(this)

        // Both pages get the same price, and only isUse differs: 1 for the first tab and 2 for the
        // second.
        tabFragments.add(RedPackgeFragment.newInstance(1, price))
        tabFragments.add(RedPackgeFragment.newInstance(2, price))
        pagerAdapter = VoiceControlActivity.ContentPagerAdapter(supportFragmentManager,tabFragments)
        findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width instead of scrolling them.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Always two, since mDataList is a fixed-size view of the two-entry CHANNELS.
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = mDataList[index]
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#353535"))
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#24A3E5"))
                // Tapping a title moves the pager to the page at the same index.
                colorTransitionPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index) }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_MATCH_EDGE makes the underline span the whole title, and its 2dp height is
                // converted to pixels.
                linePagerIndicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#24A3E5"))
                return linePagerIndicator
            }
        })
        magicIndicator.setNavigator(commonNavigator)
        // Feeds the pager's scroll and selection events to the indicator, which keeps the
        // highlighted tab in step with the current page.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.view_pager))
    }

    /**
     * The page callbacks registered in initView do nothing; tab tracking comes from
     * ViewPagerHelper.bind.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
    }
}
