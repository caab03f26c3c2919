/*
 * Shows the company main-card balance, the E-card balance and up to four E-cards, and activates a
 * card from a confirmation dialog. A CardListVM, built with this fragment as its view, does the
 * requests. onRefresh issues three of them, and the view model answers through
 * setMainBalanceModel, setEBalanceModel and setCardListModel; it also reads the state views, the
 * list and the selected id through the getters at the bottom. The E-card balance and the card list
 * arrive separately, so each of those two callbacks stores its model and calls showMoreText, which
 * uses whatever has arrived so far.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen
import com.jallano.kangaroogoodcar.mvvm.my_card.adapter.MyCardAdapter
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IBalance
import com.jallano.kangaroogoodcar.mvvm.my_card.model.BalanceModel
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel
import com.jallano.kangaroogoodcar.mvvm.my_card.vm.CardListVM
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_my_card.*

/**
 * 特权卡（卡券中心第三页）：企业主卡余额和最多4张E卡，与 MyCardActivity 同一内容；"rl_my_card" 打开我的E卡。
 */
class MyCardFragment : MyBaseFragment(), BaseQuickAdapter.OnItemChildClickListener, IBalance, OnRefreshListener {

    private var mMyCardAdapter: MyCardAdapter? = null
    // The adapter is given this same list object, so the list is only changed in place and then
    // followed by a notify call. It is never reassigned.
    private var mData: MutableList<CardListModel.ListBean> = ArrayList()
    private var mBalanceModel: BalanceModel? = null
    private var mCardListModel: CardListModel? = null
    private var mCardListVM: CardListVM? = null
    // mPosition and mECardID are set together when a row's child view is tapped, and read again
    // once activation answers. A second tap before then overwrites both.
    private var mPosition: Int = 0
    private var mECardID: Int = 0

    companion object {
        fun newInstance(): MyCardFragment = MyCardFragment()
    }

    override fun getContentViewResId(): Int = R.layout.activity_my_card

    override fun initView(savedInstanceState: Bundle?) {
        // Only className is set here, since the synthetic views cannot be reached until
        // onViewCreated.
        className = MyCardFragment::class.java.simpleName
    }

    // The synthetic views are read through getView(), which is set only after onCreateView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh_Layout.setOnRefreshListener(this)
        // Load more is switched off, because onRefresh always requests page 1 and at most four
        // cards are shown.
        refresh_Layout.setEnableLoadMore(false)
        mMyCardAdapter = MyCardAdapter(R.layout.adapter_my_card, mData)
        RecyclerViewUtils.initGeneralRecyclerView(recycler_view, mMyCardAdapter, message = "暂时还没有E卡")
        mMyCardAdapter?.onItemChildClickListener = this
        // Created before loadData runs. onRefresh reaches it through safe calls, so a missing view
        // model would make them request nothing, without any error.
        mCardListVM = CardListVM(this)
        // Tapping the empty state reruns the full load, loading state included.
        MultiStateUtils.setEmptyClick(mMultiStateView, object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        loadData()
    }

