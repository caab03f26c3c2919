package com.jallano.kangaroogoodcar.order.entity;

import androidx.fragment.app.Fragment;

/**
 * One tab of the order screen: its title and page.
 */
public class FragmentEntity {

    private String title;

    private Fragment fragment;

    public FragmentEntity(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
