/*
 * Search screen with three view states, switched by changeViewShow: hot and history tags, live
 * keyword suggestions, and goods results. Typing calls SearchVM.search, and suggestions come back
 * through setKeywords. The editor action, a tag tap or a suggestion tap runs searchByKeyWord and
 * shows the results. The VM's first requestData runs after the shared-element entry transition
 * ends, or at once before Lollipop. Searched keywords are kept newest-first in a list of at most
 * 20, stored as TagModel JSON under the preferences key "historyTags".
 */
package com.jallano.kangaroogoodcar.mvvm.search.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Fade;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.search.biz.ISearch;
import com.jallano.kangaroogoodcar.mvvm.search.model.SearchModel;
import com.jallano.kangaroogoodcar.mvvm.search.model.TagModel;
import com.jallano.kangaroogoodcar.mvvm.search.vm.SearchVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MyBaseActivity implements TextWatcher, ISearch, TagFlowLayout.OnTagClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * 转场动画
     */
    public static final String SERACH_TRANSITION = "SERACH_TRANSITION";

    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.hot_flow_layout)
    TagFlowLayout hot_flow_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.keywords_recycler_view)
    RecyclerView keywordsRecyclerView;
    @BindView(R.id.ll_serach)
    LinearLayout ll_serach;


    @BindView(R.id.flow_view)
    LinearLayout flowView;
    @BindView(R.id.history_flow_layout)
    TagFlowLayout history_flow_layout;
    @BindView(R.id.history_flow_view)
    LinearLayout history_flow_view;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Hot tags from setTags; onTagClick indexes into this list by position.
     */
    private ArrayList<String> tags;

    /**
     * History shown in history_flow_layout, newest first; it is also written back into
     * historyTagModel before saving.
     */
    private ArrayList<String> historyTags;

    private TagModel historyTagModel;

    private SearchVM vm;

    /**
     * 商品 paginList
     */
    private BaseDataBindingAdapter adapter;
    /**
     * Goods results; onItemClick reads ids from this list by position.
     */
    private ArrayList<GoodsModel> dataList;

    /**
     * 联想关键字 list
     */
    private BaseDataBindingAdapter keywordAdapter;
    /**
     * Suggestion rows built in setKeywords, cleared and refilled on each call.
     */
    private ArrayList<SearchModel> keywordDataList;


    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        initRecyclerView();
        search_edit.addTextChangedListener(this);
        search_edit.setOnEditorActionListener(this);
        ConventionalHelper.setEditTextInhibitInputSpace(search_edit);
        // initHistory reads preferences before the VM exists, and vm is created before
        // initTransition because the pre-Lollipop branch calls it at once.
        initHistory();
        vm = new SearchVM(this);
        initTransition();
    }


    private void initTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(ll_serach, SERACH_TRANSITION);
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
            // 推迟进入转换，当所有先前组件都显示后，开始转换
            postponeEnterTransition();
            // The listener is added before startPostponedEnterTransition so the transition's end
            // is not missed; the data request then waits for the animation.
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            // Without window transitions, the data is requested right away.
            vm.requestData();
        }
    }

    private Transition transition = null;

    // 添加监听
    private void addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                //这里的内容只会在过渡动画启动完毕后触发
                vm.requestData();
                // Removing itself keeps requestData from running again on a later run of this
                // transition.
                transition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }


    private void initHistory() {
        historyTags = new ArrayList<>();
        // An empty string means nothing is stored, so a fresh TagModel is used instead of parsing.
        String history = SPUtils.getInstance().getString("historyTags", "");
        if (!history.isEmpty()) {
            historyTagModel = new Gson().fromJson(history, TagModel.class);
            historyTags.addAll(historyTagModel.getTags());
        } else {
            historyTagModel = new TagModel();
        }

        // With no stored tags the history section is hidden and no adapter is attached;
        // saveHistory checks for that adapter before notifying.
        if (historyTagModel == null || historyTagModel.getTags().size() <= 0) {
            history_flow_view.setVisibility(View.GONE);
        } else {
            history_flow_layout.setAdapter(new TagAdapter<String>(historyTags) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView item_flow = (TextView) getLayoutInflater().inflate(R.layout.flow_text_view, history_flow_layout, false);
                    item_flow.setText(o.toString());
                    return item_flow;
                }
            });

            history_flow_layout.setOnTagClickListener(this);
        }


    }


    private void initHotFlowLayout() {
        // Rebuilt on each setTags call from the fresh copy of the tags; clicks share onTagClick
        // with the history layout.
        hot_flow_layout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView item_flow = (TextView) getLayoutInflater().inflate(R.layout.flow_text_view, hot_flow_layout, false);
                item_flow.setText(o.toString());
                return item_flow;
            }
        });
        hot_flow_layout.setOnTagClickListener(this);

    }


    private void initRecyclerView() {
        keywordDataList = new ArrayList<>();
        // Both adapters send item clicks to onItemClick, which tells them apart by identity.
        keywordAdapter = new BaseDataBindingAdapter(R.layout.adapter_search_item, keywordDataList);
        RecyclerViewUtils.initGeneralRecyclerView(keywordsRecyclerView, keywordAdapter);
        keywordAdapter.setOnItemClickListener(this);

        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_goods_search_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.cancel_text, R.id.back_img, R.id.iv_search_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                onBackPressed();
                break;

            case R.id.back_img:
                // The back arrow only appears in the results state, and it returns to the initial
                // tag view.
                changeViewShow(0);
                break;

            case R.id.iv_search_delete:
                // Clearing removes the stored JSON and the in-memory list, then hides the section.
                SPUtils.getInstance().remove("historyTags");
                historyTags.clear();
                history_flow_view.setVisibility(View.GONE);
                break;
        }
    }

    private int lastStatusIndex = 0;

    /**
     * 显示内容切换
     */
    private void changeViewShow(int status) {
        // 0 shows tags, 1 shows suggestions, and 2 shows results with the back arrow. Each case
        // sets all four views, so no earlier state leaks through; other values change nothing.
        switch (status) {

            case 0: // 最初
                backImg.setVisibility(View.GONE);
                flowView.setVisibility(View.VISIBLE);
                keywordsRecyclerView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;

            case 1: // 关键字查询状态
                backImg.setVisibility(View.GONE);
                flowView.setVisibility(View.GONE);
                keywordsRecyclerView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;

            case 2: // 搜索结果状态
                backImg.setVisibility(View.VISIBLE);
                flowView.setVisibility(View.GONE);
                keywordsRecyclerView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the trimmed length, so "  " counts as blank and returns to the tag view rather than
        // searching.
        if (search_edit.getText().toString().trim().length() > 0) {
            vm.search();
            lastStatusIndex = 0;
            changeViewShow(1);
        } else {
            changeViewShow(0);
        }
    }

    @Override
    public String getKeyword() {
        // Trimmed, matching how the blank checks and searches here treat the text.
        return search_edit.getText().toString().trim();
    }

    @Override
    public void setTags(ArrayList<String> tags) {
        // Copies into a new list, so later changes to the caller's list don't affect the tags
        // shown.
        this.tags = new ArrayList<>();
        this.tags.addAll(tags);
        initHotFlowLayout();

    }

    @Override
    public void setKeywords(ArrayList<String> keywords, String keyword) {
        try {
            keywordDataList.clear();
            if (keywords.size() > 0) {
                for (int i = 0; i < keywords.size(); i++) {
                    SearchModel searchModel = new SearchModel();
                    searchModel.setTitle(keywords.get(i));

                    // Case-insensitive match: for "Engine Oil" and the keyword "oil", indexOf
                    // gives 7 and lastOf gives 10. So the left part is "Engine ", the middle part
                    // "Oil" keeps the suggestion's case, and the right part is empty.
                    int indexOf = keywords.get(i).toUpperCase().indexOf(keyword.toUpperCase());
                    int lastOf = indexOf + keyword.length();
                    // Each suggestion is expected to contain the keyword; a suggestion without it
                    // gives indexOf -1, substring then throws, and the catch below ends
                    // processing.
                    String leftString = keywords.get(i).substring(0, indexOf);
                    String rightString = keywords.get(i).substring(lastOf);
                    String keyWord = keywords.get(i).substring(indexOf, lastOf);

                    searchModel.setLeftText(leftString);
                    searchModel.setRightText(rightString);
                    searchModel.setKeyword(keyWord);

                    keywordDataList.add(searchModel);
                }

                keywordAdapter.notifyDataSetChanged();
            } else {
                // An empty result still notifies, so old suggestions cleared above disappear from
                // the list.
                keywordAdapter.notifyDataSetChanged();
                RecyclerViewUtils.changeEmptyClearView(keywordsRecyclerView, keywordAdapter);
            }

            // The suggestion view is shown whether or not any suggestion matched.
            changeViewShow(1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        //点击关键字
        String keyword = parent == history_flow_layout ? historyTags.get(position) : tags.get(position);

        // History taps are not saved again; hot tag taps are.
        if (parent != history_flow_layout) {
            saveHistory(keyword);
        }

        // setText fires afterTextChanged at once, which runs vm.search and switches to state 1, so
        // changeViewShow(2) has to come after it.
        search_edit.setText(keyword);
        vm.searchByKeyWord(keyword);
        changeViewShow(2);

        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action with non-blank text searches the trimmed text and records it in history.
        if (search_edit.getText().toString().trim().isEmpty()) {
            // True tells the editor the action was handled, even when nothing is searched.
            return true;
        }
        vm.searchByKeyWord(search_edit.getText().toString().trim());
        changeViewShow(2);

        saveHistory(search_edit.getText().toString().trim());
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == keywordAdapter) {
            // Suggestions search by their full title, not by the typed text.
            vm.searchByKeyWord(keywordDataList.get(position).getTitle());
            changeViewShow(2);
            saveHistory(keywordDataList.get(position).getTitle());
        } else {
            // Goods rows open the detail screen with the row's id under the "id" key.
            PRouter.getInstance().withString("id", dataList.get(position).getId()).navigation(this, GoodsDetailActivity.class);
        }
    }


    private void saveHistory(String keyword) {

        //保存历史记录
        if (!historyTags.contains(keyword)) {
            historyTags.add(0, keyword);

            // Cap of 20: adding a 21st keyword at the front drops the oldest one at the end.
            if (historyTags.size() > 20) {
                historyTags.remove(historyTags.size() - 1);
            }

            // The model and preferences are written for every new keyword, so history survives
            // restarts.
            historyTagModel.setTags(historyTags);

            SPUtils.getInstance().put("historyTags", new Gson().toJson(historyTagModel));

            if (history_flow_layout.getAdapter() != null) {
                history_flow_layout.getAdapter().notifyDataChanged();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // On Lollipop and later, back goes through the superclass so the window transitions set in
        // initTransition can run; earlier versions just finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            finish();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... objs) {

    }
}
