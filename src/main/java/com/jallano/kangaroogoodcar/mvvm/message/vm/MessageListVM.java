package com.jallano.kangaroogoodcar.mvvm.message.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessageList;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class MessageListVM {
    private IMessageList iMessageList;
    public int page = 1;

    public MessageListVM(IMessageList iMessageList){
        this.iMessageList = iMessageList;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/message/getMessagesByType")
                .tag(this)
                .params("type", iMessageList.getType())
                .params("pageStatus", 1)
                .params("page", page)
                .params("size", Constant.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (page == 1){
                                iMessageList.getRefreshLayout().setRefreshing(false);
                                iMessageList.getDataList().clear();
                            }

                            ArrayList list = ConventionalHelper.getResultData(response.body(),MessageModel.class, true, iMessageList.getActivity());
                            RecyclerViewUtils.loadAdapterData(iMessageList, list, new RecyclerViewUtils.OnLoadMore() {
                                @Override
                                public void doLoadMore() {
                                    page++;
                                    requestData();
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page == 1) {
                            iMessageList.getRefreshLayout().setRefreshing(false);
                        }
                    }
                });
    }

    public void setMessages(int id){
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/message/setMessages")
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }
}
