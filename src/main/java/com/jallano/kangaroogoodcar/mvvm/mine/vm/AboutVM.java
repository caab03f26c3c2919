/*
 * Loads the About text: requestData sends an OkGo GET to the about endpoint, tagged with this VM,
 * and on success unwraps the body with ConventionalHelper and hands only the description string to
 * the IAbout view.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.mine.biz.IAbout;
import com.jallano.kangaroogoodcar.mvvm.mine.model.AboutModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * VM关于
 */
public class AboutVM {

    private IAbout iAbout;

    public AboutVM(IAbout iAbout) {
        this.iAbout = iAbout;
    }

    /**
     * 请求数据
     */
    public void requestData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/other/getAbout")
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Any exception is caught and printed, including one from a null model
                            // on the next line. No error callback is overridden, so a failed load
                            // leaves the view's text as it was.
                            AboutModel aboutModel = ConventionalHelper.getResultData(response.body(), AboutModel.class, iAbout.getActivity());
                            iAbout.setAbout(aboutModel.getDescription());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
