/*
 * Shows a three-tab settings screen for push reminders and keeps its tabs in step with the model
 * delivered through the IVoice callbacks. initView wires the pager, adapter, tab strip and retry
 * handler, then loadData shows a loading state and asks VoiceVM for data. The first setVoiceModel
 * builds three fragments into tabFragments, which the pager adapter shares, while later calls
 * triggered by an EventBus message refresh those same fragments in place. The fresh flag decides
 * between these two paths, and tapping tv_voice opens VoiceControlSwitchActivity with the current
 * silence value.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVoice
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel
import com.jallano.kangaroogoodcar.mvvm.car.vm.VoiceVM
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.MultiStateUtils

import kotlinx.android.synthetic.main.activity_voice_contorl.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceControlActivity : MyBaseActivity(), IVoice, View.OnClickListener,
    ViewPager.OnPageChangeListener {
    override fun getActivity(): Activity {
        return this;
    }

    override fun showLoading() {
        showDialog();
    }

    override fun closeLoading() {
        closeDialog();
    }

    /**
     * Created in initView, so calls go through ?. in case an event arrives before that.
     */
    internal var mVoiceVM: VoiceVM? = null

    /**
     * Stays null until setVoiceModel first runs; onClick ignores tv_voice taps while it is null.
     */
    private var mVoiceModel: VoiceModel? = null

    /**
     * Assigned only in the non-fresh branch of setVoiceModel, so that branch must run before fresh
     * is set or reading them throws.
     */
    private lateinit var mVoiceControlFragment1: VoiceControlFragment
    private lateinit var mVoiceControlFragment2: VoiceControlFragment2
    private lateinit var mVoiceControlFragment3:VoiceControlFragment3

    //推送详情页面有控制的操作 再回到本页面时需要请求接口刷新页面 此参数控制是否是刷新页面
    private var fresh = false

    /**
     * tv_voice is selected only for a non-null model with mcnIsSilence == 0, so a null model or a
     * value of 1 leaves it unselected.
     */
    override fun setVoiceModel(voiceModel: VoiceModel?) {
        mVoiceModel = voiceModel
        val mTvVoice = findViewById<TextView>(R.id.tv_voice)
        mTvVoice.isSelected = voiceModel != null && voiceModel.mcnIsSilence == 0

        // Refreshing in place avoids appending a second set of three fragments to tabFragments,
        // which would grow the pager to six pages.
        if (fresh) {
            mVoiceControlFragment1.freshUI(mVoiceModel)
            mVoiceControlFragment2.freshUI(mVoiceModel)
            mVoiceControlFragment3.freshUI(mVoiceModel)
        } else {
            MultiStateUtils.toContent(this.mMultiStateView)
            mVoiceControlFragment1 = VoiceControlFragment().newInstance(voiceModel)
            tabFragments.add(mVoiceControlFragment1)
            mVoiceControlFragment2 = VoiceControlFragment2().newInstance(voiceModel)
            tabFragments.add(mVoiceControlFragment2)
            mVoiceControlFragment3 = VoiceControlFragment3().newInstance(voiceModel)
            tabFragments.add(mVoiceControlFragment3)
            // The adapter holds this same list, so its count goes from 0 to 3 only after this
            // notification.
            pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_voice_contorl
    }


    /**
     * The adapter is set on contentView before initMagicIndicator because ViewPagerHelper binds
     * the indicator to that pager; loadData runs last, once the multi-state view is ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        hideTitleBar()
        mVoiceVM = VoiceVM(this)
        tv_voice.setOnClickListener(this)
        ll_back.setOnClickListener(this)
        contentView.addOnPageChangeListener(this)
        pagerAdapter = ContentPagerAdapter(supportFragmentManager, tabFragments)
        contentView.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // pages 1 and 2 are both retained.
        contentView.offscreenPageLimit = 2
        initMagicIndicator()
        // Tapping the empty state retries the same request as the first load.
        MultiStateUtils.setEmptyClick(mMultiStateView, object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        loadData()
    }

    private fun loadData() {
        MultiStateUtils.toLoading(mMultiStateView)
        mVoiceVM?.getPushControllerInfo()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * The two-argument constructor sets fm and list, and every override reads them; list is the
     * activity's tabFragments reference, not a copy.
     */
    class ContentPagerAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm)

        constructor(fm: FragmentManager, list: List<Fragment>) : super(fm) {
            this.fm = fm
            this.list = list
        }

        lateinit var fm: FragmentManager
        lateinit var list: List<Fragment>

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        //切换页面时只显示/隐藏 fragment
        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            // super either reuses the fragment already added under this position or adds it; show
            // then undoes any hide left by destroyItem.
            val fragment = super.instantiateItem(container, position) as Fragment
            fm.beginTransaction().show(fragment).commit()
            return fragment
        }

        /**
         * Does not call super, so the fragment is hidden rather than detached and keeps its view
         * and state.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val fragment = list[position]
            fm.beginTransaction().hide(fragment).commit()
        }
    }

    private lateinit var pagerAdapter: ContentPagerAdapter
    private val tabFragments = ArrayList<Fragment>()


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_voice -> {
                if (mVoiceModel == null) {
                    return
                }

                // The same mcnIsSilence value is sent under both "controller" and "mcnIsSilence",
                // and controllerName names which field it is.
                PRouter.getInstance()
                    .withString("title", "推送提醒")
                    .withString("tv1", "所有推送提醒")
                    .withString("tv2", "所有声音提醒")
                    .withString("controllerName", "mcnIsSilence")
                    .withInt("controller", mVoiceModel!!.mcnIsSilence)
                    .withInt("mcnIsSilence", mVoiceModel!!.mcnIsSilence)
                    .navigation(activity, VoiceControlSwitchActivity::class.java)
            }
            else -> {
            }
        }
    }

    /**
     * Runs on the main thread and acts only on events tagged with this class's simple name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent<*>) {
        if (event.isTagWith(VoiceControlActivity::class.java.simpleName)) {
            // Setting fresh first makes the coming setVoiceModel update the existing fragments
            // instead of creating new ones.
            fresh = true
            mVoiceVM?.getPushControllerInfo()
        }
    }

    /**
     * Three titles, matching the three fragments added in setVoiceModel; mDataList.size drives the
     * navigator count.
     */
    private val CHANNELS = arrayOf("警报提醒", "安全提醒", "控制提醒")
    val mDataList = listOf<String>(*CHANNELS)

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mDataList[index]
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#353535")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#1C9BEB")
                // Tapping a title moves the pager to the same index.
                colorTransitionPagerTitleView.setOnClickListener { contentView.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The colour string has alpha 00, so the line indicator is fully transparent and
                // only the title colour change marks the selected tab.
                indicator.setColors(Color.parseColor("#00000000"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer
        // Dividers appear only between titles, inset 15dp at top and bottom.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // 将这个类似于ListView的divider属性设置为我们自定义的shape
        titleContainer.dividerDrawable = resources.getDrawable(R.drawable.simple_splitter)
        // Binding after the navigator is set keeps tab colours in sync with pager scrolling and
        // selection.
        ViewPagerHelper.bind(magicIndicator, contentView)
    }

    override fun setVoiceControllerSuccess() {
        TODO("not implemented")
    }
}
