/*
 * Reads and changes the car's push controller settings for an IVoice view. getPushControllerInfo
 * parses the current settings and hands them to setVoiceModel. setPushController posts one field
 * and its value, with showLoading before the request and closeLoading in both callbacks. A failed
 * read has no error handler and leaves the view unchanged.
 */
package com.jallano.kangaroogoodcar.mvvm.car.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVoice;
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class VoiceVM {

    private IVoice iVoice;

    public VoiceVM(IVoice iVoice) {
        this.iVoice = iVoice;
    }

    public void getPushControllerInfo() {

        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getPushControllerInfo")
                .tag(this)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Declared outside the try but only assigned and used inside it, so a
                        // parse exception skips setVoiceModel.
                        VoiceModel model = null;

                        try {
                            model = ConventionalHelper.getResultData(response.body(), VoiceModel.class,iVoice.getActivity());
                            iVoice.setVoiceModel(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * field names the setting to change and value is its new value. The loading view is closed
     * when the request succeeds or fails.
     */
    public void setPushController(String field, int value) {

        iVoice.showLoading();

        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/car/setPushController")
                .tag(this)

                .params("field", field)

                .params("value", value)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The body is not read, so any HTTP success counts as a saved setting,
                        // whatever the server reports inside the body.
                        try {
                            iVoice.closeLoading();
                            iVoice.setVoiceControllerSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failure only closes the loading view; setVoiceControllerSuccess is not
                        // called.
                        iVoice.closeLoading();
                    }
                });
    }
}
