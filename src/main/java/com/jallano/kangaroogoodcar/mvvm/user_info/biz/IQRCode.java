/*
 * Callbacks a QR-code screen gives its view model: receive the loaded QR data, expose its state
 * view, and hear that a user binding succeeded.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.QRCodeModel;
import com.kennyc.view.MultiStateView;

public interface IQRCode extends MyBaseBiz {


    void setQRModel(QRCodeModel qrCodeModel);

    MultiStateView getMultiStateView();

    void bindUserSuccess();
}
