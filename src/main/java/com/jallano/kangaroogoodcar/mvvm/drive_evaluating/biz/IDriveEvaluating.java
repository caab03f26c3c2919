/*
 * Callback through which the drive evaluating view model hands a loaded DriveEvaluatingModel to
 * its screen.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel;

public interface IDriveEvaluating extends MyBaseBiz {

    void setDriveEvaluatingModel(DriveEvaluatingModel model);

}
