/*
 * Loads the list of goods types with one GET request and hands the parsed list to the
 * IGoodsClassify view, which also supplies the Activity used while parsing.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.biz.IGoodsClassify;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

public class GoodsClassifyVM {

    private IGoodsClassify iGoodsClassify;

    public GoodsClassifyVM(IGoodsClassify iGoodsClassify) {
        this.iGoodsClassify = iGoodsClassify;
    }

    public void requestData()
    {
        GetRequest request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getType");
        // The request is tagged with this instance so OkGo can cancel it by tag; the callback runs
        // later, after requestData has already returned.
        request.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    ArrayList<GoodsTypeModel> data = ConventionalHelper.getResultData(response.body(), GoodsTypeModel.class, iGoodsClassify.getActivity());
                    iGoodsClassify.setGoodsTypeModelList(data);
                } catch (Exception e) {
                    // Any exception while parsing or delivering is printed and dropped, so the
                    // view receives no list in that case.
                    e.printStackTrace();
                }
            }
        });
    }

}
