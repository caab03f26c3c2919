/*
 * Shows the user's E-cards in a refreshable list with a status filter, an E balance panel with a
 * chained entry animation, and a confirmation dialog for activating a card. The activity acts as
 * the IBalance view for CardListVM. loadData asks the view model for page 1 of the card list and
 * for the balance, and results come back through setEBalanceModel and setActivateSuccess. The
 * chosen filter and card are held in mStatus and mECardID and exposed through getStatus and
 * getECradID. As the app bar collapses, its scroll offset drives the toolbar's alpha, the title
 * colours and the back icon.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.my_card.adapter.MyCardAdapter
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IBalance
import com.jallano.kangaroogoodcar.mvvm.my_card.model.BalanceModel
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel
import com.jallano.kangaroogoodcar.mvvm.my_card.vm.CardListVM
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.PopSignle
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.jallano.kangaroogoodcar.utils.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.kennyc.view.MultiStateView
import com.qmuiteam.qmui.util.QMUIColorHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_my_e_card.*

import razerdp.basepopup.BasePopupWindow

class MyECardActivity : MyBaseActivity() , BaseQuickAdapter.OnItemChildClickListener,
    IBalance, OnRefreshListener {
    /**
     * This list is the adapter's backing list, and getDataList returns the same instance, so
     * filling it changes what the adapter shows.
     */
    private var mData: MutableList<CardListModel.ListBean>? = null
    private var mMyCardAdapter: MyCardAdapter? = null
    /**
     * Start and end colours for the title and right text, blended by how far the app bar has
     * collapsed.
     */
    private var fromColor = 0
    private var toColor = 0
    private var mStatusPop: PopSignle? = null
    private var mStatusNamePops: List<PopSingleModel>? = null
    private var mCardListVM: CardListVM? = null
    /**
     * Makes sure the entry animation starts only on the first balance callback and not on later
     * balance reloads.
     */
    private var isFristIn: Boolean = true
    private var animatorTranslationSet: AnimatorSet?=null
    private var mAlertDialog: AlertDialog? = null
    /**
     * The card id and row index are recorded on each item child click, then used by the activation
     * dialog and setActivateSuccess.
     */
    private var mECardID: Int = 0
    private var mPosition: Int = 0
    /**
     * Index of the checked filter entry in mStatusNamePops; it starts at 0 to match the initially
     * checked first entry.
     */
    private var mOilPosition: Int = 0
    /**
     * Filter code set from the popup: 0 for the first entry, 2 for the second, 3 for the third.
     */
    private var mStatus: Int = 0
    private var statusHeight: Int = 0
    private var mBalanceModel :BalanceModel?=null
    /**
     * mData must exist before the adapter is built, and the view model is created only after the
     * views are wired, just before the first load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        titleBarTheme = 3
        initTitleBar()
        initPop()
        mData = mutableListOf()
        refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled, and every request in this class resets the page to 1.
        refreshLayout.setEnableLoadMore(false)
        mMyCardAdapter = MyCardAdapter(R.layout.adapter_my_card,mData)
        mMyCardAdapter?.addFooterView(initFooterView())
        mMyCardAdapter?.onItemChildClickListener = this@MyECardActivity
        RecyclerViewUtils.initGeneralRecyclerView(recycler_view, mMyCardAdapter,message = "暂时还没有E卡")
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        fromColor = ContextCompat.getColor(this, R.color.white)
        toColor = ContextCompat.getColor(this, R.color.baseTextColor)
        app_bar_layout.addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Example: with totalScrollRange 300 and verticalOffset -150, fraction is 0.5, so
                // the toolbar is half-transparent white and both texts sit halfway between
                // fromColor and toColor.
                val abs: Float = Math.abs(verticalOffset * 1f)
                val fraction: Float = abs / appBarLayout!!.totalScrollRange //0~1
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, fraction))
                tv_title.setTextColor(QMUIColorHelper.computeColor(fromColor,toColor,fraction))
                tv_right.setTextColor(QMUIColorHelper.computeColor(fromColor,toColor,fraction))
            }
        })
        mCardListVM = CardListVM(this)
        // Tapping the empty state retries the full load, including the balance.
        MultiStateUtils.setEmptyClick(mMultiStateView, object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        loadData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_e_card
    }
    override fun getMultiStateView(): MultiStateView {
        return mMultiStateView
    }

    /**
     * Switches the state view to loading, then requests page 1 of the list and the balance
     * together.
     */
    private fun loadData() {
        MultiStateUtils.toLoading(mMultiStateView)
        mCardListVM?.page = 1
        mCardListVM?.requestCardList(true)
        mCardListVM?.requestEBanlance()
    }

    /**
     * Reloads only the list; the balance is left as it is.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCardListVM?.page = 1
        mCardListVM?.requestCardList(true)
    }

    /**
     * The first call starts the animation chain, and every call rewrites the balance text from
     * canUseMoney.
     */
    override fun setEBalanceModel(balanceModel: BalanceModel?) {
        mBalanceModel = balanceModel;
        if (isFristIn){
            isFristIn = false;
            initAnmator()
            animatorTranslationSet?.start()
        }
        tv_banlance.setContent(balanceModel?.canUseMoney.toString(), "0.00")
    }

    override fun setMainBalanceModel(balanceModel: BalanceModel?) {

    }

    /**
     * Builds three stages that run one after another. First, rl_banlance slides from translationY
     * 400 to 0. When that ends, the small circle pulses. When the small pulse ends, the big circle
     * pulses. Each stage lasts 500 ms, so the chain takes about 1.5 s, and each view is made
     * visible only when its own stage starts.
     */
    private fun initAnmator() {
        val mAnimatorSet = AnimatorSet()
        val mAnimatorSetSmall = AnimatorSet()
        // Each pulse scales 1.0 to 1.1 and back to 1 on both axes, slowing toward the end because
        // of the DecelerateInterpolator.
        val objectAnimatorbig_x =
            ObjectAnimator.ofFloat(ll_circle_big, "scaleX", 1.0f, 1.1f, 1f)
        val objectAnimatorbig_y =
            ObjectAnimator.ofFloat(ll_circle_big, "scaleY", 1.0f, 1.1f, 1f)
        val objectAnimatorSmall_x =
            ObjectAnimator.ofFloat(ll_circle_small, "scaleX", 1.0f, 1.1f, 1f)
        val objectAnimatorSmall_y =
            ObjectAnimator.ofFloat(ll_circle_small, "scaleY", 1.0f, 1.1f, 1f)
        mAnimatorSet.duration = 500
        mAnimatorSetSmall.duration = 500
        mAnimatorSet.interpolator = DecelerateInterpolator()
        mAnimatorSetSmall.interpolator = DecelerateInterpolator()
        mAnimatorSet.play(objectAnimatorbig_x).with(objectAnimatorbig_y)
        mAnimatorSetSmall.play(objectAnimatorSmall_x).with(objectAnimatorSmall_y)
        mAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ll_circle_big.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        mAnimatorSetSmall.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ll_circle_small.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                mAnimatorSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // X goes from 0 to 0, so only the vertical slide changes anything.
        val objectAnimatorText_x = ObjectAnimator.ofFloat(rl_banlance,
            "translationX", 0f,0f)
        val objectAnimatorText_y = ObjectAnimator.ofFloat(rl_banlance,
            "translationY", 400f,0f)
        animatorTranslationSet = AnimatorSet()
        animatorTranslationSet?.playTogether(objectAnimatorText_x, objectAnimatorText_y)
        animatorTranslationSet?.duration = 500
        animatorTranslationSet?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                rl_banlance.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                mAnimatorSetSmall.start();
            }

            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    override fun showLoading() {
        mLoadingDialog.showDialog()
    }

    override fun closeLoading() {
        mLoadingDialog.closeDialog()
    }

    override fun getRecyclerView(): RecyclerView {
        return recycler_view
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return refreshLayout
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> ? {
        return mMyCardAdapter
    }

    override fun getDataList(): MutableList<Any>? {
        // This is an unchecked cast of the same list, not a copy.
        return  mData as MutableList<Any>?;
    }

    override fun setCardListModel(cardListModel: CardListModel?) {
        return
    }

    override fun getStatus(): Int {
       return mStatus
    }

    override fun getECradID(): Int {
        return mECardID
    }

    /**
     * Marks the tapped row as status 3 right away for instant feedback, then refetches both the
     * balance and the list.
     */
    override fun setActivateSuccess() {
        mData?.get(mPosition)?.status = 3
        mMyCardAdapter?.notifyItemChanged(mPosition)
        mCardListVM?.requestEBanlance()
        mCardListVM?.requestCardList(true)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The row's id must be non-null, because !! throws otherwise. The position is stored so
        // setActivateSuccess can update the same row.
        mECardID = mData?.get(position)?.id!!
        mPosition = position
        showActivationDialog()
    }

    /**
     * The dialog is built once and reused. Its listeners hold no card data, so the card to act on
     * is whatever mECardID holds when confirm is tapped.
     */
    private fun showActivationDialog() {
        if (mAlertDialog == null) {
            mAlertDialog =
                AlertDialog.Builder(activity, R.style.dialogStyle).create()
            // show is called before setContentView and setLayout, so the custom layout and
            // full-width sizing apply to the dialog window that now exists.
            mAlertDialog?.show()
            mAlertDialog?.setContentView(R.layout.e_jh_window)
            val window: Window? = mAlertDialog?.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            val e_jh_window_cancel = mAlertDialog?.findViewById<TextView>(R.id.e_jh_window_cancel)
            val e_jh_window_confirm = mAlertDialog?.findViewById<TextView>(R.id.e_jh_window_confirm)
            e_jh_window_cancel?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    mAlertDialog?.dismiss();
                }
            })
            e_jh_window_confirm?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    mAlertDialog?.dismiss();
                    // The dialog is dismissed before the activation request is sent.
                    mCardListVM?.activateECard();
                }
            })
        } else {
            mAlertDialog?.show();
        }
    }

    /**
     * Builds the three-entry status filter with the first entry checked, and keeps tv_status's
     * selected state in step with the popup being open.
     */
    private fun initPop() {
        mStatusNamePops = listOf(
            PopSingleModel("全部", 0,""),
            PopSingleModel("未激活",0,""),
            PopSingleModel("已激活",0,""))
        mStatusNamePops?.get(0)?.isCheck = true
        mStatusPop = PopSignle(this, mStatusNamePops, false)

        mStatusPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener{
            override fun onDismiss() {
                tv_status.isSelected = false
            }
        })
        mStatusPop?.setOnItemClickListener(object : PopSignle.OnItemClickListener {
            override fun onItemClick(view: View?, model: PopSingleModel, position: Int) {
                tv_status.text = model.name
                // Clears the previous check mark. Example: with "全部" checked and "已激活" tapped at
                // index 2, index 0 is unchecked, mOilPosition becomes 2, mStatus becomes 3, and
                // the list reloads from page 1.
                if (mOilPosition >= 0) mStatusNamePops?.get(mOilPosition)?.isCheck = false
                mOilPosition = position
                mStatusPop?.notifyDataSetChanged()
                mStatusPop?.dismiss()
                tv_status.isSelected = false
                // The mapping is done by display text, so these labels must match the ones in the
                // list above.
                when(model.name){
                    "全部"->{
                        mStatus = 0;
                    }
                    "未激活"->{
                        mStatus = 2
                    }
                    "已激活"->{
                        mStatus = 3
                    }
                }
                onRefresh(refreshLayout)
            }
        })
    }

    /**
     * Keeps the colour's RGB and scales its alpha by fraction. For example, white at fraction 0.5
     * gets alpha (255 × 0.5).toInt() = 127. Because this runs on every offset change, it also sets
     * the light status bar and reloads the back icon each time: white icon up to 0.5, dark icon
     * above.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        setLightStatusBar(this, true)
        if (fraction<=0.5){
            GlideHelperDshc.loadImgNoDefault(this,R.drawable.ic_back_white,img_back)
        }else{
            GlideHelperDshc.loadImgNoDefault(this,R.drawable.ic_back,img_back)
        }
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * The footer is an empty plain View.
     */
    private fun initFooterView(): View {
        return View(this)
    }

    private fun initTitleBar() {
        // The status bar height is read before the background and toolbar padding is applied.
        statusHeight = ScreenUtils.getStatusHeight(this)
        setPadding(ll_background)
        setPadding(toolbar)
    }

    /**
     * ButterKnife binds these three ids to this handler.
     */
    @OnClick(R.id.img_back,R.id.ll_status,R.id.tv_right)
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> finish()
            R.id.ll_status -> {
                if (mStatusPop != null) {
                    // The popup is anchored to ll_status. tv_status stays selected until the
                    // popup's dismiss listener or an item click clears it.
                    mStatusPop?.showPopupWindow(ll_status)
                    tv_status.isSelected = true
                }
            }
            R.id.tv_right -> {
                PRouter.getInstance().navigation(activity,ECardItemActivity::class.java)
            }
        }
    }

    override fun toActivity(vararg objects: Any?) {

    }
}
