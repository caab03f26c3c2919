/*
 * Splash view contract: an IBaseBiz view that also accepts an advert model.
 */
package com.jallano.kangaroogoodcar.mvvm.splash.biz;

import com.cdbhe.plib.http.retrofit.IBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;

public interface ISplash extends IBaseBiz {
    void setAdvertModel(AdvertModel advertModel);
}
