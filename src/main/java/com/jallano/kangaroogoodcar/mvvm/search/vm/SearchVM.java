/*
 * Sends the search screen's three GET requests and hands parsed results back through ISearch: hot
 * tags, suggestions for the current input, and goods loaded into the list via RecyclerViewUtils.
 * Every request is tagged with this object, so OkGo can cancel them together by that tag. Parse
 * failures are only printed, and the screen then gets no update.
 */
package com.jallano.kangaroogoodcar.mvvm.search.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.search.biz.ISearch;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * View model for the search screen: hot tags, keyword suggestions and goods results.
 */
public class SearchVM {
    private ISearch iSearch;

    public SearchVM(ISearch iSearch) {
        this.iSearch = iSearch;
    }

    /**
     * 热门搜索标签
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/search/getSearch")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A failed parse or a result that is not an ArrayList throws inside
                            // the try, so setTags is skipped.
                            ArrayList<String> tags = (ArrayList<String>) ConventionalHelper.getResultStrArrData(response.body(), iSearch.getActivity());
                            iSearch.setTags(tags);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 联想关键字：以当前输入查询
     */
    public void search() {
        // Read once and captured, so setKeywords receives the text this request was made for, even
        // if the input has changed since.
        final String keyword = iSearch.getKeyword();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/search/getInputSearch")
                .tag(this)
                .params("keyword", keyword)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ArrayList<String> keywords = (ArrayList<String>) ConventionalHelper.getResultStrArrData(response.body(), iSearch.getActivity());
                            iSearch.setKeywords(keywords, keyword);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 按关键字搜索商品
     */
    public void searchByKeyWord(String keyword) {
        // The dialog opens before sending; onSuccess and onError both close it.
        iSearch.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/search/search")
                .tag(this)
                .params("keyword", keyword)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closed before parsing, so a parse exception cannot leave the dialog
                            // open.
                            iSearch.closeLoading();
                            Object data = ConventionalHelper.getResultData(response.body(), GoodsModel.class, true, iSearch.getActivity());
                            RecyclerViewUtils.loadAdapterData(iSearch, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps the library's default error handling; closing the dialog is the
                        // only screen update on failure.
                        super.onError(response);
                        iSearch.closeLoading();
                    }
                });
    }
}
