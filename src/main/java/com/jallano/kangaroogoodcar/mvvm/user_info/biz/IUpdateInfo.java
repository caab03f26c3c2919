/*
 * Callbacks a profile screen gives its view model: the file to upload, the upload result, update
 * and refresh notices, and the state view.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.FileUploadModel;
import com.kennyc.view.MultiStateView;

import java.io.File;

public interface IUpdateInfo extends MyBaseBiz {

    File getFile();

    void setFileUploadModel(FileUploadModel fileUploadModel);

    void updateSuccess();

    MultiStateView getMultiStateView();

    void refreshData();
}
