/*
 * Shows a mood publish guide as a bottom sheet that fills 80% of the screen height, built from a
 * MoodConfig passed in as a Parcelable fragment argument. `show` builds the fragment through
 * `instance`, so the argument is in place before `onInit` reads it and `processLogic` uses it. The
 * fragment shares `NCMoodHomeViewModel` with its host activity. It sets `isPopWindow` on that view
 * model, and its publish button asks the view model to open the publish page before closing the
 * sheet.
 */
package com.elvovel.app.florida.modules.feed.mood.view.fragment

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.databinding.FragmentNcMoodPublishGuideBinding
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.vm.NCMoodHomeViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.baselib.structure.base.view.BaseBindingFragment
import unnamed.Dismissible
import unnamed.ImageLoader

class NCMoodPublishGuideFragment : Dismissible,
    BaseBindingFragment<FragmentNcMoodPublishGuideBinding>() {


    /**
     * Scoped to `requireActivity()`, so this is the same view model instance the host activity
     * uses. The Android factory supplies the Application that the view model's constructor needs.
     */
    private val mAcViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context as Application)).get(
            NCMoodHomeViewModel::class.java
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getCurrent(): Fragment = this

    var moodConfig: MoodConfig? = null

    override fun onInit() {
        super.onInit()
        // API 33 (TIRAMISU) added the typed `getParcelable` overload, and older versions use the
        // untyped call. With no arguments, `moodConfig` stays null, and the image and text calls
        // below then receive null.
        moodConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    MOOD_CONFIG,
                    MoodConfig::class.java
                )
            } else {
                arguments?.getParcelable(MOOD_CONFIG)
            }
    }

    override fun processLogic() {
        super.processLogic()
        ImageLoader.displayImage(moodConfig?.publishGuideImage, mBinding.ivPublishGuide)
        mBinding.tvPublishGuide.text = moodConfig?.publishGuideText
        // Once the guide has been shown, this flag makes `NCMoodHomeViewModel.popWindow()` return
        // early, so the pop-up is not requested again.
        mAcViewModel.isPopWindow = true
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvPublish.setOnClickListener {
            // The publish page reads the view model's current mood, so it opens first and the
            // sheet is dismissed after.
            mAcViewModel.launchPublishPage()
            dismiss()
        }

        mBinding.flClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val MOOD_CONFIG = "MOOD_CONFIG"

        fun instance(moodConfig: MoodConfig): NCMoodPublishGuideFragment {
            val fragment = NCMoodPublishGuideFragment()
            val bundle = Bundle()
            bundle.putParcelable(MOOD_CONFIG, moodConfig)
            fragment.arguments = bundle
            return fragment
        }

        fun show(ac: FragmentActivity, moodConfig: MoodConfig) = show(ac.supportFragmentManager, moodConfig)

        /**
         * Always returns true. The height is the screen height times 0.8, truncated: a 2000 px
         * screen gives 1600. Back presses go to the fragment's `dismiss`, and touches outside the
         * sheet do not cancel it.
         */
        fun show(fm: FragmentManager, moodConfig: MoodConfig): Boolean {
            val fragment = instance(moodConfig)
            val dialog = NCBottomSheetDialog.withFixedHeight().wrapHeight(true).
            height((ScreenUtils.getScreenHeight(context = AppKit.context) * 0.8).toInt())
                .content(fragment).onBackPressCb {
                    fragment.dismiss()
                }.canWrap(false).cancelOnTouchOutsize(false).build()

            dialog.show(fm, "NCMoodPublishGuidePanel")
            return true
        }
    }
}
