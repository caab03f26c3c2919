/*
 * Single-method listener that reports an event identified only by an integer type.
 */
package com.jallano.kangaroogoodcar.home.model;

public interface OnCommonListener {
    void onCall(int type);
}
