/*
 * Gives a view a rounded-rectangle outline over its full bounds and turns on clipping the first
 * time the outline is requested.
 */
package com.elvovel.app.tag

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 给标签的根视图进行裁剪， 裁剪出圆角轮廓的类
 */
class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(v: View?, outline: Outline?) {
        if (v != null) {
            outline?.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
            v.clipToOutline = true
        }
    }
}
