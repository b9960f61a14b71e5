/*
 * Shows a bottom sheet containing a guide image, with a close button and an add button, for a
 * home-screen widget type. The companion's show checks the image URL and
 * NCAppWidgetConstants.shouldShowAddGuide, then downloads the image on the IO dispatcher in the
 * top activity's scope. It then builds the sheet around a new fragment whose arguments carry the
 * type, URL, source and duration. The fragment reads these in onInit and rechecks the guide
 * condition in processLogic. It then decodes the image off the main thread, sizes the view to the
 * bitmap's aspect ratio, marks the guide shown, and reports view and click events tagged with
 * sourceFrom.
 */
package com.elvovel.app.appwidget.guide

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.databinding.FragmentAppwidgetGuideAddBinding
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.baselib.structure.base.view.BaseBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapUtils
import unnamed.Dismissible
import unnamed.ImageLoader2

class GuideAddAppWidgetFragment : BaseBindingFragment<FragmentAppwidgetGuideAddBinding>(), Dismissible {

    private var type: String? = null
    private var imageUrl: String? = null
    private var sourceFrom: String? = null
    private var duration: Long = 0

    override fun getCurrent(): Fragment = this

    /**
     * Decodes imageUrl on the IO dispatcher, passing 0 and the screen height to BitmapUtils, then
     * hands the bitmap, possibly null, to cb on the main thread. The !! relies on processLogic
     * having rejected a null or empty imageUrl first.
     */
    private fun loadImg(cb: (Bitmap?) -> Unit) {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val bitmap = BitmapUtils.getBitmapByPath(
                imageUrl!!,
                requireContext(),
                0,
                ScreenUtils.getScreenHeight(AppKit.context)
            )
            withContext(Dispatchers.Main) { cb(bitmap) }
        }
    }

    override fun onInit() {
        super.onInit()
        type = arguments?.getString(EXTRA_KEY_TYPE)
        imageUrl = arguments?.getString(EXTRA_KEY_IMG_URL)
        sourceFrom = arguments?.getString(EXTRA_KEY_SOURCE_FROM)
        // The elvis covers missing arguments; a missing key already yields 0 from getLong.
        duration = arguments?.getLong(EXTRA_KEY_DURATION) ?: 0
    }

    override fun processLogic() {
        // The recheck passes null for the widget class, since the arguments do not carry it;
        // failing either test dismisses the sheet.
        if (imageUrl.isNullOrEmpty() || !NCAppWidgetConstants.shouldShowAddGuide(type, duration, null)) {
            dismiss()
        } else {
            // Screen width minus 16dp on each side: on a 1080px screen at density 3 this is 1080 -
            // 48 * 2 = 984.
            val imgWidth = ScreenUtils.getScreenWidth(AppKit.context) -  DensityUtils.dp2px(16f,context) * 2
            loadImg { bitmap ->
                val imgHeight = if (bitmap != null) {
                    (imgWidth * (bitmap.height.toFloat() / bitmap.width)).toInt()
                } else {
                    0
                }
                // With no layout params the size is not applied, but the bitmap is still set.
                mBinding.ivContent.layoutParams?.apply {
                    width = imgWidth
                    height = imgHeight
                }
                mBinding.ivContent.setImageBitmap(bitmap)
                // Runs after the callback even when the bitmap is null, so a failed decode still
                // counts as shown.
                NCAppWidgetConstants.markGuideShowed(type)
            }
        }
        // Fires on every processLogic call, including when the sheet dismissed itself above.
        NCAppWidgetConstants.track("widgetAddView", mutableMapOf<String, Any>().apply {
            put("pageName_var", sourceFrom ?: "")
        })
    }

    override fun setListener() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvAdd.setOnClickListener {
            dismiss()
            // After closing the sheet, moves ac's task to the back if ac is non-null.
            ac?.moveTaskToBack(true)
            NCAppWidgetConstants.track("widgetAddClick", mutableMapOf<String, Any>().apply {
                put("pageName_var", sourceFrom ?: "")
            })
        }
    }

    companion object {

        const val EXTRA_KEY_TYPE = "extra_key_type"
        const val EXTRA_KEY_IMG_URL = "extra_key_img_url"
        const val EXTRA_KEY_SOURCE_FROM = "extra_key_source_from"
        const val EXTRA_KEY_DURATION = "extra_key_duration"

        fun show(
            ac: FragmentActivity,
            type: String?,
            imageUrl: String,
            widgetClz: Class<out NCBaseListWidgetProviderV2<*>>,
            sourceFrom: String? = null,
            duration: Long = 0L
        ) {
            show(ac.supportFragmentManager, type, imageUrl, widgetClz, sourceFrom, duration)
        }

        fun show(
            fm: FragmentManager,
            type: String?,
            imageUrl: String,
            widgetClz: Class<out NCBaseListWidgetProviderV2<*>>,
            sourceFrom: String? = null,
            duration: Long = 0L
        ) {
            // Each failed precondition returns silently, with no sheet and no tracking.
            if (imageUrl.isEmpty()) return
            if (!NCAppWidgetConstants.shouldShowAddGuide(type, duration, widgetClz)) return
            val topActivity = ActivityManager.getTopActivity(true) as? AppCompatActivity ?: return
            // The download runs in the top activity's lifecycle scope, while the sheet is shown on
            // the fm passed in.
            topActivity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                // fetch the image before the sheet is shown
                ImageLoader2.downloadFile(imageUrl)
                withContext(Dispatchers.Main) {
                    NCBottomSheetDialog.withCollapsibleHeight()
                        .expend(true).wrapHeight(true)
                        .content(GuideAddAppWidgetFragment().apply {
                            arguments = Bundle().apply {
                                putString(EXTRA_KEY_TYPE, type)
                                putString(EXTRA_KEY_IMG_URL, imageUrl)
                                putString(EXTRA_KEY_SOURCE_FROM, sourceFrom)
                                putLong(EXTRA_KEY_DURATION, duration)
                            }
                        })
                    .build()
                    .show(fm, "guideAddAppwidget")
                }
            }
        }
    }
}
