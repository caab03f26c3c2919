package com.jallano.kangaroogoodcar.mvvm.message.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.login.model.MessagesCountModel;
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessage;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MessageVM {
    private IMessage iMessage;

    public MessageVM(IMessage iMessage){
        this.iMessage = iMessage;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/message/getMessagesHome")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iMessage.setMessage(ConventionalHelper.getResultData(response.body(),MessageHomeModel.class, iMessage.getActivity()));

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取用户未读通知消息总数
    public void requestMessageNum(){
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/message/getMyMessagesCount")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MessagesCountModel messagesCountModel = ConventionalHelper.getResultData(response.body(),MessagesCountModel.class, iMessage.getActivity());
                            OperatorHelper.getInstance().setMessageNum(messagesCountModel.getMessagesCount());

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取用户未读未 加油订单消息总数
    public void requestOrderMessageNum(){
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/message/getGasOrderMsgCount")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MessagesCountModel messagesCountModel = ConventionalHelper.getResultData(response.body(),MessagesCountModel.class, iMessage.getActivity());
                            OperatorHelper.getInstance().setMessageNum(messagesCountModel.getMessagesCount());

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
}
