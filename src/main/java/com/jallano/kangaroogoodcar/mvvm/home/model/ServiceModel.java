/*
 * Pairs a list of ServiceItemModel entries with one ServiceContentModel, and IHome.setServiceModel
 * takes the whole object. Both fields start null until set.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class ServiceModel extends BaseModel {

    private List<ServiceItemModel> list;
    private ServiceContentModel content;

    public List<ServiceItemModel> getList() {
        return list;
    }

    public void setList(List<ServiceItemModel> list) {
        this.list = list;
    }

    public ServiceContentModel getContent() {
        return content;
    }

    public void setContent(ServiceContentModel content) {
        this.content = content;
    }
}
