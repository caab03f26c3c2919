/*
 * Contract that hands a red packet receive flow its Activity and target, and tells it when to
 * navigate.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.biz

import android.app.Activity

interface IReceiveRedPackge {

    fun getActivity(): Activity
    fun getTarget(): String
    fun toActivity()
}
