/*
 * Null-tolerant list checks: one tests for no elements, the other also treats a list whose strings
 * are all null or empty as empty.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.text.TextUtils;

import java.util.List;

public class ListUtils {

    public static boolean isEachEmpty(List<String> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        for (String str : list) {
            // TextUtils.isEmpty counts both null and "" as empty, so a list like [null, ""]
            // returns true, while a single " " element returns false at once.
            if (!TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
