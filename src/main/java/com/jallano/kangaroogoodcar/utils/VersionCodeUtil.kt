/*
 * Reads the app's own version through PackageManager and turns dotted version strings into
 * integers. Each getter looks up the current package and returns its default if
 * NameNotFoundException is thrown. getVersionCode and getVerCode differ only in that default.
 */
package com.jallano.kangaroogoodcar.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 *description : 获取vesion code
 */
object VersionCodeUtil {

    /**
     * 获取versionCode
     */
    fun getVersionCode(mContext: Context): Int {
        var versionCode = 0
        // 获取软件版本号
        try {
            versionCode = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionCode
    }


    fun getVerName(context: Context): String {
        var verName = ""
        try {
            verName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return verName
    }

    fun getVerCode(context: Context): Int {
        // Default is 1 here, not 0 as in getVersionCode.
        var verCode = 1
        try {
            verCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return verCode
    }

    /**
     * 转换
     */
    fun getAppVersionCodeInt(versionCode: String): Int {
        var intCode = 0
        try {
            // Dots are removed before parsing, so 1.2.3 gives 123 and 1.10.0 gives 1100. Any
            // non-numeric text makes toInt throw, and the method returns 0.
            intCode = versionCode.replace(".", "").toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return intCode
    }


}
