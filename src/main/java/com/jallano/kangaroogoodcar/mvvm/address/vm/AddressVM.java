/*
 * Loads the user's address list from the server and pushes it into the screen behind IAddress. A
 * GET with no parameters is sent. On success the multi-state view switches to content, the body is
 * parsed into AddressModel items, and the list goes to the recycler helper. An empty result gets a
 * no-data address picture with blank text.
 */
package com.jallano.kangaroogoodcar.mvvm.address.vm;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.address.biz.IAddress;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AddressVM {

    private IAddress iAddress;

    public AddressVM(IAddress iAddress){
        this.iAddress = iAddress;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/address/getList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            // The content state is shown before parsing, so a parse exception
                            // still leaves the view out of its previous state.
                            MultiStateUtils.toContent(iAddress.getMultiStateView());
                            ArrayList<AddressModel> models = ConventionalHelper.getResultData(response.body(), AddressModel.class, iAddress.getActivity());
                            RecyclerViewUtils.loadAdapterData(iAddress, models);
                            // Data reaches the adapter first, and only then is an empty result
                            // given its empty view.
                            if (EmptyUtils.isEmpty(models)){
                                RecyclerViewUtils.changeEmptyView(iAddress, iAddress.getActivity().getResources().getDrawable(R.drawable.icon_no_data_address),"");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Failure only runs the library's default handling, and the multi-state view
                    // is left as it was.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

}
