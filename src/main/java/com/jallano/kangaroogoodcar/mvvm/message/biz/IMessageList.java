/*
 * Contract for paged message list screens: setMessages hands over a loaded batch, getType reports
 * which list the screen wants, and getRefreshLayout exposes the pull-to-refresh widget so callers
 * can control its spinner.
 */
package com.jallano.kangaroogoodcar.mvvm.message.biz;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

import java.util.ArrayList;

/**
 *
 * 消息列表
 */
public interface IMessageList extends MyBaseBiz {

    void setMessages(ArrayList<MessageModel> messages);

    /**   获取数据类型 */
    int getType();

    /**
     * The screens implementing this return their bound SwipeRefreshLayout.
     */
    SwipeRefreshLayout getRefreshLayout();
}
