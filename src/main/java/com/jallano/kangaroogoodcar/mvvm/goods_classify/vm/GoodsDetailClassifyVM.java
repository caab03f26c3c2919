/*
 * Fetches the detail data for one goods type, using the type id the IGoodsDetailClassify view
 * supplies, and passes the single parsed GoodsDetailTypeModel back to that view.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.biz.IGoodsDetailClassify;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailTypeModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class GoodsDetailClassifyVM {

    private IGoodsDetailClassify iGoodsDetailClassify;

    public GoodsDetailClassifyVM(IGoodsDetailClassify iGoodsDetailClassify) {
        this.iGoodsDetailClassify = iGoodsDetailClassify;
    }

    public void requestData()
    {
        GetRequest request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getGoodsTypeList");
        // The type id is read from the view when the request is built, so the view must know its
        // id before requestData is called.
        request.tag(this).params("goodsType", iGoodsDetailClassify.getTypeId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The result is parsed as one object, not a list, and goes to the
                            // view's setter.
                            GoodsDetailTypeModel data = ConventionalHelper.getResultData(response.body(), GoodsDetailTypeModel.class, iGoodsDetailClassify.getActivity());
                            iGoodsDetailClassify.setGoodsDetailTypeModel(data);
                        } catch (Exception e) {
                            // On any exception the stack trace is printed and the view is left
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
