package com.elvovel.app.florida.commonlib.utils

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

fun View.setNoFastClickListener(l: Long = 500,onClickListener: View.OnClickListener) {
    setOnClickListener {
        ViewClickInjector.viewOnClick(null,it)
        if (GestureUtils.isFastDoubleClick(l)) return@setOnClickListener
        onClickListener.onClick(it)
    }
}
