/*
 * Sets up RecyclerViews that use a BaseQuickAdapter and feeds paged results into the list, adapter
 * and RecyclerView held by a MyBaseBiz. The init methods pick a layout manager, turn on the
 * alpha-in load animation, may add a divider and usually attach an empty view inflated from the
 * loading layout. The loadAdapterData* methods are called per response after init: they append or
 * replace rows in dataList, notify the adapter, settle its load-more footer and either swap in a
 * no-data style empty view or rebind load-more. A String response means no list arrived and ends
 * paging, while any other value must be a Collection. Each load-more listener keeps the page it
 * was bound with and asks OnLoadMore for the next page only when that page was full.
 */
package com.jallano.kangaroogoodcar.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.main.Constant
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.wang.avi.AVLoadingIndicatorView

/**
 * Stateless helpers; every method works on views and adapters passed in, so one object serves all
 * screens.
 */
object RecyclerViewUtils {
    /**
     *
     * 初始化 RecyclerView
     */
    @JvmStatic
    @JvmOverloads
    fun initGeneralRecyclerView(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>?,
        divideHeight: Int = 0,
        message: String
    ) {
        // Variant whose empty view shows a fixed message instead of a spinner; message has no
        // default, so a call without it resolves to the overload below.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The adapter may be null here: animation and empty view are skipped and the RecyclerView
        // ends up with a null adapter.
        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // A height of 0 means no divider; each call adds another decoration, so calling twice on
        // the same RecyclerView stacks two dividers.
        if (divideHeight != 0) {
            recyclerView.addItemDecoration(
                RecyclerViewDivider(
                    recyclerView.context, LinearLayout.HORIZONTAL, divideHeight,
                    Color.parseColor("#EFEFEF")
                )
            )
        }
        // The parent is passed only so the layout gets proper layout params, with attachToRoot
        // false; the cast throws if the RecyclerView has no ViewGroup parent yet.
        val view =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        // The loading layout is reused as a static message view by hiding the indicator and
        // showing the text.
        val avLoadingIndicatorView = view.findViewById<AVLoadingIndicatorView>(R.id.av_loading_indicator_view)
        avLoadingIndicatorView.visibility = View.GONE
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        tvMessage.visibility = View.VISIBLE
        tvMessage.text = message
        adapter?.setEmptyView(view)
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @JvmOverloads
    fun initGeneralRecyclerView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>?, divideHeight: Int = 0) {
        // Same setup as above, but the loading layout is left as inflated, so its indicator shows
        // until a changeEmptyView call replaces the empty view.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        if (divideHeight != 0) {
            recyclerView.addItemDecoration(
                RecyclerViewDivider(
                    recyclerView.context, LinearLayout.HORIZONTAL, divideHeight,
                    Color.parseColor("#EFEFEF")
                )
            )
        }
        val view =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        adapter?.setEmptyView(view)
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @JvmOverloads
    fun initGeneralRecyclerViewNoLoading(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        divideHeight: Int = 0
    ) {
        // Attaches no empty view, so an empty list shows nothing until a changeEmptyView call sets
        // one.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        if (divideHeight != 0) {
            recyclerView.addItemDecoration(
                RecyclerViewDivider(
                    recyclerView.context, LinearLayout.HORIZONTAL, divideHeight,
                    Color.parseColor("#EFEFEF")
                )
            )
        }
        recyclerView.adapter = adapter
    }

    /**
     * Vertical list meant to sit inside another scrolling container, with an empty view that shows
     * message and hides the spinner.
     */
    @JvmStatic
    fun initGeneralScrollRecyclerView(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        divideHeight: Int = 0,
        message: String = ""
    ) {
        val manager = LinearLayoutManager(recyclerView.context)
        manager.isSmoothScrollbarEnabled = true
        // Auto-measure lets the list size to its content, which an unbounded parent height needs;
        // nested scrolling is turned off below so the list does not take part in the outer
        // container's scrolling.
        manager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        if (divideHeight != 0) {
            recyclerView.addItemDecoration(
                RecyclerViewDivider(
                    recyclerView.context, LinearLayout.HORIZONTAL, divideHeight,
                    Color.parseColor("#EFEFEF")
                )
            )
        }
        val view =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        val avLoadingIndicatorView = view.findViewById<AVLoadingIndicatorView>(R.id.av_loading_indicator_view)
        avLoadingIndicatorView.visibility = View.GONE
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        tvMessage.visibility = View.VISIBLE
        tvMessage.text = message
        adapter.setEmptyView(view)
        recyclerView.adapter = adapter
    }

    /**
     * @param showLoading true: 直接使用方法内的loading
     * */
    @JvmStatic
    fun initGeneralScrollRecyclerView(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        columns: Int,
        showLoading: Boolean = true
    ) {
        // Grid counterpart of the method above; columns is passed straight to GridLayoutManager,
        // so it must be at least 1.
        val manager = GridLayoutManager(recyclerView.context, columns)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With showLoading false no empty view is attached, leaving that to the caller.
        if(showLoading){
            val view = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
            adapter.setEmptyView(view)
        }

        recyclerView.adapter = adapter
    }

    @JvmStatic
    fun initHorizontalRecyclerView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
        val manager = LinearLayoutManager(recyclerView.context)
        // Horizontal list that always gets the loading layout as its empty view and never gets a
        // divider.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL)
        recyclerView.layoutManager = manager
        //加入开关动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        val view = LayoutInflater.from(recyclerView.context)
        .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(view)
        recyclerView.adapter = adapter
    }

    /**
     * 初始化GridView
     */
    @JvmStatic
    fun initGridRecyclerView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, columns: Int) {
        // Grid with the loading layout as its empty view, to be replaced by a changeEmptyView call
        // once data arrives empty.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columns)
        //加入开关动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        val inflate = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(inflate)
        recyclerView.adapter = adapter
    }

    /**
     * 初始化GridView，不设置空视图
     */
    @JvmStatic
    fun initGridRecyclerViewNoEmpty(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, columns: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columns)
        //加入开关动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // Same grid setup with no empty view attached.
        recyclerView.adapter = adapter
    }

    /**
     * 用于嵌套在ScrollerView中
     */
    @JvmStatic
    fun initNoScrollRecyclerView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
        // Vertical scrolling is switched off in the layout manager so an enclosing ScrollView
        // handles all scrolling.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //加入开关动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // Unlike the other init methods, a divider is always added here, with a height of 0.
        recyclerView.addItemDecoration(
            RecyclerViewDivider(
                recyclerView.context, LinearLayout.HORIZONTAL, 0,
                Color.parseColor("#EFEFEF")
            )
        )
        val view = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
        adapter.setEmptyView(view)
        recyclerView.adapter = adapter
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterData(iBaseRecycler: MyBaseBiz, data: Any) {
        // Refresh path: a String (the non-list reply) leaves the list untouched; any other value
        // is cast to Collection, and a non-collection throws ClassCastException.
        if (data.javaClass != String::class.java) {
            // Clear before adding so the list is replaced rather than appended; nothing about
            // load-more is touched here.
            iBaseRecycler.dataList.clear()
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            iBaseRecycler.adapter.notifyDataSetChanged()
            // An empty result swaps in the default no-data image with the tip text hidden.
            if (iBaseRecycler.dataList.size == 0) {
                changeEmptyView(iBaseRecycler)
            }
        }
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterData(iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore) {
        // Three-argument form; it appends the page through loadAdapterDataMore with the default
        // image and tip.
        loadAdapterDataMore(iBaseRecycler, data, onLoadMore)
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterData(
        iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore,
        imgResource: Drawable = iBaseRecycler.activity.resources.getDrawable(R.drawable.img_no_data),
        message: String = ""
    ) {
        // The default drawable is read from the biz's activity resources on each call that omits
        // it.
        loadAdapterDataMore(iBaseRecycler, data, onLoadMore, imgResource, message)
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterDataMore(
        iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore,
        imgResource: Drawable = iBaseRecycler.activity.resources.getDrawable(R.drawable.img_no_data),
        message: String = ""
    ) {
        // Paging path: rows are appended, so the caller clears dataList itself before the first
        // page of a refresh.
        if (data.javaClass != String::class.java) {
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            if (data.javaClass == CouponModel::class.java) {
                iBaseRecycler.adapter
            }
            // Ends the footer's loading state before notifying, so the next scroll to the bottom
            // can ask for more again.
            iBaseRecycler.adapter.loadMoreComplete()
            iBaseRecycler.adapter.notifyDataSetChanged()
            if (iBaseRecycler.dataList.size == 0) {
                // An empty message falls back to the built-in tip, so the no-data view here always
                // shows some text.
                changeEmptyView(iBaseRecycler, imgResource, if (message.isEmpty()) "暂无数据" else message)
            } else {
                iBaseRecycler.adapter.notifyDataSetChanged()
                // Rebinding replaces the previous listener, so the next load-more check uses this
                // page's size.
                bindLoadMore(iBaseRecycler, data as List<*>, onLoadMore)
            }
        } else {
            // A String reply is treated as the end of paging and switches the footer to its
            // no-more state.
            iBaseRecycler.adapter.loadMoreEnd()
        }
    }

    @JvmStatic
    fun loadAdapterData50(
        iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore,
        imgResource: Drawable = iBaseRecycler.activity.resources.getDrawable(R.drawable.img_no_data),
        message: String = ""
    ) {
        // Same flow as loadAdapterDataMore, but the message is passed on as is (so an empty one
        // hides the tip) and a full page is 50 rows.
        if (data.javaClass != String::class.java) {
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            if (data.javaClass == CouponModel::class.java) {
                iBaseRecycler.adapter
            }
            iBaseRecycler.adapter.loadMoreComplete()
            iBaseRecycler.adapter.notifyDataSetChanged()
            if (iBaseRecycler.dataList.size == 0) {
                changeEmptyView(iBaseRecycler, imgResource, message)
            } else {
                iBaseRecycler.adapter.notifyDataSetChanged()
                bindLoadMore50(iBaseRecycler, data as List<*>, onLoadMore)
            }
        } else {
            iBaseRecycler.adapter.loadMoreEnd()
        }
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterDataNoChangeEmptyView(iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore) {
        // Same append and load-more flow, but an empty list keeps whatever empty view is already
        // attached.
        if (data.javaClass != String::class.java) {
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            iBaseRecycler.adapter.loadMoreComplete()
            iBaseRecycler.adapter.notifyDataSetChanged()
            if (iBaseRecycler.dataList.size != 0) {
                iBaseRecycler.adapter.notifyDataSetChanged()
                bindLoadMore(iBaseRecycler, data as List<*>, onLoadMore)
            }
        } else {
            iBaseRecycler.adapter.loadMoreEnd()
        }
    }

    /**
     * 按团队装载数据
     */
    @JvmStatic
    fun loadAdapterDataByTeam(iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore) {
        // Same append flow, where an empty list shows the no-partner image and tip from
        // changeNoTeamView.
        if (data.javaClass != String::class.java) {
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            iBaseRecycler.adapter.loadMoreComplete()
            iBaseRecycler.adapter.notifyDataSetChanged()
            if (iBaseRecycler.dataList.size == 0) {
                changeNoTeamView(iBaseRecycler)
            } else {
                iBaseRecycler.adapter.notifyDataSetChanged()
                bindLoadMore(iBaseRecycler, data as List<*>, onLoadMore)
            }
        } else {
            iBaseRecycler.adapter.loadMoreEnd()
        }
    }

    /**
     *
     * 装载数据
     */
    @JvmStatic
    fun loadAdapterDataInErrorCode(iBaseRecycler: MyBaseBiz, data: Any, onLoadMore: OnLoadMore) {
        // Same append flow, where an empty list shows the dedicated error-code layout from
        // changeNoErrorCodeView.
        if (data.javaClass != String::class.java) {
            iBaseRecycler.dataList.addAll(data as Collection<*>)
            iBaseRecycler.adapter.loadMoreComplete()
            iBaseRecycler.adapter.notifyDataSetChanged()
            if (iBaseRecycler.dataList.size == 0) {
                changeNoErrorCodeView(iBaseRecycler)
            } else {
                iBaseRecycler.adapter.notifyDataSetChanged()
                bindLoadMore(iBaseRecycler, data as List<*>, onLoadMore)
            }
        } else {
            iBaseRecycler.adapter.loadMoreEnd()
        }
    }

    @JvmStatic
    fun changeEmptyView(baseBiz: MyBaseBiz, noDataTip: String) {
        // Shortcut that takes the default no-data image and only sets the tip.
        changeEmptyView(
            baseBiz,
            baseBiz.activity.resources.getDrawable(R.drawable.img_no_data),
            noDataTip
        )
    }

    /**
     * 设置无数据视图
     */
    @JvmStatic
    fun changeEmptyView(recyclerView: RecyclerView, dataList: List<*>, adapter: BaseQuickAdapter<*, *>, noDataTip: String) {
        // Same shortcut for callers that hold the view, list and adapter directly rather than a
        // MyBaseBiz.
        changeEmptyView(recyclerView, dataList, adapter, recyclerView.context.resources.getDrawable(R.drawable.img_no_data), noDataTip)
    }

    @JvmStatic
    @JvmOverloads
    fun changeEmptyView(
        baseBiz: MyBaseBiz,
        imgResource: Drawable = baseBiz.activity.resources.getDrawable(R.drawable.img_no_data),
        noDataTip: String = ""
    ) {
        // Unpacks the biz's RecyclerView, list and adapter into the general form below.
        changeEmptyView(
            baseBiz.recyclerView,
            baseBiz.dataList,
            baseBiz.adapter,
            imgResource,
            noDataTip
        )
    }

    /**
     * 数据为空时显示无数据视图，否则显示加载视图
     */
    @JvmStatic
    fun changeEmptyView(
        recyclerView: RecyclerView?,
        dataList: List<*>,
        adapter: BaseQuickAdapter<*, *>,
        imgResource: Drawable,
        noDataTip: String
    ) {
        // A null RecyclerView makes the call do nothing.
        if (recyclerView != null) {
            val inflateNoData = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_no_data, recyclerView.parent as ViewGroup, false)
            val image_data: ImageView = inflateNoData.findViewById(R.id.no_data_img)
            image_data.setImageDrawable(imgResource)
            val textView = inflateNoData.findViewById<TextView>(R.id.no_data_text)
            val tv_no_data = inflateNoData.findViewById<TextView>(R.id.tv_no_data)
            textView.text = noDataTip
            // An empty tip hides the text, so with the defaults only the image shows.
            textView.visibility = if (noDataTip.isEmpty()) View.GONE else View.VISIBLE
            // Both layouts are inflated on every call even though only one is attached.
            val inflateLoading = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, recyclerView.parent as ViewGroup, false)
            // dataList decides: empty gets the no-data view, non-empty gets the loading view back.
            if (dataList.isEmpty()) {
                adapter.setEmptyView(inflateNoData)
            } else {
                adapter.setEmptyView(inflateLoading)
            }
        }
    }

    //加载失败时，显示什么也没有数据
    @JvmStatic
    fun changeErrorView(view: RelativeLayout?, errorTip: String) {
        // Error views go straight into the given RelativeLayout rather than becoming an adapter
        // empty view, so each call adds one more child.
        if (view != null) {
            val inflateNoData = LayoutInflater.from(view.context)
                .inflate(R.layout.include_recycler_view_no_data, view.parent as ViewGroup, false)
            val image_data: ImageView = inflateNoData.findViewById(R.id.no_data_img)
            // The image is fixed to the load-error drawable, and the tip text stays visible even
            // when empty.
            image_data.setImageDrawable(view.context.resources.getDrawable(R.drawable.ic_load_error))
            val textView = inflateNoData.findViewById<TextView>(R.id.no_data_text)
            textView.text = errorTip
            view.addView(inflateNoData)
        }
    }

    @JvmStatic
    fun changeEmptyView(
        recyclerView: RecyclerView?,
        adapter: BaseQuickAdapter<*, *>,
        imgResource: Drawable,
        noDataTip: String
    ) {
        // Sets the no-data view without checking any list, for callers that already know the
        // result is empty.
        if (recyclerView != null) {
            val inflateNoData = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.include_recycler_view_no_data, recyclerView.parent as ViewGroup, false)
            val image_data: ImageView = inflateNoData.findViewById(R.id.no_data_img)
            image_data.setImageDrawable(imgResource)
            val textView = inflateNoData.findViewById<TextView>(R.id.no_data_text)
            textView.text = noDataTip
            textView.visibility = if (noDataTip.length == 0) View.GONE else View.VISIBLE
            adapter.setEmptyView(inflateNoData)
        }
    }

    /**
     * 数据为空时显示纠错码不对的视图，否则显示加载视图
     */
    @JvmStatic
    fun changeNoErrorCodeView(baseBiz: MyBaseBiz) {
        // Same choice between the no-data and loading views as changeEmptyView, but with the
        // error-code layout and no tip text.
        if (baseBiz.recyclerView != null) {
            val inflateNoData = LayoutInflater.from(baseBiz.recyclerView.context)
                .inflate(R.layout.include_recycler_view_no_error_code, baseBiz.recyclerView.parent as ViewGroup, false)
            val inflateLoading = LayoutInflater.from(baseBiz.recyclerView.context)
                .inflate(R.layout.include_recycler_view_loading, baseBiz.recyclerView.parent as ViewGroup, false)
            if (baseBiz.dataList.size == 0) {
                baseBiz.adapter.setEmptyView(inflateNoData)
            } else {
                baseBiz.adapter.setEmptyView(inflateLoading)
            }
        }
    }

    /**
     * 显示暂无团队小伙伴的视图
     */
    @JvmStatic
    fun changeNoTeamView(baseBiz: MyBaseBiz) {
        // Fixed image and fixed tip text; both go through the general changeEmptyView, so the tip
        // is always visible.
        changeEmptyView(
            baseBiz,
            baseBiz.activity.resources.getDrawable(R.drawable.bg_no_partner),
            "暂无团队小伙伴"
        )
    }

    /**
     * 设置清空视图为空视图
     *
     */
    @JvmStatic
    fun changeEmptyClearView(recyclerView: RecyclerView?, adapter: BaseQuickAdapter<*, *>) {
        // Attaches the cleared-state layout unconditionally; nothing happens when the RecyclerView
        // is null.
        if (recyclerView != null) {
            val inflateNoData = LayoutInflater.from(recyclerView.context)
                .inflate(
                    R.layout.include_cleare_view,
                    recyclerView.parent as ViewGroup, false
                )
            adapter.setEmptyView(inflateNoData)
        }
    }

    /**
     * 数据为空时显示清空视图，否则显示加载视图
     *
     */
    @JvmStatic
    fun changeEmptyClearView(iBaseRecycler: MyBaseBiz) {
        // Shows the cleared-state layout only when dataList is empty, otherwise it puts the
        // loading layout back.
        if (iBaseRecycler.recyclerView != null) {
            val inflateNoData = LayoutInflater.from(iBaseRecycler.recyclerView.context)
                .inflate(
                    R.layout.include_cleare_view,
                    iBaseRecycler.recyclerView.parent as ViewGroup, false
                )
            val inflateLoading = LayoutInflater.from(iBaseRecycler.recyclerView.context)
                .inflate(
                    R.layout.include_recycler_view_loading,
                    iBaseRecycler.recyclerView.parent as ViewGroup, false
                )
            if (iBaseRecycler.dataList.size == 0) {
                iBaseRecycler.adapter.setEmptyView(inflateNoData)
            } else {
                iBaseRecycler.adapter.setEmptyView(inflateLoading)
            }
        }
    }

    /**
     * 绑定加载更多
     */
    @JvmStatic
    fun bindLoadMore(iBaseRecycler: MyBaseBiz, data: List<*>, onLoadMore: OnLoadMore) {
        // The listener runs when the adapter reaches the bottom and checks the page captured at
        // bind time, not the whole dataList.
        val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
            // A page shorter than Constant.PAGE_SIZE means the server has no more, so paging ends
            // instead of asking OnLoadMore.
            if (data.size < Constant.PAGE_SIZE) {
                // false is passed explicitly to loadMoreEnd.
                iBaseRecycler.adapter.loadMoreEnd(false)
            } else {
                onLoadMore.doLoadMore()
            }
        }
        // Binding with the RecyclerView lets the adapter watch that view's scrolling; each bind
        // replaces the listener set before.
        iBaseRecycler.adapter.setOnLoadMoreListener(requestLoadMoreListener, iBaseRecycler.recyclerView)
    }

    /**
     * 绑定加载更多
     */
    @JvmStatic
    fun bindLoadMore50(iBaseRecycler: MyBaseBiz, data: List<*>, onLoadMore: OnLoadMore) {
        // Fixed-size variant paired with loadAdapterData50: for example, a page of 37 rows ends
        // paging, while a page of 50 asks for the next one.
        val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
            if (data.size < 50) {
                iBaseRecycler.adapter.loadMoreEnd()
            } else {
                onLoadMore.doLoadMore()
            }
        }
        iBaseRecycler.adapter.setOnLoadMoreListener(requestLoadMoreListener, iBaseRecycler.recyclerView)
    }

    /**
     * Implemented by the caller to request the next page, whose result then goes back through one
     * of the loadAdapterData* methods.
     */
    interface OnLoadMore {
        fun doLoadMore()
    }
}
