/* Stand-in for OkGo 3.x (com.lzy.okgo.model.HttpParams), not served by the registry: request parameters as text
 * (numbers and flags in their Java toString form) plus attached files. A value replaces the earlier ones of its key
 * unless isReplace is false (then it is added beside them); null values are dropped. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    private static <V> void add(Map<String, List<V>> map, String key, V value, boolean... isReplace) {
        if (key == null || value == null) return;
        if (isReplace == null || isReplace.length == 0 || isReplace[0]) map.remove(key);
        List<V> values = map.get(key);
        if (values == null) map.put(key, values = new ArrayList<>());
        values.add(value);
    }

    public void put(String key, String value, boolean... isReplace) {
        add(urlParamsMap, key, value, isReplace);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file, boolean... isReplace) {
        add(fileParamsMap, key, file, isReplace);
    }

    public void put(Map<String, String> params, boolean... isReplace) {
        if (params == null) return;
        for (Map.Entry<String, String> e : params.entrySet()) put(e.getKey(), e.getValue(), isReplace);
    }

    /**
     * Each key found in params takes over that key's whole list, as putAll does in OkGo. This stub
     * copies the lists where OkGo shares them.
     */
    public void put(HttpParams params) {
        if (params == null) return;
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    @Override
    public String toString() {
        return urlParamsMap + (fileParamsMap.isEmpty() ? "" : " files " + fileParamsMap);
    }
}
