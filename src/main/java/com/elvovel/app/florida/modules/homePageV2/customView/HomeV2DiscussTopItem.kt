/*
 * A fixed-height horizontal row that inflates its title layout into itself when constructed. After
 * setData is called, it shows a discussion title, and a tap opens a web page whose address ends
 * with the given id.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.utils.DensityUtil

class HomeV2DiscussTopItem : LinearLayoutCompat {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView()

        // Full width and 28dp tall, set on the view itself, so a parent that adds it without
        // passing its own params keeps this height.
        layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context,28f)
        )
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayoutCompat.HORIZONTAL
    }

    fun setData(title: String, l: Long) {
        findViewById<TextView>(R.id.tv_item_homev2_discuss_top_title).text = title
        // Each call replaces the earlier click listener, so a tap always uses the id from the
        // latest setData.
        setOnClickListener {
            WebViewActivity.openUrl(context, "https://www.careerhub.example/discuss/${l}")
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_homev2_discuss_top, this)
    }
}
