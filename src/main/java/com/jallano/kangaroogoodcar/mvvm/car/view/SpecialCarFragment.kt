/*
 * Lists special cars with a search box and a saved search history, and hands loading to
 * SpecailCarListVM. The view model receives this fragment as ISpecialCar and calls back through
 * its getters and setSpecialCar. Focusing the search field swaps the result list for the history
 * tag panel and a cancel button. A keyboard search, a history tag tap or cancel swaps them back,
 * drops focus and hides the keyboard. Searches and refreshes reset the view model's page to 1
 * before requestData. History holds at most 20 strings, mirrored in a TagModel and stored as JSON
 * under "historyCarTags" in SPUtils.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cdbhe.plib.router.PRouter
import com.cdbhe.plib.utils.MeasureUnitTranUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.custom.ClearEditText
import com.jallano.kangaroogoodcar.mvvm.car.biz.ISpecialCar
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel
import com.jallano.kangaroogoodcar.mvvm.car.vm.SpecailCarListVM
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity
import com.jallano.kangaroogoodcar.mvvm.home.adapter.CarAdapter
import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel
import com.jallano.kangaroogoodcar.mvvm.search.model.TagModel
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SpecialCarFragment : MyBaseFragment(), ISpecialCar, OnRefreshListener, TagFlowLayout.OnTagClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, TextWatcher {
    /**
     * Created in onViewCreated with this fragment as its ISpecialCar; every call goes through ?.
     * so earlier callbacks do nothing.
     */
    private var specailCarListVM: SpecailCarListVM? = null
    private lateinit var specialCarAdapter: CarAdapter
    /**
     * Backing list handed to CarAdapter and returned by getDataList; setSpecialCar checks it for
     * emptiness and onItemClick indexes it.
     */
    private lateinit var specialCarDataList: ArrayList<CarModel>

    override fun getContentViewResId(): Int {
        return R.layout.fragment_car_special
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = SpecialCarFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPadding(view.findViewById<LinearLayout>(R.id.ll_top))


        view.findViewById<ClearEditText>(R.id.edt_serach).setOnEditorActionListener(this)
        view.findViewById<ClearEditText>(R.id.edt_serach).onFocusChangeListener = this
        view.findViewById<ClearEditText>(R.id.edt_serach).addTextChangedListener(this)
        view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.delete_history_img).setOnClickListener(this)
        // With load-more off, no page past the first is asked for from here; only pull-to-refresh
        // reloads, always from page 1.
        view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)



        specailCarListVM = SpecailCarListVM(this)

        // initRecycleView creates specialCarAdapter, mView and tv_count, which getAdapter and
        // setSpecialCar use, so it runs before the first requestData.
        initHistory()
        initRecycleView()
        specailCarListVM?.requestData()
    }

    /**
     * 是否有获得焦点
     */
    private var hasFoucs = false

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (hasFoucs) {
            requireView().findViewById<ClearEditText>(R.id.edt_serach)
                    .setClearIconVisible((s?.length ?: 0) > 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * The list the history TagAdapter shows and that saveHistory puts into historyTagModel;
     * initHistory replaces it with a new list on every call.
     */
    private var historyTags: ArrayList<String>? = null//历史记录集合
    private var historyTagModel: TagModel? = null//初始化搜索历史记录bean
    /**
     * Header above the car list that holds tv_count; it stays hidden until setSpecialCar finds
     * text in the search field.
     */
    private lateinit var mView: View

    private lateinit var tv_count: TextView

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        specialCarDataList = ArrayList()
        specialCarAdapter = CarAdapter(R.layout.adapter_goods_car_special_item, specialCarDataList, ScreenUtils.getScreenWidth())

        // Inflated with a null parent, so the adapter's header container supplies the layout
        // params; it starts GONE so an unfiltered list shows no count.
        mView = LayoutInflater.from(activity).inflate(R.layout.adapter_herder_soecial_car, null)
        tv_count = mView.findViewById(R.id.tv_count)

        mView.visibility = View.GONE
        specialCarAdapter.addHeaderView(mView)
        specialCarAdapter.onItemClickListener = this
        RecyclerViewUtils.initGeneralRecyclerView(requireView().findViewById(R.id.recycler_view), specialCarAdapter)

    }

    private fun initFooterView(): View {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureUnitTranUtil.dip2px(activity!!, 20f))
        return view
    }

    /**
     * Opens CarDetailActivity, passing the car id taken from specialCarDataList at the clicked
     * position under the router key "id".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        PRouter.getInstance().withString("id", specialCarDataList[position].id).navigation(context!!, CarDetailActivity::class.java)
    }

    override fun getSerachName(): String {
        // Returns the raw field text without trimming, whereas a keyboard search saves the trimmed
        // text to history.
        return requireView().findViewById<ClearEditText>(R.id.edt_serach).text.toString()
    }

    override fun showLoading() {

    }

    override fun closeLoading() {
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recycler_view)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return specialCarAdapter
    }

    override fun getDataList(): ArrayList<CarModel> {
        return specialCarDataList
    }

    override fun toActivity(vararg objects: Any?) {
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page so a pull always reloads from the start.
        specailCarListVM?.page = 1
        specailCarListVM?.requestData()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return requireView().findViewById(R.id.refresh_layout)
    }

    /**
     * Chooses the empty view or the list from specialCarDataList, not from specialCar, so it
     * reflects whatever the list holds at the time of the call. The count header depends only on
     * whether the search field has text. Example: total 12 with "SUV" typed shows 共搜索到12条车源; an
     * empty field hides the header whatever the total.
     */
    override fun setSpecialCar(specialCar: CarSpecialModel?) {

        if (EmptyUtils.isEmpty(specialCarDataList)) {
            requireView().findViewById<View>(R.id.view_not_data).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.view_not_data).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        }

        if (!EmptyUtils.isEmpty(requireView().findViewById<ClearEditText>(R.id.edt_serach).text.toString())) {
            tv_count.text = "共搜索到" + specialCar?.total + "条车源"
            mView.visibility = View.VISIBLE
        } else {
            mView.visibility = View.GONE
        }

    }

    /**
     * 初始化历史记录标签
     */
    private fun initHistory() {
        historyTags = ArrayList()
        val historyString: String = SPUtils.getInstance().getString("historyCarTags", "")
        if (historyString.isEmpty()) {
            historyTagModel = TagModel()//实例化对象
        } else {
            historyTagModel = Gson().fromJson(historyString, TagModel::class.java)
            historyTags?.addAll(historyTagModel!!.tags)
        }
        // 添加数据源到适配器
        val adapter = object : TagAdapter<String>(historyTags) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                // The view is inflated against the flow layout only for its layout params and is
                // not attached; TagFlowLayout adds the returned view itself.
                val tv = layoutInflater.inflate(R.layout.flow_text_view,
                        requireView().findViewById(R.id.history_flow_layout), false) as TextView
                tv.text = t
                return tv
            }
        }
        requireView().findViewById<TagFlowLayout>(R.id.history_flow_layout).adapter = adapter
        requireView().findViewById<TagFlowLayout>(R.id.history_flow_layout).setOnTagClickListener(this)
    }

    /**
     * Uses the tapped history entry as the search. It writes the entry into the field, requests
     * page 1, then shows the results and hides the history panel and cancel button. The entry is
     * saved again only when the tap comes from a layout other than history_flow_layout. Returning
     * true marks the tap as handled.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {


        // The position indexes historyTags directly, because the adapter was built over that same
        // list.
        val name = historyTags?.get(position)
        if (parent != requireView().findViewById<TagFlowLayout>(R.id.history_flow_layout)) {
            saveHistory(name!!)//存储历史标签
        }
        requireView().findViewById<ClearEditText>(R.id.edt_serach).setText(name)
        specailCarListVM?.page = 1
        specailCarListVM?.requestData()

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.history_flow_view).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

        // Turning focusable off takes focus from the field, so onFocusChange hides the clear icon.
        // Turning it back on lets a later touch focus the field and reopen the history panel.
        requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = false
        requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = true
        requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusableInTouchMode = true

        // 隐藏软键盘
        val imm = requireView().findViewById<ClearEditText>(R.id.edt_serach).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().findViewById<ClearEditText>(R.id.edt_serach).windowToken, 0)

        return true
    }

    /**
     * 保存搜索标签到集合
     */
    private fun saveHistory(name: String) {
        // Copied into a local so the null check smart-casts the mutable property.
        val historyTags = this.historyTags
        if (historyTags != null && !historyTags.contains(name)) {
            historyTags.add(0, name)
            if (historyTags.size > 20) {//如果历史标签大于这个值那么删除最后一个
                historyTags.removeAt(historyTags.size - 1)
            }
            // Assigns the same list object, so the model and the panel's data share it.
            historyTagModel?.tags = historyTags//将历史标签保存到bean里

            SPUtils.getInstance().put("historyCarTags", Gson().toJson(historyTagModel))//保存历史标签
        }
    }

    /**
     * 搜索监听
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action is handled; any other action returns false and gets
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            val edtSerach = requireView().findViewById<ClearEditText>(R.id.edt_serach).text.toString().trim()
            specailCarListVM?.page = 1
            specailCarListVM?.requestData()

            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.history_flow_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

            requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = false
            requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = true
            requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusableInTouchMode = true

            //保存历史记录
            if (!EmptyUtils.isEmpty(edtSerach)) {
                saveHistory(edtSerach)
            }
            // Rebinds the panel from storage so a newly saved term shows up the next time the
            // field is focused.
            initHistory()

            // 隐藏软键盘
            val imm = requireView().findViewById<ClearEditText>(R.id.edt_serach).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().findViewById<ClearEditText>(R.id.edt_serach).windowToken, 0)
            return true
        }
        return false
    }


    /**
     * 清空历史、取消搜索
     */
    override fun onClick(v: View?) {
        // Delete removes the stored key, so initHistory rebuilds an empty panel. Cancel restores
        // the result view and empties the field without a new request, so the last results stay on
        // screen.
        when (v?.id) {
            R.id.delete_history_img -> {//删除历史记录
                SPUtils.getInstance().remove("historyCarTags")
                initHistory()
            }
            R.id.tv_cancel -> {//取消搜索
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.history_flow_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE

                requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = false
                requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusable = true
                requireView().findViewById<ClearEditText>(R.id.edt_serach).isFocusableInTouchMode = true

                // Cleared after focus has been dropped, so onTextChanged sees hasFoucs as false
                // and the clear icon stays hidden.
                requireView().findViewById<ClearEditText>(R.id.edt_serach).setText("")
                // 隐藏软键盘
                val imm = requireView().findViewById<ClearEditText>(R.id.edt_serach).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireView().findViewById<ClearEditText>(R.id.edt_serach).windowToken, 0)

            }
        }
    }

    /**
     * Gaining focus enters search mode: the results are hidden, history and cancel are shown, and
     * the clear icon appears only if there is text. Losing focus only hides the icon and leaves
     * the panels as they are.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        hasFoucs = hasFocus
        if (hasFocus) {//获取焦点
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.history_flow_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            requireView().findViewById<ClearEditText>(R.id.edt_serach).setClearIconVisible(requireView().findViewById<ClearEditText>(R.id.edt_serach).text.toString().isNotEmpty())
        } else {//失去焦点
            requireView().findViewById<ClearEditText>(R.id.edt_serach).setClearIconVisible(false)
        }
    }

}
