/*
 * Requests the goods list for the type id the IGoodsFragment view provides, then parses the
 * response into GoodsModel items and loads them into the view's list through RecyclerViewUtils.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter.IGoodsFragment;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

public class GoodsFragmentVM {

    private IGoodsFragment iGoodsFragment;
    public GoodsFragmentVM(IGoodsFragment iGoods) {
        this.iGoodsFragment = iGoods;
    }

    public void requestData(){
        GetRequest request = OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getGoodsListByType");
        // The type id is read from the view when the request is built; the tag lets OkGo cancel
        // the request by this instance.
        request.tag(this).params("goodsType", iGoodsFragment.getTypeId())
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // This overload of getResultData takes an extra true flag, unlike the other
                    // view models.
                    ArrayList<GoodsModel> data = ConventionalHelper.getResultData(response.body(), GoodsModel.class, true, iGoodsFragment.getActivity());
                    // The view and the data go to a shared helper instead of a setter on the view.
                    RecyclerViewUtils.loadAdapterData(iGoodsFragment, data);
                } catch (Exception e) {
                    // Parse or load failures are printed and swallowed, so the list keeps its
                    // previous contents.
                    e.printStackTrace();
                }
            }
        });
    }
}
