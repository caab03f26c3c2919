/*
 * Network calls for the splash advert. getAppIndexAdvert fetches the home advert and passes the
 * parsed AdvertModel to the ISplash view through setAdvertModel. downloadImgAndAdvert saves an
 * image from a URL into Constant.IMAGE_PATH, and its callbacks do nothing with the downloaded
 * file.
 */
package com.jallano.kangaroogoodcar.mvvm.splash.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.splash.biz.ISplash;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class SplashAdvertVM {
    private ISplash iSplash;
    public SplashAdvertVM(ISplash iSplash){
        this.iSplash = iSplash;
    }

    /**
     * 首页广告
     */
    public void getAppIndexAdvert()  {

        // There is no onError override, so request failures get only the default StringCallback
        // handling and setAdvertModel is not called.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/home/getAppIndexAdvert")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A parse exception is printed and setAdvertModel is skipped.
                            AdvertModel model = ConventionalHelper.getResultData(response.body(), AdvertModel.class,iSplash.getActivity());
                            iSplash.setAdvertModel(model);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 下载图片并且保存
     * @param isFrom 文件名前缀
     * @param url
     */
    public void downloadImgAndAdvert( String isFrom,String url) {

        OkGo.getInstance();
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(Constant.IMAGE_PATH,isFrom+"advert.png") {
                    @Override
                    public void onSuccess(Response<File> response) {

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                    }
                });
    }
}
