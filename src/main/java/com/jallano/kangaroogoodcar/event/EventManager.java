package com.jallano.kangaroogoodcar.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送 EventMessage：订阅者以 @Subscribe onEvent(EventMessage) 接收。
 */
public class EventManager {

    /**
     * A new message with code 0 and no origin, to be filled in by the sender.
     */
    public static EventMessage getDefaultMessage() {
        return new EventMessage();
    }

    public static void sendMessage(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
