/*
 * Hosts a two-tab screen of oil point details, with earned points and used points. initView builds
 * one SignInfoFragment per tab, with types 1 and 2, puts them in a PagerAdapter on viewPager, and
 * then sets up a MagicIndicator whose titles come from mDataList. Tab index i shows titles[i], and
 * clicking it moves viewPager to page i, so the order of titles and fragments has to match.
 * ViewPagerHelper.bind forwards pager scrolling and page changes to the indicator, while title
 * clicks drive the pager.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.PagerAdapter
import kotlinx.android.synthetic.main.activity_sign_info.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList
import java.util.Arrays
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

class SignInfoActivity : MyBaseActivity() {
    private val titles = arrayOf("获得的油点", "已使用的油点")
    private var tabFragments: MutableList<Fragment>? = null
    private var pagerAdapter: PagerAdapter? = null
    var index: Int = 0
    override fun getLayoutResId(): Int {
        return R.layout.activity_sign_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("油点明细")
        tabFragments = ArrayList()
        // Type 1 goes to the first tab, matching the first title, and type 2 to the second.
        // SignInfoFragment reads this value from its arguments under the key type.
        tabFragments?.add(newInstance(1))
        tabFragments?.add(newInstance(2))
        pagerAdapter = PagerAdapter(supportFragmentManager, tabFragments)
        viewPager.adapter = pagerAdapter
        initMagicIndicator()
    }

    private fun newInstance(type: Int): SignInfoFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment = SignInfoFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * A fixed-size list view over titles whose size sets the tab count, so titles and tabFragments
     * need to keep the same length.
     */
    internal val mDataList = Arrays.asList(*titles)

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#353535")
                simplePagerTitleView.selectedColor = Color.parseColor("#24A3E5")
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_MATCH_EDGE makes the line span the full title width. The accelerating start
                // edge and decelerating end edge move at different speeds during a swipe, so the
                // line stretches and then shrinks.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.0f)
                indicator.setColors(Color.parseColor("#24A3E5"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)

    }

}
