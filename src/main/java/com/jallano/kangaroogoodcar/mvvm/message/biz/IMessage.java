/*
 * Contract the message home screen implements; setMessage receives the per-category summary it
 * displays.
 */
package com.jallano.kangaroogoodcar.mvvm.message.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel;

/**
 *
 * 消息首页
 */
public interface IMessage extends MyBaseBiz {

    void setMessage(MessageHomeModel homeModel);
}
