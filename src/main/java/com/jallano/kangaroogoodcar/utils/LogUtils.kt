/*
 * Forwards messages to android.util.Log at verbose, debug, info and error levels, each call first
 * checking the shared private isEnable flag. Overloads without a tag log under TAG, which is the
 * simple class name LogUtils.
 */
package com.jallano.kangaroogoodcar.utils

import android.util.Log

class LogUtils {

    companion object{

        private var isEnable=true
        private val TAG = LogUtils::class.java.simpleName

        @JvmStatic
        fun verbose(tag: String, msg: String) {
            if (isEnable)
                Log.v(tag, msg)
        }

        @JvmStatic
        fun verbose(msg: String) {
            if (isEnable)
                Log.v(TAG, msg)
        }

        @JvmStatic
        fun debug(tag: String, msg: String) {
            if (isEnable)
                Log.d(tag, msg)
        }

        @JvmStatic
        fun debug(msg: String) {
            if (isEnable)
                Log.d(TAG, msg)
        }

         fun info(tag: String, msg: String) {
            if (isEnable)
                Log.i(tag, msg)
        }

        @JvmStatic
        fun info(msg: String) {
            if (isEnable)
                Log.i(TAG, msg)
        }

        @JvmStatic
        fun error(tag: String, msg: String, e :Exception) {
            if (isEnable)
                Log.e(tag, msg,e)
        }

        @JvmStatic
        fun error(tag: String, msg: String) {
            if (isEnable)
                Log.e(tag, msg)
        }

        @JvmStatic
        fun error(msg: String) {
            if (isEnable)
                Log.e(TAG, msg)
        }
    }
}
