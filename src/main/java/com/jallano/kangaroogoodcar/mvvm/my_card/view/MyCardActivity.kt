/*
 * Shows the user's card wallet: a main balance panel, an E card balance label and at most four E
 * cards in a list. A CardListVM built with this activity as its IBalance sends the requests, and
 * the results come back through setMainBalanceModel, setEBalanceModel and setCardListModel. The
 * activity also hands the view model its views, adapter, data list, status and the chosen card id
 * through the IBalance getters. Tapping a child view in a card row records that card and opens a
 * confirm dialog. Confirming calls activateECard, and on success the row is marked with status 3
 * and the E balance is fetched again.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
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

import java.util.ArrayList

class MyCardActivity : MyBaseActivity(), BaseQuickAdapter.OnItemChildClickListener, IBalance, OnRefreshListener {

    private var mMyCardAdapter: MyCardAdapter? = null
    /**
     * The same list instance is given to the adapter, so adding to it and then calling notify
     * updates the rows.
     */
    private var mData: MutableList<CardListModel.ListBean>? = null
    private var mBalanceModel: BalanceModel? = null
    private var mCardListModel: CardListModel? = null
    private var mCardListVM: CardListVM? = null
    private var mStatus: Int = 0
    /**
     * Set together with mECardID when a row is tapped, so that setActivateSuccess updates the row
     * whose card was confirmed.
     */
    private var mPosition: Int = 0
    /**
     * Returned through getECradID after a card row's child view is tapped.
     */
    private var mECardID: Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_my_card
    override fun toActivity(vararg objects: Any?) {}

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的卡包")
        mData = ArrayList()
        refresh_Layout.setOnRefreshListener(this)
        refresh_Layout.setEnableLoadMore(false)
        mMyCardAdapter = MyCardAdapter(R.layout.adapter_my_card, mData)
        // The footer is a blank View, added so the list has a footer.
        mMyCardAdapter?.addFooterView(initFooterView())
        RecyclerViewUtils.initGeneralRecyclerView(recycler_view,
                mMyCardAdapter, message = "暂时还没有E卡")
        mMyCardAdapter?.onItemChildClickListener = this
        mCardListVM = CardListVM(this)
        // Tapping the empty state view runs the same full reload as the first load.
        MultiStateUtils.setEmptyClick(mMultiStateView, object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        loadData()
    }

    private fun loadData() {
        MultiStateUtils.toLoading(mMultiStateView)
        // The page is reset to 1 before the list request, so a reload starts from the first page.
        mCardListVM?.page = 1
        mCardListVM?.requestCardList(false)
        mCardListVM?.requestMainBanlance()
        mCardListVM?.requestEBanlance()
    }

    /**
     * Sends the same requests as loadData, but does not switch the state view to loading.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCardListVM?.page = 1
        mCardListVM?.requestCardList(false)
        mCardListVM?.requestMainBanlance()
        mCardListVM?.requestEBanlance()
    }

    @SuppressLint("SetTextI18n")
    override fun setMainBalanceModel(balanceModel: BalanceModel?) {
        // An id of 0 shows the no-company text. A null model falls to the else branch, and the
        // company layout is shown.
        if (balanceModel != null && balanceModel.id == 0) {
            tv_no_company.visibility = View.VISIBLE
            ll_company.visibility = View.GONE
        } else {
            tv_no_company.visibility = View.GONE
            ll_company.visibility = View.VISIBLE
        }
        tv_banlance.text = "${balanceModel?.canUseMoney}"
        tv_store_name.text = balanceModel?.businessName
    }

    //EC余额
    @SuppressLint("SetTextI18n")
    override fun setEBalanceModel(balanceModel: BalanceModel?) {
        mBalanceModel = balanceModel
        // The same label is also written by setCardListModel. It shows the balance only when the
        // card list that has already arrived is not empty, so the text depends on which of the two
        // responses came last.
        if (!EmptyUtils.isEmpty(mCardListModel?.list)) {
            tv_more.text = "E卡余额" + "${mBalanceModel?.canUseMoney}" + "元，查看更多"
        } else {
            tv_more.text = "查看更多"
        }
    }

    override fun getMultiStateView(): MultiStateView {
        return mMultiStateView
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
        return refresh_Layout
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return mMyCardAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDataList(): MutableList<Any>? {
        return mData as MutableList<Any>?
    }

    override fun getStatus(): Int {
        return mStatus
    }

    override fun getECradID(): Int {
        return mECardID
    }


    override fun setActivateSuccess() {
        // Changes the stored row in place and redraws only that position instead of reloading the
        // whole list.
        mData?.get(mPosition)?.status = 3
        mMyCardAdapter?.notifyItemChanged(mPosition)
        mCardListVM?.requestEBanlance()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position comes from the adapter callback and is used as an index into mData.
        mECardID = mData?.get(position)?.id!!
        mPosition = position
        showActivationDialog()
    }

    /**
     * @param cardListModel 卡列表
     */
    @SuppressLint("SetTextI18n")
    override fun setCardListModel(cardListModel: CardListModel?) {
        mCardListModel = cardListModel
        if (!EmptyUtils.isEmpty(cardListModel?.list)) {
            tv_more.text = "E卡余额" + "${mBalanceModel?.canUseMoney}" + "元，查看更多"
            cardListModel?.list?.let { list ->
                if (list.size > 4) {  //最多显示4张卡片
                    mData?.add(list[0])
                    mData?.add(list[1])
                    mData?.add(list[2])
                    mData?.add(list[3])
                } else {
                    mData?.addAll(list)
                }
                // The new rows are added to what mData already holds, because nothing here clears
                // it first.
                mMyCardAdapter?.notifyDataSetChanged()
            }
        } else {
            // With no cards, the list's empty view is swapped to the E card image and message.
            RecyclerViewUtils.changeEmptyView(this, getActivity().resources.getDrawable(R.drawable.my_e_card_null), "暂时还没有E卡")
            tv_more.text = "查看更多"
        }
    }

    /**
     * E卡激活提示
     */
    private fun showActivationDialog() {
        val dialogFragment = AlertDialogCommen.newInstance(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs only when the confirm button ("立即激活") is pressed. The cancel button does
                // nothing here.
                mCardListVM?.activateECard()
            }
        }, "E卡激活", "", "店铺E卡激活后,E卡金额将会自动存入E卡余额。", "暂不激活", "立即激活")
        dialogFragment.show(supportFragmentManager.beginTransaction())
    }

    private fun initFooterView(): View {
        return View(this)
    }

    @OnClick(R.id.rl_my_card)
    fun onClick(view: View) {
        when (view.id) {
            // Opening the full E card screen is the only handled click. Any other id falls into
            // the empty branch.
            R.id.rl_my_card -> PRouter.getInstance().navigation(this, MyECardActivity::class.java)
            else -> {
            }
        }
    }

}
