/*
 * Sends a GET with the invoice number from the ILogistics view and passes the parsed
 * LogisticsDataModel back to that view. The view supplies both the invoice number and the
 * activity, and its loading indicator is closed on success and on error. getLogistics only closes
 * the indicator and never opens it.
 */
package com.jallano.kangaroogoodcar.mvvm.order.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.order.biz.ILogistics;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsDataModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LogisticsVM {
    private ILogistics iLogistics;

    public LogisticsVM(ILogistics iLogistics) {
        this.iLogistics = iLogistics;
    }

    public void getLogistics() {
        //物流信息
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/shop/getLogistics")
                .tag(this)
                .params("invoiceNo", iLogistics.getInvoiceNo())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Closing before parsing means the indicator is dismissed even when
                            // getResultData throws, because the catch below only prints the stack
                            // trace.
                            iLogistics.closeLoading();
                            LogisticsDataModel logisticsDataModel = ConventionalHelper.getResultData(response.body(), LogisticsDataModel.class, iLogistics.getActivity());
                            iLogistics.setLogisticsDataModel(logisticsDataModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iLogistics.closeLoading();
                    }
                });
    }
}
