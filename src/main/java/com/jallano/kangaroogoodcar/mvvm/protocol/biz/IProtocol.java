/*
 * Contract the protocol screen implements for its view model: it supplies the agreement type and
 * state view, and receives the loaded agreement.
 */
package com.jallano.kangaroogoodcar.mvvm.protocol.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.protocol.model.ProtocolModel;
import com.kennyc.view.MultiStateView;

public interface IProtocol extends MyBaseBiz {

    /**
     * 类型
     */
    int getType();

    /**
     * 状态
     */
    MultiStateView getMultiStateView();


    /**
     * 协议
     */
    public void setProtocol(ProtocolModel protocolModel);

}
