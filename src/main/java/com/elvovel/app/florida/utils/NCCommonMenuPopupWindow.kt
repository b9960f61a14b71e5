/*
 * Shows a vertical dropdown menu of icon-and-title rows in a popup tied to an activity. setData
 * stores the items and rebuilds one row per item, and setMenuClickListener stores the callback
 * that the rows call. Showing the popup dims the activity's background through SystemUtils, and
 * dismissing it restores the background. A lifecycle observer closes the popup when the activity
 * is destroyed.
 */
package com.elvovel.app.florida.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.ItemCommonMenuBinding

class NCCommonMenuPopupWindow(val context: AppCompatActivity) : PopupWindow() {

    /**
     * Built once and reused: each refreshView clears and refills it, and it is the popup's only
     * content view.
     */
    private val mContainer = LinearLayout(context).also {
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        it.orientation = LinearLayout.VERTICAL
        it.background = ResourcesCompat.getDrawable(
            it.context.resources,
            R.drawable.bg_corners_10,
            it.context.theme
        )
    }

    init {
        setContentView(mContainer)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isTouchable = true
        isFocusable = true
        context.lifecycle.addObserver(object : DefaultLifecycleObserver{
            // Closing on destroy keeps the popup from staying attached to a finished activity. It
            // also resets the background alpha through the overridden dismiss.
            override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing){
                    dismiss()
                }
            }
        })
    }

    private var datas: List<NCCommonChooseListIconItem>? = null

    private var callback: ((Int, NCCommonChooseListIconItem) -> Unit)? = null

    private fun refreshView() {
        mContainer.removeAllViews()
        datas?.run {
            // An empty list returns here, which leaves the container empty after removeAllViews.
            if (isEmpty()) {
                return
            }
            forEachIndexed { index, item ->
                val binding = ItemCommonMenuBinding.inflate(
                    LayoutInflater.from(context)
                )
                // A non-positive icRes keeps the layout's default image.
                if (item.icRes > 0) {
                    binding.ivIcon.setImageResource(item.icRes)
                }
                binding.tvTitle.text = StringUtil.check(item.name)
                binding.root.setOnClickListener {
                    // The popup closes before the callback runs, and the callback receives the
                    // row's position in datas along with the item itself.
                    dismiss()
                    callback?.invoke(index, item)
                }
                // Only the last row hides its divider. INVISIBLE keeps the space the divider
                // takes.
                if (index == size - 1) {
                    binding.vDivider.visibility = View.INVISIBLE
                }
                mContainer.addView(binding.root)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        SystemUtils.setBackgroundAlpha(context, 1.0f, 200)
    }

    fun setData(items: List<NCCommonChooseListIconItem>?): NCCommonMenuPopupWindow {
        if (ExpandFunction.isNotNullAndNotEmpty(items)) {
            // Null or empty input is ignored, so the earlier items and rows stay as they were.
            datas = items
            refreshView()
        }
        return this
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Dims the activity to 0.3 alpha after the popup appears, and dismiss brings it back to
        // 1.0.
        SystemUtils.setBackgroundAlpha(context, bgAlpha, 200)
    }

    fun setMenuClickListener(callback: ((Int, NCCommonChooseListIconItem) -> Unit)?): NCCommonMenuPopupWindow {
        // A null callback is ignored and keeps any earlier listener.
        callback?.run {
            this@NCCommonMenuPopupWindow.callback = this
        }
        return this
    }

    companion object{
        private const val bgAlpha = 0.3f
    }
}
