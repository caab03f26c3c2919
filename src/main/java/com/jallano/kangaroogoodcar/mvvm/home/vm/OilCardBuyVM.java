/*
 * Fetches the list of oil cards on sale from the server. The parsed list and the IOilCardBuy view
 * are then handed to RecyclerViewUtils.loadAdapterData, which fills the view's list. If parsing
 * fails, the exception is printed and the list is not loaded.
 */
package com.jallano.kangaroogoodcar.mvvm.home.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilCardModel;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IOilCardBuy;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * desc   : 购买油卡
 */
public class OilCardBuyVM {

    private IOilCardBuy iOilCardBuy;

    public OilCardBuyVM(IOilCardBuy iOilCardBuy) {
        this.iOilCardBuy = iOilCardBuy;
    }

    //获取油卡数据
    public void requestData(){
        // The request is tagged with this instance, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/oilCard/getList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The helper is given OilCardModel.class and returns a list of
                            // OilCardModel objects, along with the view's activity.
                            ArrayList<OilCardModel> oilCardModels = ConventionalHelper.getResultData(response.body(), OilCardModel.class, iOilCardBuy.getActivity());
                            RecyclerViewUtils.loadAdapterData(iOilCardBuy, oilCardModels);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
