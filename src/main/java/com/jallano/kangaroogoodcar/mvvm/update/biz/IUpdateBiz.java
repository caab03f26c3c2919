/*
 * Callbacks that UpdatePresenter invokes on its view: show the update dialog, close the loading
 * indicator, and show a notice dialog.
 */
package com.jallano.kangaroogoodcar.mvvm.update.biz;

import com.cdbhe.plib.http.retrofit.IBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.mvvm.update.model.UpdateModel;

public interface IUpdateBiz extends IBaseBiz {

    void dialogAlert(UpdateModel updateModel);

    void closeLoading();

    void dialogAdAlter(NotifyModel notifyModel);
}
