/*
 * Lets the user choose between two AI image types (mind map or word cloud), shows the daily
 * free-use count, and moves on to the creation screen when uses remain. Card clicks pass the
 * chosen type to mViewModel.updateType, and refreshType redraws the cards whenever
 * typeChangedLiveData emits. configLiveData drives the counters through refreshInfo. State is
 * shared with the activity-level ContentAIImageVM: the scene is copied in from it, and the chosen
 * type, the used flag and the ignore checkbox are written back to it.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.view

import android.content.res.ColorStateList
import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentPublishAiimgInfoBinding
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgConfig
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImageVM
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio

import unnamed.ColorStringUtils
import unnamed.generateViewModel
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class ContentAIImgInfoFragment :
    NCBaseFragment<FragmentPublishAiimgInfoBinding, ContentAIImgInfoVM>() {

    /**
     * Created lazily from the host activity and its application on first access, which therefore
     * must happen while the fragment is attached, since requireActivity throws otherwise.
     */
    private val acViewModel by lazy {
        requireActivity().let {
            it.generateViewModel(it.application, ContentAIImageVM::class.java)
        }
    }

    private fun initTypeCard() {
        mBinding.vTypeMind.ivType.setImageResource(R.drawable.ic_publish_ai_img_type_mind)
        mBinding.vTypeWordCloud.ivType.setImageResource(R.drawable.ic_publish_ai_img_type_cloud)
        mBinding.vTypeMind.tvType.text = "AI生成思维导图"
        mBinding.vTypeWordCloud.tvType.text = "AI生成词云图"
    }

    /**
     * Builds both counter texts from the config. For example, allCount 3 and canUseContent 0 give
     * a daily total of 3, a remaining count of 0 drawn in green through RouterText, and a next
     * button dimmed to half opacity.
     */
    private fun refreshInfo(config: ContentAIImgConfig) {
        mBinding.tvTotalTimes.text = "每天${config.allCount}次限免次数"
        mBinding.tvLeftTimes.text = RouterText(
            mutableListOf(
                RouterTextPeriod("今日剩余："), RouterTextPeriod(
                    config.canUseContent.toString(),
                    ColorStringUtils.toColorString(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
                ), RouterTextPeriod(" 次")
            )
        ).text()
        // This only dims the button and leaves it clickable. The click handler repeats the count
        // check itself.
        mBinding.tvNext.alpha = if (config.canUseContent > 0) 1f else 0.5f
    }

    /**
     * The selected card gets the 2-width border tinted green and shows its check icon. The other
     * card gets the 1-width border tinted with the weakest text color and hides its check icon.
     */
    private fun refreshType(type: ContentAIImgInfoVM.ContentAIImgType) {
        when (type) {
            ContentAIImgInfoVM.ContentAIImgType.MIND -> {
                mBinding.vTypeMind.llContainer.setBackgroundResource(R.drawable.bg_border_w2_corners_8)
                mBinding.vTypeMind.llContainer
                    .backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
                mBinding.vTypeWordCloud.ivSelected.gone()
                mBinding.vTypeMind.ivSelected.visible()
                mBinding.vTypeWordCloud.llContainer.setBackgroundResource(R.drawable.bg_border_w1_corners_8)
                mBinding.vTypeWordCloud.llContainer
                    .backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_weakest_text))
                mBinding.vTypeWordCloud.ivSelected.gone()
            }
            ContentAIImgInfoVM.ContentAIImgType.WORD_CLOUD -> {
                mBinding.vTypeWordCloud.llContainer.setBackgroundResource(R.drawable.bg_border_w2_corners_8)
                mBinding.vTypeWordCloud.ivSelected.visible()
                mBinding.vTypeWordCloud.llContainer
                    .backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
                mBinding.vTypeMind.llContainer.setBackgroundResource(R.drawable.bg_border_w1_corners_8)
                mBinding.vTypeMind.llContainer
                    .backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_weakest_text))
                mBinding.vTypeMind.ivSelected.gone()
            }
        }
    }

    override fun buildView() {
        initTypeCard()
        // The ignore row appears only when the activity view model says the entry came from a
        // recommendation.
        mBinding.llIgnore.visibleOrGone(acViewModel.fromRecommend)
        Gio.track(
            "aiPictureChooseView",
            mutableMapOf("eventType_var" to acViewModel.trackEntryType())
        )
        // Resets the shared feedback toggle to false every time this view is built.
        acViewModel.feedbackToggleLiveData.value = false
    }

    override fun initLiveDataObserver() {
        mViewModel.typeChangedLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the cards keep their last drawn state.
            it?.let {
                refreshType(it)
            }
        }
        mViewModel.configLiveData.observe(viewLifecycleOwner) {
            it?.let {
                refreshInfo(it)
            }
        }
    }

    override fun onInit() {
        super.onInit()
        // Copies the activity's scene into this fragment's view model after the base
        // initialisation has run.
        mViewModel.scene = acViewModel.scene
    }

    override fun setListener() {
        mBinding.vTypeMind.root.setOnClickListener {
            mViewModel.updateType(ContentAIImgInfoVM.ContentAIImgType.MIND)
        }
        mBinding.vTypeWordCloud.root.setOnClickListener {
            mViewModel.updateType(ContentAIImgInfoVM.ContentAIImgType.WORD_CLOUD)
        }
        mBinding.tvNext.setOnClickListener {
            // Reads the config held in ContentAIImageHelper, not the one from configLiveData. When
            // that config is null, the click does nothing: no navigation, no toast and no tracking
            // event.
            ContentAIImageHelper.config?.let { config ->
                if (config.canUseContent > 0) {
                    findNavController().navigate(
                        R.id.action_contentAIImgInfoFragment_to_contentAIImgCreateFragment,
                        Bundle().apply {
                            // The selected type's string value goes to the creation fragment under
                            // the key "type".
                            putString("type", mViewModel.type.type)
                        }
                    )
                    // Records the chosen type and marks the feature as used on the activity view
                    // model right after the navigate call.
                    acViewModel.currType = mViewModel.type
                    acViewModel.isUserUsed = true
                } else {
                    Toaster.showToast("今日次数已用完，明天继续生成吧～")
                }
                // Tracked in both the success and the exhausted branch. The remaining count is
                // read again from the helper and falls back to 0 if the config is null.
                Gio.track(
                    "aiPictureChooseClick",
                    mutableMapOf(
                        "eventType_var" to acViewModel.trackEntryType(),
                        "time_var" to (ContentAIImageHelper.config?.canUseContent ?: 0),
                        "buttonName_var" to "一键生成",
                        "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(mViewModel.type)
                    )
                )
            }
        }
        mBinding.llIgnore.setOnClickListener {
            // The row's selected flag acts as the checkbox state. The icon and the activity view
            // model's ignoreChecked both follow it on each tap.
            it.isSelected = !it.isSelected
            mBinding.vIgnoreCheck.setBackgroundResource(if (it.isSelected) R.drawable.icon_login_privacy_checked else R.drawable.icon_login_privacy_unchecked)
            acViewModel.ignoreChecked = it.isSelected
        }
    }

}
