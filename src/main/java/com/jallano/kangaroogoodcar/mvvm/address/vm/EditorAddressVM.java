/*
 * Backs an address editor: it fetches one address by the id the view supplies, saves the fields
 * the view exposes, or deletes the address. Each is an OkGo request tagged with this object. Every
 * call shows the view's loading indicator first and closes it in both the success and error
 * callbacks. A true result from save or delete shows a short toast and finishes the activity, and
 * any other result leaves the screen open. Responses are parsed by ConventionalHelper against the
 * view's activity.
 */
package com.jallano.kangaroogoodcar.mvvm.address.vm;

import com.jallano.kangaroogoodcar.common.http.RequestParams;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.address.biz.IEditorAddress;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class EditorAddressVM {

    private IEditorAddress iEditorAddress;

    public EditorAddressVM(IEditorAddress iEditorAddress){
        this.iEditorAddress = iEditorAddress;
    }

    /**
     * Loads the stored address so the form can be filled, sending the id as a query parameter
     * named addressId.
     */
    public void requestData(){
        iEditorAddress.showLoading();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/address/getInfo")
                .tag(this)
                .params("addressId", iEditorAddress.getAddressId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            // Loading is closed before parsing, so a parse failure still clears
                            // the indicator.
                            iEditorAddress.closeLoading();
                            AddressDetailModel detailModel = ConventionalHelper.getResultData(response.body(), AddressDetailModel.class, iEditorAddress.getActivity());
                            iEditorAddress.setAddressInfo(detailModel);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEditorAddress.closeLoading();
                    }
                });
    }

    /**
     * Collects the form fields in RequestParams' shared static map and posts that whole map to the
     * save endpoint. With isNew true, the same endpoint is hit but the addressId key is removed,
     * so the request carries no id.
     */
    public void saveData(Boolean isNew){
        iEditorAddress.showLoading();
        RequestParams.getInstance();
        RequestParams.addParam("addressId", iEditorAddress.getAddressId());
        RequestParams.addParam("province", iEditorAddress.getProvince());
        RequestParams.addParam("city", iEditorAddress.getCity());
        RequestParams.addParam("county", iEditorAddress.getCounty());
        RequestParams.addParam("address", iEditorAddress.getAddress());
        RequestParams.addParam("consignee", iEditorAddress.getConsignee());
        RequestParams.addParam("mobile", iEditorAddress.getMobile());
        RequestParams.addParam("current", iEditorAddress.getCurrent());
        // Removal runs after all the adds, so the id added above is dropped. A new entry therefore
        // posts only the seven remaining fields: province, city, county, address, consignee,
        // mobile and current.
        if (isNew){
            RequestParams.paramMap.remove("addressId");
        }
        // Logs the full map that is about to be posted.
        LogUtils.error("绝地反击：" + RequestParams.paramMap);
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/address/save")
                .tag(this)
                .params(RequestParams.paramMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            iEditorAddress.closeLoading();
                            Boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iEditorAddress.getActivity());
                            // A false result keeps the screen open without a toast. A null one
                            // makes the unboxing throw, which the catch below absorbs.
                            if (result){
                                CustomToastUtils.shorts(iEditorAddress.getActivity(), "操作成功！");
                                iEditorAddress.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEditorAddress.closeLoading();
                    }
                });
    }

    /**
     * Deletes the address whose id the view gives, sent as a form field, and closes the editor
     * once the server returns true.
     */
    public void deleteData(){
        iEditorAddress.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/address/delete")
                .tag(this)
                .params("addressId", iEditorAddress.getAddressId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            iEditorAddress.closeLoading();
                            Boolean result = ConventionalHelper.getResultData(response.body(), Boolean.class, iEditorAddress.getActivity());
                            if (result){
                                CustomToastUtils.shorts(iEditorAddress.getActivity(), "删除成功！");
                                iEditorAddress.getActivity().finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iEditorAddress.closeLoading();
                    }
                });
    }

}
