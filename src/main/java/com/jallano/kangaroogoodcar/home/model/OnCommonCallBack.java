/*
 * Result callback where success delivers an untyped object and failure only an integer code.
 */
package com.jallano.kangaroogoodcar.home.model;

public interface OnCommonCallBack {
    void onSuccess(Object object);
    void onError(int code);
}
