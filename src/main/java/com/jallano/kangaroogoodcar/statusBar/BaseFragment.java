/*
 * Base for the app's fragments. onCreateView inflates the getLayoutId layout into mContentView
 * without attaching it, then calls initView, so subclasses can look up views in mContentView
 * there.
 */
package com.jallano.kangaroogoodcar.statusBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (this.getLayoutId() > 0) {
            this.mContentView = inflater.inflate(this.getLayoutId(), container, false);
            this.initView();
        }
        // When getLayoutId is 0 or less, mContentView stays null and the base Fragment supplies
        // the view.
        if (null != mContentView) {
            return mContentView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    protected abstract void initView();

    protected abstract int getLayoutId();
}
