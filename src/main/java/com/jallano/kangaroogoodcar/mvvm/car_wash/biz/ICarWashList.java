/*
 * Contract between the car-wash merchant list screen and the code that loads it. The screen
 * supplies search text, location, region ids and sort order, and exposes its refresh and state
 * views. It receives back the area filter list and the wash ticket price.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.AreaCddModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPriceModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 洗车商家列表：定位、区域、排序与列表数据
 */
public interface ICarWashList extends MyBaseBiz {

    /**
     * 搜索名称
     */
    String getSerachName();

    /**
     * 经度
     */
    Double getLongitude();

    /**
     * 纬度
     */
    Double getLatitude();

    String getProvinceId();

    String getCityId();

    /**
     * 区域编码（定位 adCode）
     */
    String getAreaId();

    /**
     * 区县 id，空为全市
     */
    String getDistrictId();

    /**
     * 1 距离最近  2 销量最多
     */
    int getOrderType();

    /**
     * The refresh layout and the multi-state view are handed out so the loader can end a refresh
     * and switch the screen between its content, loading, empty and error states.
     */
    SmartRefreshLayout getSwipeRefreshLayout();

    MultiStateView getMultiStateView();

    /**
     * 设置区域列表
     */
    void setAreaCdd(List<AreaCddModel> areaCdds);

    /**
     * 设置洗车券价格
     */
    void setTicketPriceModel(TicketPriceModel ticketPriceModel);
}
