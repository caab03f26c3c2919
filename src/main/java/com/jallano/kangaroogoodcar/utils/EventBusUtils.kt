/*
 * Wraps the default EventBus instance for MessageEvent objects. register and unregister check the
 * current registration first, so they can be called more than once, and post and postSticky
 * deliver events to the subscribers registered with it.
 */
package com.jallano.kangaroogoodcar.utils

import com.jallano.kangaroogoodcar.base.MessageEvent

import org.greenrobot.eventbus.EventBus

/**
 *  类描述：    EventBusUtils事件总线：
 *              方法功能：发送事件、注册事件，将事件捕获处理添加到列表、解除注册事件,将订阅者从列表中移除
 **/
class EventBusUtils {
    companion object{
        /**
         * 描述：注册事件
         * @param subscriber 订阅方法的类对象
         */
        @JvmStatic
        fun register(subscriber: Any){
            // EventBus throws if the same subscriber is registered twice, so this check lets
            // lifecycle code call register repeatedly.
            if (!EventBus.getDefault().isRegistered(subscriber)){
                EventBus.getDefault().register(subscriber)
            }
        }

        /**
         * 描述：解除注册事件
         * @param subscriber 订阅方法的类对象
         */
        @JvmStatic
        fun unregister(subscriber: Any){
            if (EventBus.getDefault().isRegistered(subscriber)){
                EventBus.getDefault().unregister(subscriber)
            }
        }

        /**
         * 描述：发送事件
         * @param event 需要发送事件内容
         */
        @JvmStatic
        fun post(event: MessageEvent<*>){
            EventBus.getDefault().post(event)
        }

        /**
         * 描述：发送粘性事件
         * @param event 需要发送事件内容
         */
        @JvmStatic
        fun postSticky(event: MessageEvent<*>){
            // A sticky event stays stored, one per event class, and is also delivered to
            // subscribers that register later.
            EventBus.getDefault().postSticky(event)
        }
    }
}
