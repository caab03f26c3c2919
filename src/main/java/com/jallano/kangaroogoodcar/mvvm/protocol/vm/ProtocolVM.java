/*
 * Fetches one agreement for the view's type over OkGo and hands the parsed ProtocolModel back
 * through IProtocol, moving the view's state widget to content or empty.
 */
package com.jallano.kangaroogoodcar.mvvm.protocol.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.protocol.biz.IProtocol;
import com.jallano.kangaroogoodcar.mvvm.protocol.model.ProtocolModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ProtocolVM {

    private IProtocol iProtocol;

    public ProtocolVM(IProtocol iProtocol) {
        this.iProtocol = iProtocol;
    }

    public void requestData() {
        // A GET request with the type as a query parameter; tag(this) marks the request so it can
        // be cancelled by this VM's tag.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/other/getAgreement")
                .tag(this)
                .params("type", iProtocol.getType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The state view goes to content before parsing; any exception from
                            // parsing or from setProtocol is only printed, so the view stays in
                            // the content state.
                            MultiStateUtils.toContent(iProtocol.getMultiStateView());

                            ProtocolModel models = ConventionalHelper
                                    .getResultData(response.body(), ProtocolModel.class, iProtocol.getActivity());

                            iProtocol.setProtocol(models);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The empty state is the one the activity's retry click is attached to.
                        MultiStateUtils.toEmpty(iProtocol.getMultiStateView());
                    }


                });
    }
}
