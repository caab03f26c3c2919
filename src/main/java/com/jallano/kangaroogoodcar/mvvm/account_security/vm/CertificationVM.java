/*
 * Drives the real-name certification screen through the ICertification interface: requestData
 * loads the current real-name record, and submitData posts the face and back files with the name
 * and ID number. Both requests are tagged with this VM, so OkGo can cancel them by tag. The view
 * supplies every input and receives every result, including loading, toasts and navigation, so the
 * VM keeps no state beyond that reference.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.vm;

import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.ICertification;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.RealNameModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CertificationVM {
    private ICertification iCertification;

    public CertificationVM(ICertification iCertification){
        this.iCertification = iCertification;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getRealName")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            // The multi-state view is switched to content before parsing, so it
                            // leaves its previous state even when the body cannot be parsed.
                            MultiStateUtils.toContent(iCertification.getMultiStateView());
                            RealNameModel model = ConventionalHelper.getResultData(response.body(),RealNameModel.class,iCertification.getActivity());
                            iCertification.setRealName(model);
                        }catch (Exception e){
                            e.printStackTrace();
                            // On a parse failure the view still gets a call, with null, so
                            // setRealName must handle a missing model.
                            iCertification.setRealName(null);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the default behaviour runs here, so a network failure neither
                        // switches the multi-state view nor calls setRealName.
                        super.onError(response);
                    }
                });
    }

    public void submitData(){
        // Loading opens before the request. It is closed in onError, and in onSuccess before
        // parsing, so a parse exception still closes it.
        iCertification.showLoading();
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/user/setRealName")
                .tag(this)
                .params("main",iCertification.getFaceFile())
                .params("back",iCertification.getBackFile())
                .params("realName",iCertification.getRealName())
                .params("idCard",iCertification.getIdCard())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try{
                            iCertification.closeLoading();
                            // Unboxing into a primitive means a null result throws
                            // NullPointerException, which the catch below swallows, so nothing
                            // further happens.
                            boolean result = ConventionalHelper.getResultData(response.body(),Boolean.class,iCertification.getActivity());
                            if (result){
                                // Stores auth value 1 in the OperatorHelper singleton before the
                                // toast and toActivity, so any screen that reads it afterwards
                                // sees the new value.
                                OperatorHelper.getInstance().setAuth(1);
                                CustomToastUtils.shorts(iCertification.getActivity(),"提交成功！");
                                iCertification.toActivity();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        iCertification.closeLoading();
                        CustomToastUtils.shorts(iCertification.getActivity(),"提交失败！");
                    }
                });
    }
}
