/*
 * Carries one integer message count on a BaseModel subclass, marked @DefaultValue and exposed
 * through a plain getter and setter.
 */
package com.jallano.kangaroogoodcar.mvvm.login.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class MessagesCountModel extends BaseModel {
    @DefaultValue
    private int messagesCount;

    public int getMessagesCount() {
        return messagesCount;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }
}
