/*
 * Drives the oil-card binding screen through the IBindOilCard view. requestData() fetches a tip
 * text for the view to show, and bindOilCard() posts the card number that the view reports. Each
 * success handler closes the loading indicator first, then parses the body with ConventionalHelper
 * against the view's activity. A bind response either hands its order to PayUtil or finishes the
 * activity with Constant.RESULT_OK_CODE. Exceptions inside the callbacks are printed and otherwise
 * swallowed, so the screen stays as it was with the indicator already closed.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IBindOilCard;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilCardBindModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.TipModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.PayUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BindOilCardVM {

    /**
     * The view supplies the input (card number, activity) and receives the results; it is set once
     * in the constructor and then read from the network callbacks.
     */
    private IBindOilCard iBindOilCard;

    public BindOilCardVM(IBindOilCard iBindOilCard) {
        this.iBindOilCard = iBindOilCard;
    }

    public void requestData() {
        // The indicator opens before the request so that either callback below can close it.
        iBindOilCard.showLoading();
        // The request is tagged with this view model, so OkGo can cancel it by that tag.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/oilCard/getBindOilCard")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The indicator is closed before parsing, so a parse exception below
                            // still leaves it dismissed.
                            iBindOilCard.closeLoading();
                            TipModel tipModel =
                                    ConventionalHelper.getResultData(response.body(), TipModel.class,
                                            iBindOilCard.getActivity());
                            // An exception from parsing or from this call is caught below and only
                            // printed, so the view keeps whatever tip it had.
                            iBindOilCard.setTip(tipModel.getTips());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // onSuccess never runs on a failed request, so the indicator has to be
                        // closed here as well.
                        iBindOilCard.closeLoading();
                    }
                });
    }

    /**
     * Posts the entered card number. The loading dialog is closed when the response or the failure
     * arrives.
     */
    public void bindOilCard() {
        // The card number is read from the view when the request is built; this method opens no
        // loading dialog itself.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/oilCard/bindOilCard")
                .tag(this)
                .params("oilCardNumber", iBindOilCard.getOilCardNum())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iBindOilCard.closeLoading();
                            OilCardBindModel bindModel =
                                    ConventionalHelper.getResultData(response.body(),
                                            OilCardBindModel.class, iBindOilCard.getActivity());
                            // Only the value 1 starts payment with the returned order id and type.
                            // Any other value counts as bound, so Constant.RESULT_OK_CODE is set as the activity
                            // result before finish().
                            if (bindModel.getIsSurcharge() == 1) {
                                PayUtil.pay(bindModel.getOrderId(), bindModel.getType(), iBindOilCard.getActivity());
                            } else {
                                ToastUtils.showShort("绑定成功！");
                                iBindOilCard.getActivity().setResult(Constant.RESULT_OK_CODE);
                                iBindOilCard.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed post closes the indicator and leaves the activity open with no
                        // result set.
                        iBindOilCard.closeLoading();
                    }
                });
    }
}
