/*
 * View contract for voice control, with its own activity and loading hooks, that receives a
 * VoiceModel and a success callback.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel;

public interface IVoice {

    Activity getActivity();
    void setVoiceModel(VoiceModel model);
    void showLoading();
    void closeLoading();
    void setVoiceControllerSuccess();
}
