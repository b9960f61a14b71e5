/*
 * Extension functions that let a SharedPreferences instance call SPUtils directly, each passing
 * its arguments on with the receiver as the preferences to act on.
 */
package com.elvovel.app.florida.commonlib.utils

import android.content.SharedPreferences

internal fun SharedPreferences.putData(key: String, value: Any) {
    SPUtils.putData(key, value, this)
}

internal fun SharedPreferences.remove(key: String) {
    SPUtils.remove(key, this)
}


internal inline fun <reified T> SharedPreferences.getData(key: String, default: T): T {
    return SPUtils.getData(key, default, this)
}

internal inline fun <reified T> SharedPreferences.getObj(key: String): T? {
    return SPUtils.getObj<T>(key, this)
}
