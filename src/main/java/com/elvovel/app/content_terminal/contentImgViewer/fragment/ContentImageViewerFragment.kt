/*
 * Shows one image in a zoomable subsampling view. It loads the image from a path in the fragment
 * arguments and picks a minimum scale type by comparing the image's aspect ratio with the
 * window's. The loaded bitmap is kept in a field, and saving and QR recognition both read it
 * later. A tap posts null to the view model's close LiveData, or finishes the activity when there
 * is no view model. A long press decodes a QR code and caches its text, then opens a bottom sheet
 * that can save the bitmap or open an http(s) link read from the code.
 */
package com.elvovel.app.content_terminal.contentImgViewer.fragment

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.content_terminal.contentImgViewer.vm.ContentImageViewerVM
import com.elvovel.app.content_terminal.databinding.FragmentContentImageViewerBinding
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.qrcode.service.QRCodeService
import com.elvovel.baselib.structure.base.view.BaseActivity
import com.elvovel.baselib.structure.base.view.BaseBindingFragment
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapUtils
import unnamed.BottomSheetItem
import unnamed.ImageSaver
import unnamed.ServiceRouter
import unnamed.ViewUtils
import unnamed.generateViewModel

class ContentImageViewerFragment : BaseBindingFragment<FragmentContentImageViewerBinding>() {
    private var imageSrc : String? = null
    private var bitmap: Bitmap? = null
    /**
     * Holds the cached QR text. While it is null or empty, each long press tries decoding again.
     */
    private var qrText: String? = ""
    private var viewModel: ContentImageViewerVM? = null

    override fun onInit() {
        super.onInit()
        ac?.run {
            // The view model is built from the host activity, so it stays null when ac is null at
            // init, and a tap then takes the finish branch.
            viewModel = generateViewModel(
                this, application,
                ContentImageViewerVM::class.java)
        }
    }

    companion object {
        /**
         * initImage reads the source back under the same "imgSrc" key.
         */
        fun getInstance(imgSrc: String?, index: Int): ContentImageViewerFragment {
            val contentImageViewerFragment = ContentImageViewerFragment()
            val bundle = Bundle()
            bundle.putString("imgSrc", imgSrc)
            bundle.putInt("index", index)
            contentImageViewerFragment.arguments = bundle
            return contentImageViewerFragment
        }
    }

    override fun processLogic() {
        initImage()
    }

