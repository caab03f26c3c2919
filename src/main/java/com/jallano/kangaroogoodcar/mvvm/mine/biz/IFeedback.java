package com.jallano.kangaroogoodcar.mvvm.mine.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IFeedback extends MyBaseBiz {
    String getTitleStr();
    int getType();
    String getContent();
}
