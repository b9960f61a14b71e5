/*
 * Shows the result screen for an AI-generated picture, either a mind map or a word cloud, with a
 * preview, layout and template choices, and a confirm or retry button. Two view models work
 * together: an activity-level ContentAIImageVM that delivers preview results and failure flags,
 * and the fragment's own ContentAIImgCreateVM, which buildView links to it. Observers move every
 * update into the views: each preview result is stored in mViewModel.currPreviewResult and then
 * drawn. Click handlers only change view-model state or call view-model methods, and the repaint
 * arrives later through the matching LiveData.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.view

import android.content.res.ColorStateList
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.FragmentPublishAiimgCreateBinding
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgPreviewResult
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImageVM
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgCreateVM
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.ColorStringUtils
import unnamed.ImageLoader2
import unnamed.ViewUtils
import unnamed.generateViewModel

class ContentAIImgCreateFragment : NCBaseFragment<FragmentPublishAiimgCreateBinding, ContentAIImgCreateVM>() {

    /**
     * Obtained lazily from the host activity instead of the fragment, so requireActivity runs on
     * first access and throws if the fragment is not attached at that moment.
     */
    private val acViewModel by lazy {
        val activity = requireActivity()
        activity.generateViewModel(activity.application, ContentAIImageVM::class.java)
    }

    override fun setListener() {
        mBinding.tvBack.setOnClickListener { findNavController().navigateUp() }
        mBinding.llColorToggle.setOnClickListener {
            // The color change happens before the tracking call, but the tracked values do not
            // depend on the new color.
            mViewModel.nextColor()
            // GIO埋点：点击换色按钮
            Gio.track("aiPictureFinishClick", mutableMapOf<String, Any>(
                "eventType_var" to acViewModel.trackEntryType(),
                "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(mViewModel.type),
                "buttonName_var" to "换配色"
            ))
        }
        // The "H" card means DOUBLE_SIDE and the "Lr" card means ONE_SIDE. The click only writes
        // currMindStruct; the cards are repainted when mindStructChangedLiveData emits.
        mBinding.vMindStructH.root.setOnClickListener {
            mViewModel.currMindStruct = ContentAIImgInfoVM.ContentAIImgMindStruct.DOUBLE_SIDE
        }
        mBinding.vMindStructLr.root.setOnClickListener {
            mViewModel.currMindStruct = ContentAIImgInfoVM.ContentAIImgMindStruct.ONE_SIDE
        }

        // When generation has failed, this same button reads "重试" (retry). Whether
        // onConfirmBtnClicked retries or uses the image is decided inside the view model.
        mBinding.tvConfirm.setNoFastClickListener {
            mViewModel.onConfirmBtnClicked()
        }

        // Opens the preview detail using the tapped view's context.
        mBinding.flPreviewContent.setNoFastClickListener {
            mViewModel.gotoPreviewDetail(it.context)
        }
    }

    override fun initLiveDataObserver() {
        // A null loading value counts as not loading.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) { toggleLoading(it == true) }
        acViewModel.previewDrawResultLiveData.observe(viewLifecycleOwner) {
            // Stored before updatePreview so that a later toggleLoading can read currPreviewResult
            // to choose the mask style.
            mViewModel.currPreviewResult = it
            updatePreview(it)
        }
        acViewModel.previewDrawFailedLiveData.observe(viewLifecycleOwner) {
            toggleFailedView(it == true)
        }
        mViewModel.mindStructChangedLiveData.observe(viewLifecycleOwner) {
            it?.let { refreshMindStruct(it) }
        }
        // Null positions are ignored, so nothing scrolls until the view model emits a real index.
        mViewModel.templatePostionLiveData.observe(viewLifecycleOwner) {
            it?.let { adjustSelectedPosition(it) }
        }
        // updatePreview also sets llColorToggle visibility, so whichever of the two runs last
        // decides whether it shows.
        mViewModel.colorToggleShow.observe(viewLifecycleOwner) {
            ViewUtils.visibleOrGone(mBinding.llColorToggle, it == true)
        }
    }

    /**
     * Paints both cards on every call so exactly one looks selected. The selected card gets a
     * white fill, a 2-width border tinted green, green text, a visible check mark and the
     * "selected" icon. The other card gets a gray fill, a 1-width border, gray text, no check mark
     * and the "unselected" icon.
     */
    private fun refreshMindStruct(it: ContentAIImgInfoVM.ContentAIImgMindStruct) {
        when (it) {
            ContentAIImgInfoVM.ContentAIImgMindStruct.ONE_SIDE -> {
                mBinding.vMindStructLr.root.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_white_bg))
                mBinding.vMindStructLr.vBg.setBackgroundResource(R.drawable.bg_border_w2_corners_8)
                mBinding.vMindStructLr.vBg.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text))
                ViewUtils.visible(mBinding.vMindStructLr.ivSelected)
                mBinding.vMindStructLr.tvType.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                mBinding.vMindStructLr.ivType.setImageResource(R.drawable.ic_content_ai_mind_struct_lr_selected)

                mBinding.vMindStructH.root.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
                mBinding.vMindStructH.vBg.setBackgroundResource(R.drawable.bg_border_w1_corners_8)
                mBinding.vMindStructH.vBg.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.app_cu_1_15_border_color))
                ViewUtils.gone(mBinding.vMindStructH.ivSelected)
                mBinding.vMindStructH.tvType.setTextColor(ValuesUtils.getColor(R.color.app_cu_1_13))
                mBinding.vMindStructH.ivType.setImageResource(R.drawable.ic_content_ai_mind_struct_h_unselected)
            }
            ContentAIImgInfoVM.ContentAIImgMindStruct.DOUBLE_SIDE -> {
                mBinding.vMindStructH.root.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_white_bg))
                mBinding.vMindStructH.vBg.setBackgroundResource(R.drawable.bg_border_w2_corners_8)
                mBinding.vMindStructH.vBg.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_green_text))
                ViewUtils.visible(mBinding.vMindStructH.ivSelected)
                mBinding.vMindStructH.tvType.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                mBinding.vMindStructH.ivType.setImageResource(R.drawable.ic_content_ai_mind_struct_h_selected)

                mBinding.vMindStructLr.root.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
                mBinding.vMindStructLr.vBg.setBackgroundResource(R.drawable.bg_border_w1_corners_8)
                mBinding.vMindStructLr.vBg.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.app_cu_1_15_border_color))
                ViewUtils.gone(mBinding.vMindStructLr.ivSelected)
                mBinding.vMindStructLr.tvType.setTextColor(ValuesUtils.getColor(R.color.app_cu_1_13))
                mBinding.vMindStructLr.ivType.setImageResource(R.drawable.ic_content_ai_mind_struct_lr_unselected)
            }
        }
    }

    private fun adjustSelectedPosition(pos: Int) {
        // 尝试将选中项向右移动一定距离
        val rvTemplate = mBinding.rvTemplate
        // Before the first layout measuredWidth is 0, so the scroll is posted to run later, and
        // the width is read again inside the post. If the width is still 0 there, the offset is 0.
        if (rvTemplate.measuredWidth <= 0) {
            rvTemplate.post {
                val llm = rvTemplate.layoutManager as? LinearLayoutManager
                llm?.scrollToPositionWithOffset(pos, rvTemplate.measuredWidth / 3)
            }
        } else {
            val llm = rvTemplate.layoutManager as? LinearLayoutManager
            // Places the item's start one third of the way across the list. For example, with a
            // 900px wide list, item pos starts 300px from the left edge.
            llm?.scrollToPositionWithOffset(pos, rvTemplate.measuredWidth / 3)
        }
    }

    override fun buildView() {
        // Must be set before the adapter or any view-model logic that reads acViewModel is used.
        mViewModel.acViewModel = acViewModel

        mBinding.rvTemplate.layoutManager = LinearLayoutManager(ac, RecyclerView.HORIZONTAL, false)
        // Adds 8-unit transparent gaps between the horizontal template items.
        mBinding.rvTemplate.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                .color(R.color.transparent)
                .height(8f)
                .orientation(RecyclerView.HORIZONTAL)
                .build()
        )
        mBinding.rvTemplate.adapter = mViewModel.mAdapter
        mBinding.vMindStructLr.tvType.text = "左右结构"
        mBinding.vMindStructH.tvType.text = "中心结构"
        // This first text promises 20 seconds. toggleLoading overwrites it with the 5-10 second
        // text whenever loading is shown without retry.
        mBinding.tvLoading.text =
            "${
                if (mViewModel.type == ContentAIImgInfoVM.ContentAIImgType.MIND) {
                    "思维导图"
                } else {
                    "词云图"
                }
            }生成中…\n预计需要20秒，请稍候"
        initLoadingView()

        Gio.track("aiPictureFinishView", mutableMapOf<String, Any>(
            "eventType_var" to acViewModel.trackEntryType(),
            "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(mViewModel.type)
        ))
        // Sets the shared feedback flag to true each time this view is built.
        acViewModel.feedbackToggleLiveData.value = true
    }

    private fun initLoadingView() {
        mBinding.ivLoading.apply {
            setImageAssetsFolder("lottie/ai_loading/images")
            setAnimation("lottie/ai_loading/ai_loading.json")
        }
    }

    /**
     * 加载中
     */
    private fun toggleLoading(toggle: Boolean, showRetry: Boolean = false) {
        Logger.logD("ContentAIImgCreateFragment", "toggleLoading: $toggle")
        // Three states: loading (animation plays, confirm dimmed), failed (error icon and retry
        // text, confirm at full opacity), and hidden.
        if (toggle) {
            ViewUtils.visible(mBinding.flLoadingMask)
            if (showRetry) {
                mBinding.tvLoading.text = "生成失败，请重试"
                ViewUtils.visible(mBinding.ivError)
                ViewUtils.gone(mBinding.ivLoading)
            } else {
                ViewUtils.gone(mBinding.ivError)
                ViewUtils.visible(mBinding.ivLoading)
                mBinding.ivLoading.playAnimation()
                mBinding.tvLoading.text =
                    "${
                        if (mViewModel.type == ContentAIImgInfoVM.ContentAIImgType.MIND) {
                            "思维导图"
                        } else {
                            "词云图"
                        }
                    }生成中…\n预计需要5-10秒，请勿离开页面"
            }
            // With no earlier preview the mask is transparent and uses dark text. Once a preview
            // exists, the mask becomes a semi-transparent black overlay with white text over the
            // old image. The overlay falls back to transparent if the color string fails to parse.
            if (mViewModel.currPreviewResult == null) {
                mBinding.flLoadingMask.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.transparent))
                mBinding.tvLoading.setTextColor(ValuesUtils.getColor(R.color.common_content_text))
            } else {
                mBinding.flLoadingMask.backgroundTintList = ColorStateList.valueOf(ColorStringUtils.parseColor("#80000000", ValuesUtils.getColor(R.color.transparent)))
                mBinding.tvLoading.setTextColor(ValuesUtils.getColor(R.color.common_white_text))
            }
            if (showRetry) {
                mBinding.tvConfirm.alpha = 1f
            } else {
                mBinding.tvConfirm.alpha = 0.5f
            }
        } else {
            // Hiding also stops the Lottie animation and restores the confirm button's full
            // opacity.
            ViewUtils.gone(mBinding.flLoadingMask)
            mBinding.ivLoading.cancelAnimation()
            mBinding.tvConfirm.alpha = 1f
        }
    }

    /**
     * Reuses the loading mask in retry mode. Passing false hides the mask, which also hides an
     * active loading state, and changes the button text back to "使用" (use).
     */
    private fun toggleFailedView(toggle: Boolean) {
        toggleLoading(toggle, true)
        mBinding.tvConfirm.text = if (toggle) {
            "重试"
        } else {
            "使用"
        }
    }

    private fun updatePreview(result: ContentAIImgPreviewResult?) {
        // A preview is shown only when the result is non-null and its cached file is still valid.
        // Any other case hides the preview, both option panels and the color toggle.
        if (result != null && result.isCacheValid()) {
            ViewUtils.visible(mBinding.flPreviewContent)
            // Mind maps offer layout cards, while word clouds offer the template list. The two are
            // never visible together.
            if (mViewModel.type == ContentAIImgInfoVM.ContentAIImgType.MIND) {
                // mind
                ViewUtils.visible(mBinding.llMindStructContainer)
                ViewUtils.gone(mBinding.rvTemplate)
            } else {
                // wc
                ViewUtils.gone(mBinding.llMindStructContainer)
                ViewUtils.visible(mBinding.rvTemplate)
            }

            if (mViewModel.showColorToggle()) {
                ViewUtils.visible(mBinding.llColorToggle)
            } else {
                // Uses invisible rather than gone so the toggle still takes up its space while a
                // preview is shown.
                ViewUtils.invisible(mBinding.llColorToggle)
            }
            ImageLoader2.displayImageAsRound(
                result.cachedFile,
                mBinding.ivPreview,
                radius = DensityUtils.dp2px(6f, AppKit.context),
            )
        } else {
            ViewUtils.gone(mBinding.flPreviewContent)
            ViewUtils.gone(mBinding.llMindStructContainer)
            ViewUtils.gone(mBinding.rvTemplate)
            ViewUtils.gone(mBinding.llColorToggle)
        }
    }

}