    private fun initImage() {
        var src = arguments?.getString("imgSrc")
        imageSrc = src ?: ""
        // A missing or empty source loads nothing and leaves both views in their layout state.
        if (imageSrc!!.isEmpty()) return
        if (imageSrc!!.contains("ncimg://")) {
            src = imageSrc!!.replaceFirst("ncimg://".toRegex(), "https://")
        }

        imageSrc = src

        ViewUtils.invisible(mBinding.ivContent)
        ViewUtils.visible(mBinding.progressBar)
        loadImg(imageSrc!!) { image: Bitmap? ->
            if (!isValid()) return@loadImg
            bitmap = image
            if (bitmap != null) {
                ViewUtils.visible(mBinding.ivContent)
                ViewUtils.gone(mBinding.progressBar)
                val imageSource = ImageSource.bitmap(bitmap!!)
                val bitmapWidth = bitmap!!.width
                val bitmapHeight = bitmap!!.height
                val point = ScreenUtils.windowSize(AppKit.context)
                // Compares height-to-width ratios. A 1000x3000 bitmap gives 3.0 against about 2.17
                // for a 1080x2340 window, so it takes SCALE_TYPE_START. A 1000x1500 bitmap gives
                // 1.5 and is shorter than the window, so it takes the custom branch.
                val widthScale = bitmapHeight * 1f / bitmapWidth
                val heightScale = point.height * 1f / point.width
                // Long images start at the top; others fit the screen
                if ((bitmapHeight > point.height) || widthScale >= heightScale) {
                    mBinding.ivContent.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
                    mBinding.ivContent.setImage(imageSource)
                } else {
                    mBinding.ivContent.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                    mBinding.ivContent.setImage(imageSource)
                    mBinding.ivContent.setDoubleTapZoomStyle(
                        SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
                }
                // Posting the Runnable runs the invalidate on a later main-thread pass, after
                // setImage. runCatching discards any exception it throws.
                mBinding.ivContent.post(refreshView())
            }
        }
    }

    private fun loadImg(filePath: String, listener: (Bitmap?)-> Unit) {
        // The coroutine is tied to the fragment's lifecycle. Both branches hand the result, null
        // included, to the listener on the main dispatcher.
        lifecycleScope.launch {
            val bitmap = BitmapUtils.getBitmapByPath(filePath, requireContext())
            if (bitmap == null) withContext(Dispatchers.Main) { listener(null) }
            else withContext(Dispatchers.Main) { listener(bitmap) }
        }
    }

    private fun refreshView(): Runnable {
        return Runnable {
            runCatching {
                if (isValid()) {
                    mBinding.root.invalidate()
                }
            }
        }
    }


    /**
     * 保存图片
     */
    private fun save() {
        // If starting the save throws, the error toast is shown and the message is logged, falling
        // back to toString when there is no message.
        try {
            ImageSaver.saveImageToGalleryV2(ac, bitmap) {
                if (it) showToast("保存图片成功")
                else showToast("保存图片出错")
            }
        } catch (e: Exception) {
            showToast("保存图片出错")
            Logger.logE(e.message ?: e.toString())
        }
    }

    override fun setListener() {
        mBinding.ivContent.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            viewModel?.run {
                getCloseLiveData().value = null
            } ?: run {
                ac?.finish()
            }
        }

        mBinding.ivContent.setOnLongClickListener {
            // A recycled bitmap is skipped. Returning true consumes the long press, so no click is
            // fired after it.
            if ((bitmap != null) && (!bitmap!!.isRecycled)) {
                recognizeQrCode()
            }
            true
        }
    }

    private fun recognizeQrCode() {
        if (bitmap == null) return
        if (qrText.isNullOrEmpty()) {
            val service = ServiceRouter.getServiceProvider(QRCodeService::class.java)
            qrText = service?.parseQRImageInfo(bitmap!!)
        }
        showMoreMenu()
    }

    /**
     * 展示更多菜单
     */
    private fun showMoreMenu() {
        val ac = ac ?: return
        // The menu opens only when both the fragment and a BaseActivity host are valid. Any other
        // host type gets no menu.
        val baseActivity = if ((isValid()) && (ac is BaseActivity) && (ac.isValid())) {
            ac
        } else return

        val menu = mutableListOf<BottomSheetItem>()
        menu.add(BottomSheetItem("保存", 1))
        // The QR entry appears only when decoding produced non-empty text.
        if (qrText != null && !qrText!!.isEmpty()) {
            menu.add(
                BottomSheetItem(
                    "识别图中二维码", 2
                )
            )
        }

        // The list sheet always has its cancel row.
        NCBottomSheet.showListBottomSheet(
            baseActivity, menu
        ) {
            when (it.value) {
                // 保存
                1 -> {
                    save()
                }
                2 -> {
                    // The sheet callback runs later, so the QR text and the fragment state are
                    // checked again before acting.
                    if (qrText.isNullOrEmpty()) return@showListBottomSheet
                    if (!isValid()) return@showListBottomSheet
                    // 跳转
                    MobclickAgent.onEvent(this.ac, "um_longpressqr")
                    if (qrText!!.startsWith("http://") || qrText!!.startsWith("https://")) {
                        val serviceProvider =
                            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        serviceProvider?.openUrl(requireContext(), qrText!!)
                    } else {
                        showToast("无法识别")
                    }
                }
            }
        }
    }
}
