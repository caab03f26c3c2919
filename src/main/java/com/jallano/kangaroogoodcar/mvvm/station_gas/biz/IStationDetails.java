/*
 * View contract for a station details screen: it supplies the selected station item and a state
 * view, and receives station details, coupons, a price model or its failure, pay type and pay URL
 * models, a config model, and coupon and activity check flags.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CZBPriceModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayUrlModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.kennyc.view.MultiStateView;

import java.util.List;

public interface IStationDetails extends MyBaseBiz {

    void setStationDetails(StationDetailsModel stationDetailsModel);

    void setCouponList(List<CouponModel> couponModels);

    void seCZBPriceModel(CZBPriceModel czbPriceModel);

    /**
     * Failure counterpart of seCZBPriceModel, taking no data.
     */
    void seCZBPriceModelFail();

    MultiStateView getMultiStateView();

    StationItemModel getStationItemModel();

    void sePayTypeModel(PayModel payModel);

    void setPayUrlModel(PayUrlModel payUrlModel);

    void setConfigModel(ConfigModel configModel);

    void checkCoupon(boolean check);
    void checkActivity(boolean check);
}
