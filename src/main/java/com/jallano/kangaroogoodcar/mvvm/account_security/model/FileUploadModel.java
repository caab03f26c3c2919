package com.jallano.kangaroogoodcar.mvvm.account_security.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Answer of the file upload: the address of the stored file.
 */
public class FileUploadModel extends BaseModel {

    /**
     * url : 文件地址
     */
    @DefaultValue
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
