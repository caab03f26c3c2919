/*
 * One titled section of car details with its list of text lines. getContent creates an empty list
 * on first call when none was set, so callers can iterate or add without a null check. setContent
 * can still store null, and the next getContent replaces that null with a new empty list.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 车辆详情的一组信息：标题和其下的各项文字
 */
public class CarInfoModel extends BaseModel
{
    @DefaultValue
    private String title;
    private ArrayList<String> content;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public ArrayList<String> getContent()
    {
        if (content == null)
            content = new ArrayList<>();
        return content;
    }

    public void setContent(ArrayList<String> content)
    {
        this.content = content;
    }
}
