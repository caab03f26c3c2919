/*
 * Keeps the ICityChoose view for city selection; it only stores that reference and sends no
 * requests.
 */
package com.jallano.kangaroogoodcar.mvvm.home.vm;

import com.jallano.kangaroogoodcar.mvvm.home.biz.ICityChoose;

/**
 * desc   : 城市选择
 */
public class CityChooseVM {

    private ICityChoose iCityChoose;

    public CityChooseVM(ICityChoose iCityChoose) {
        this.iCityChoose = iCityChoose;
    }
}
