/*
 * Checks the value's type in turn and asks that type for its length or size; the first type that
 * matches decides.
 */
package com.jallano.kangaroogoodcar.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空：null、空字符串、空数组、空集合、空 Map 都算空；其它对象不为 null 即不空。
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // A blank text such as "  " has length 2, so it is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }
}
