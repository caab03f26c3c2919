/*
 * Contract a sign-in screen implements: setters for its three parsed models, loading show and
 * close, its MultiStateView, a hook for a successful share, and its hosting Activity.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInCompleteModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInModel;
import com.kennyc.view.MultiStateView;

public interface ISignIn {

    void setSignInModel(SignInModel data);
    void setSignInImageModel(SignInImageModel data);
    void setSignInCompleteModel(SignInCompleteModel data);

    void showLoading();
    void closeLoading();
    MultiStateView getMultiStateView();
    void shareStatusSuccess();
    Activity getActivity();
}