    private fun loadData() {
        // The loading state is shown only on this path. A pull-to-refresh calls onRefresh directly
        // and leaves the current state on screen.
        MultiStateUtils.toLoading(mMultiStateView)
        onRefresh(refresh_Layout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // page is reset to 1 before the list request. The three requests are issued back to back,
        // and nothing here orders their callbacks.
        mCardListVM?.page = 1
        mCardListVM?.requestCardList(false)
        mCardListVM?.requestMainBanlance()
        mCardListVM?.requestEBanlance()
    }

    @SuppressLint("SetTextI18n")
    override fun setMainBalanceModel(balanceModel: BalanceModel?) {
        // id 0 means the user belongs to no company, so there is no main card.
        if (balanceModel == null || balanceModel.id == 0) {
            tv_no_company.visibility = View.VISIBLE
            ll_company.visibility = View.GONE
        } else {
            tv_no_company.visibility = View.GONE
            ll_company.visibility = View.VISIBLE
            // canUseMoney goes through a string template, so it appears in whatever form its
            // toString gives, with no fixed number of decimals.
            tv_banlance.text = "${balanceModel.canUseMoney}"
            tv_store_name.text = balanceModel.businessName
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setEBalanceModel(balanceModel: BalanceModel?) {
        mBalanceModel = balanceModel
        showMoreText()
    }

    override fun setCardListModel(cardListModel: CardListModel?) {
        mCardListModel = cardListModel
        val list = cardListModel?.list
        // A null model, a null list and an empty list are all treated alike: each switches the
        // list to the empty view with the empty-card image and its text.
        if (list != null && list.isNotEmpty()) {
            // take(4) keeps at most the first four: a list of 10 adds indexes 0 to 3, and a list
            // of 2 adds both.
            mData.addAll(list.take(4))   //最多显示4张卡片
            mMyCardAdapter?.notifyDataSetChanged()
        } else {
            RecyclerViewUtils.changeEmptyView(this, resources.getDrawable(R.drawable.my_e_card_null), "暂时还没有E卡")
        }
        showMoreText()
    }

    @SuppressLint("SetTextI18n")
    private fun showMoreText() {
        // The balance appears only when the card list has entries. With cards but no E-card
        // balance yet, a missing balance falls back to 0.0, giving "E卡余额0.0元，查看更多". With no cards
        // the text is just "查看更多".
        tv_more.text = if (EmptyUtils.isEmpty(mCardListModel?.list)) "查看更多"
        else "E卡余额" + "${mBalanceModel?.canUseMoney ?: 0.0}" + "元，查看更多"
    }

    override fun setActivateSuccess() {
        // Marks the stored card as activated (status 3) in place and redraws only that row. It
        // then requests the E-card balance again, because the dialog says the card's money moves
        // into that balance. The card list is not reloaded.
        mData[mPosition].status = 3
        mMyCardAdapter?.notifyItemChanged(mPosition)
        mCardListVM?.requestEBanlance()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Every child click on a row opens the activation dialog. The id and position are stored
        // first, because activateECard takes no argument and reads the card through getECradID,
        // and the success callback updates the row at mPosition.
        mECardID = mData[position].id
        mPosition = position
        AlertDialogCommen.newInstance(View.OnClickListener { mCardListVM?.activateECard() },
                "E卡激活", "", "店铺E卡激活后,E卡金额将会自动存入E卡余额。", "暂不激活", "立即激活")
                .show(childFragmentManager.beginTransaction())
    }

    @OnClick(R.id.rl_my_card)
    fun onClick(view: View) {
        if (view.id == R.id.rl_my_card) {
            PRouter.getInstance().navigation(activity, MyECardActivity::class.java)
        }
    }

    override fun getMultiStateView(): MultiStateView = mMultiStateView

    override fun getSmartRefreshLayout(): SmartRefreshLayout = refresh_Layout

    override fun getRecyclerView(): RecyclerView = recycler_view

    override fun getAdapter(): BaseQuickAdapter<*, *>? = mMyCardAdapter

    // The cast is unchecked: the view model gets mData itself typed as a list of Any. Anything it
    // adds other than CardListModel.ListBean fails with ClassCastException only later, when mData
    // is read as cards.
    @Suppress("UNCHECKED_CAST")
    override fun getDataList(): MutableList<Any> = mData as MutableList<Any>

    // A fixed 0, whatever cards are on screen.
    override fun getStatus(): Int = 0

    override fun getECradID(): Int = mECardID

    override fun showLoading() {
        mLoadingDialog.showDialog()
    }

    override fun closeLoading() {
        mLoadingDialog.closeDialog()
    }

    // Empty, so any navigation request the view model makes through this method does nothing on
    // this screen.
    override fun toActivity(vararg objects: Any?) {}
}
