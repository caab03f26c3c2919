/*
 * Contract a real-name certification screen fulfils. Other code can read the entered name, the ID
 * number and the two chosen image files, send back a RealNameModel, and reach the screen's
 * MultiStateView.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.RealNameModel;
import com.kennyc.view.MultiStateView;

import java.io.File;

public interface ICertification extends MyBaseBiz {
    /**
     * 获取姓名
     * @return
     */
    String getRealName();

    /**
     * 获取身份证号
     * @return
     */
    String getIdCard();

    /**
     * 获取人脸文件
     * @return
     */
    File getFaceFile();

    /**
     * 获取国徽文件
     * @return
     */
    File getBackFile();

    /**
     * 设置信息
     * @param realName
     */
    void setRealName(RealNameModel realName);

    /**
     * 获取多状态view
     * @return
     */
    MultiStateView getMultiStateView();
}
