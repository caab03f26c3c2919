/*
 * Reads and writes typed values in a named private SharedPreferences file through a lazily created
 * singleton. Each method reopens the file by name from the given context and keeps it in the
 * static mSharedPreferences field. Writes use apply, which updates memory at once and saves to
 * disk in the background. Getters without a default return 0, 0L, null or false for a missing key.
 */
package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferenceUtils {

    /**
     * Reassigned by every call, so it only carries a value from one line to the next within the
     * same method.
     */
    private static SharedPreferences mSharedPreferences;

    private static SharedPreferenceUtils instance = null;

    //懒汉式单例模式
    public static SharedPreferenceUtils getInstance(){

        if (instance == null) {
            synchronized (SharedPreferenceUtils.class){
                instance = new SharedPreferenceUtils();
            }
        }
        return instance;
    }

    public void putInt(Context context, String fileName, String key, int i) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, i);
        // apply gives no success result; a write failure is not reported to the caller.
        editor.apply();
    }

    public void putLong(Context context, String fileName, String key, long i) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, i);
        editor.apply();
    }

    public int getInt(Context context, String fileName, String key) {

        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // A missing key and a stored 0 both return 0; the overload taking a default can tell them
        // apart.
        return mSharedPreferences.getInt(key, 0);
    }

    public int getInt(Context context, String fileName, String key, int i) {

        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mSharedPreferences.getInt(key, i);
    }

    public long getLong(Context context, String fileName, String key) {

        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // 0l is the long literal zero.
        return mSharedPreferences.getLong(key, 0l);
    }

    public long getLong(Context context, String fileName, String key, long i) {

        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mSharedPreferences.getLong(key, i);
    }

    public void putString(Context context, String fileName, String key, String value) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(Context context, String fileName, String key) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // Returns null when the key is absent.
        return mSharedPreferences.getString(key, null);
    }

    /**
     * value is returned when the key is absent.
     */
    public String getString(Context context, String fileName, String key, String value) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, value);
    }

    public void putBoolean(Context context, String fileName, String key, boolean value) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public boolean getBoolean(Context context, String fileName, String key) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // Returns false when the key is absent.
        return mSharedPreferences.getBoolean(key, false);
    }

    public void remove(Context context, String fileName, String key) {
        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // isExist returns false for a null or empty key, so remove then does nothing.
        if (isExist(context, fileName, key)) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    private boolean isExist(Context context, String fileName, String key) {

        // TextUtils.isEmpty is true for both null and "".
        if(TextUtils.isEmpty(key)){
            return false;
        }

        mSharedPreferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        return mSharedPreferences.contains(key);
    }

}
