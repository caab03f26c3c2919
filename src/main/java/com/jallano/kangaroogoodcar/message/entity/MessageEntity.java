package com.jallano.kangaroogoodcar.message.entity;

import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

/**
 * A message of the older message centre: the same message object that the mvvm screens read.
 */
public class MessageEntity extends MessageModel {
}
