/*
 * Loads paged sign-in detail records for a list screen, with the page counter shared between the
 * request and its load-more callback. requestData sends the current page, the fixed page size and
 * the screen's type. Page 1 counts as a refresh: the refresh animation is stopped and the data
 * list cleared before new items arrive. RecyclerViewUtils.loadAdapterData receives the parsed
 * items plus a hook that advances the page and requests again. If a later page fails to parse, the
 * counter is rolled back and load-more is marked complete.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.sign_in.biz.ISignInfo;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignItemModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class SignListVM {

    private ISignInfo iSignInfo;
    /**
     * 1-based counter; 1 marks a refresh, larger values a load-more page.
     */
    public int page=1;

    public SignListVM(ISignInfo iSignInfo){
        this.iSignInfo=iSignInfo;
    }
    //请求网络 获取数据
    public void requestData(){

        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/oilSign/userOilSignDetail")
                .tag(this)
                .params("page",page)
                .params("size", Constant.PAGE_SIZE)
                .params("type",iSignInfo.getType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Example: with page=1 the old items are cleared, so a refresh
                            // replaces the list instead of appending to it.
                            if (page==1){
                                iSignInfo.getSmartRefreshLayout().finishRefresh();
                                iSignInfo.getDataList().clear();
                            }
                            SignDetailsModel signDetailsModel=ConventionalHelper.getResultData(response.body(), SignDetailsModel.class,iSignInfo.getActivity());
                            // The body is parsed twice: as SignDetailsModel, whose list goes to
                            // the screen, and as a SignItemModel list that feeds the adapter.
                            iSignInfo.setListSignItem(signDetailsModel.getList());
                            ArrayList<SignItemModel> list=ConventionalHelper.getResultData(response.body(), SignItemModel.class,true,iSignInfo.getActivity());
                            RecyclerViewUtils.loadAdapterData(iSignInfo, list, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    // Example: after page 2 loads, a scroll to the end sets page
                                    // to 3 and requests page 3.
                                    page++;
                                    requestData();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Example: if page 3 fails, page drops back to 2, so the next
                            // load-more asks for page 3 again; page 1 is never rolled back.
                            if (page>1){
                                page--;
                                iSignInfo.getAdapter().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a refresh has an animation to stop here.
                        if (page==1){
                            iSignInfo.getSmartRefreshLayout().finishRefresh();
                        }
                    }
                });

    }

    public int getPage() {
        return page;
    }
}
