/*
 * Reads a text file from the app's assets and maps the province-city-district data in it to an
 * AreaModel with Gson. getAreaJson chooses the asset name and getJson reads the file into one
 * string. Only the first element of the top-level JSON array is mapped.
 */
package com.jallano.kangaroogoodcar.utils

import android.content.Context
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AreaModel
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

/**
 * @Description: 读取json文件工具类
 */
class JsonFileUtil {
    companion object {

        /**
         * 获取本地省市区三级json数据,并且转化成对应实体类
         */
        @JvmStatic
        fun getAreaJson(context: Context): AreaModel {
            // An empty name makes the other overload fall back to area_v1.json.
            return getAreaJson("", context);
        }

        /**
         * 获取本地省市区三级json数据,并且转化成对应实体类
         */
        @JvmStatic
        fun getAreaJson(fileName: String, context: Context): AreaModel {
            var mAreaModel = AreaModel();
            try {
                //将json数据变成字符串
                val json: String = if (fileName.length > 0) {
                    JsonFileUtil.getJson(fileName, context)
                } else {
                    JsonFileUtil.getJson("area_v1.json", context)
                }

                // Only element 0 of the top-level array is mapped. An empty string from a failed
                // read makes JSONArray throw, and the catch then returns the default empty
                // AreaModel.
                val jsonArray = JSONArray(json)
                val jsonObject = jsonArray.get(0)
                val gson = Gson()
                mAreaModel = gson.fromJson(jsonObject.toString(), AreaModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return mAreaModel
        }

        @JvmStatic
        fun getJson(fileName: String, context: Context): String {
            val stringBuilder = StringBuilder()
            try {
                val assetManager = context.assets
                val bf = BufferedReader(
                    InputStreamReader(
                        assetManager.open(fileName)
                    )
                )
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // Lines are appended without separators, so the file's line breaks are
                    // dropped; whitespace between JSON tokens does not matter.
                    stringBuilder.append(line)
                }
                bf.close()
            } catch (e: IOException) {
                // On a read failure the text gathered so far is returned, which is empty if the
                // asset could not be opened.
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
    }
}
