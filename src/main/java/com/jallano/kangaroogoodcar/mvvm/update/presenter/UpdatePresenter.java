/*
 * Fetches the latest Android version and popup notices from the server and hands the results to an
 * IUpdateBiz view. requestNewVersion builds an UpdateModel and asks the view to show the update
 * dialog when the version is newer. When the app is already current, it moves on to the popup
 * notice on the main screen or shows a toast elsewhere. The notice requests show each notice id
 * once by remembering the last shown id under the adId preference key. showPopupWindow reads the
 * stored UpdateModel, so it must run after requestNewVersion has succeeded.
 */
package com.jallano.kangaroogoodcar.mvvm.update.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.update.biz.IUpdateBiz;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.mvvm.update.model.UpdateModel;
import com.jallano.kangaroogoodcar.mvvm.update.model.VersionModel;
import com.jallano.kangaroogoodcar.mvvm.update.ppw.UpdatePopupWindow;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class UpdatePresenter {
    private IUpdateBiz iUpdateBiz;
    /**
     * Assigned only in requestNewVersion's success callback and read by showPopupWindow.
     */
    private UpdateModel updateModel;

    public UpdatePresenter(IUpdateBiz iUpdateBiz) {
        this.iUpdateBiz = iUpdateBiz;
    }

    public void requestNewVersion(boolean isMain) {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/other/getAndroidVersion").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    // Closed first so the loading indicator goes away even when the parsing below
                    // throws and the catch swallows the error.
                    iUpdateBiz.closeLoading();
                    updateModel = new UpdateModel();
                    VersionModel versionModel = ConventionalHelper.getResultData(response.body(), VersionModel.class, iUpdateBiz.getActivity());
                    // A null parse result leaves updateModel unfilled and shows neither a dialog
                    // nor a toast.
                    if (versionModel != null) {
                        updateModel.setFilePath(versionModel.getVersionUrl());
                        updateModel.setAppName(Constant.APP_NAME);
                        // The APK name is the app name followed by the version name and .apk.
                        // UpdatePopupWindow uses this name both to save the download and to look
                        // for an already downloaded package.
                        updateModel.setFileName(Constant.APP_NAME + versionModel.getVersionName() + ".apk");
                        updateModel.setVersionName(versionModel.getVersionName());
                        updateModel.setVersionCode(versionModel.getVersionCode());
                        updateModel.setRemark(versionModel.getRemark());
                        // Only a server value of 1 makes the update mandatory; any other value is
                        // optional.
                        updateModel.setMustUpdate(versionModel.getMustUpdate() == 1);
                        // Compares the server versionCode with the installed one: a strictly
                        // greater code triggers the dialog, while an equal or lower one counts as
                        // up to date.
                        if (updateModel.getVersionCode() > ConventionalHelper.getVersion(iUpdateBiz.getActivity())) {
                            iUpdateBiz.dialogAlert(updateModel);
                        } else {
                            if (isMain) {
                                // Passing false keeps the once-per-id check, so a notice already
                                // shown is not repeated on the main screen.
                                requestNotifyNew(false);
                            } else {
                                CustomToastUtils.shorts(iUpdateBiz.getActivity(), "当前已是最新版本");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUpdateBiz.closeLoading();
            }
        });
    }

    public void requestNotify() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getNotify").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iUpdateBiz.closeLoading();

                    NotifyModel notifyModel = ConventionalHelper.getResultData(response.body(), NotifyModel.class, iUpdateBiz.getActivity());
                    // Skips the dialog when this notice id equals the last one stored, so each
                    // notice appears once.
                    if (SPUtils.getInstance().getString("adId","").equals(notifyModel.getId())) {
                        return;
                    }
                    SPUtils.getInstance().put("adId", notifyModel.getId());
                    iUpdateBiz.dialogAdAlter(notifyModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUpdateBiz.closeLoading();
            }
        });
    }

    public void requestNotifyNew(boolean banner) {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getPopupNotify").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    iUpdateBiz.closeLoading();

                    NotifyModel notifyModel = ConventionalHelper.getResultData(response.body(), NotifyModel.class, iUpdateBiz.getActivity());
                    // An empty response means there is no notice to show.
                    if (EmptyUtils.isEmpty(notifyModel)) {
                        return;
                    }
                    // With banner true the seen-id check is skipped and the notice is shown again,
                    // though its id is still recorded.
                    if (!banner) {
                        if (SPUtils.getInstance().getString("adId","").equals(notifyModel.getId())) {
                            return;
                        }
                    }

                    SPUtils.getInstance().put("adId", notifyModel.getId());
                    iUpdateBiz.dialogAdAlter(notifyModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                iUpdateBiz.closeLoading();
            }
        });
    }

    public void showPopupWindow() {
        new UpdatePopupWindow(iUpdateBiz.getActivity(), updateModel.getFilePath(), updateModel.getFileName(), updateModel.getMustUpdate()).showPopupWindow();
    }
}
