/*
 * Callbacks from BlueAdapter for connect results, sent frames and received bytes.
 */
package com.jallano.kangaroogoodcar.blue;

/**
 * 蓝牙连接状态和收发数据的回调，在蓝牙线程上调用
 */
public interface OnBlueStateListener {

    void onConnectedFailed(String err);

    void onConnectedOK();

    void onMessageSended(byte[] message);

    void onReceiveData(byte[] message);
}
