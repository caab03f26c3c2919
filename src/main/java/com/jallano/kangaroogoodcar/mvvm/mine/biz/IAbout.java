package com.jallano.kangaroogoodcar.mvvm.mine.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IAbout extends MyBaseBiz {
    void setAbout(String about);
}
