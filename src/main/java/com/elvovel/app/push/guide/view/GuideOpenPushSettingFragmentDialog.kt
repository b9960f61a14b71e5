/*
 * Shows a bottom sheet that asks the user to turn on push notifications, filled from a
 * PushSettingGuideInfo. showIfNeeded checks with PushSettingManager and finds the current
 * activity. It then passes the info to a new fragment through its arguments and shows it in a
 * fixed-height sheet. onInit restores guideInfo from those arguments, and buildView, the
 * open-button handler and processLogic all read it.
 */
package com.elvovel.app.push.guide.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.push.databinding.FragmentPushSettingGuideBinding
import com.elvovel.app.push.guide.entity.PushSettingGuideInfo
import com.elvovel.baselib.structure.base.view.BaseBindingFragment
import unnamed.Dismissible
import unnamed.ImageLoader2
import unnamed.NotificationUtils
import unnamed.PushSettingManager
import unnamed.gone
import unnamed.visible

class GuideOpenPushSettingFragmentDialog :
    BaseBindingFragment<FragmentPushSettingGuideBinding>(), Dismissible {

    companion object {
        private const val ARG_PUSH_SETTING_GUIDE_INFO = "key_push_setting_guide_info"

        /**
         * Returns without showing anything if PushSettingManager declines, or if the current
         * activity is null or not a FragmentActivity, because the sheet needs its
         * supportFragmentManager.
         */
        fun showIfNeeded(info: PushSettingGuideInfo?) {
            if (!PushSettingManager.needShowPushSettingGuideDialog(info)) return
            val activity = ActivityManager.getCurrentActivity().let {
                if (it is FragmentActivity) it else null
            } ?: return

            val fragment = GuideOpenPushSettingFragmentDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARG_PUSH_SETTING_GUIDE_INFO, info)
            fragment.arguments = bundle

            // The height of 580 dp is converted to pixels with the activity's density before it is
            // passed to the sheet.
            NCBottomSheetDialog.withFixedHeight().content(fragment)
                .height(DensityUtils.dp2px(580f, activity)).wrapHeight(true).build().show(
                    activity.supportFragmentManager,
                    "GuideOpenPushSettingFragmentDialog",
                )
        }
    }

    /**
     * Stays null if the arguments lack the info, and buildView then dismisses the sheet.
     */
    private var guideInfo: PushSettingGuideInfo? = null
    /**
     * getCurrent returns this reference.
     */
    private val self = this

    override fun onInit() {
        guideInfo = arguments?.getParcelable(ARG_PUSH_SETTING_GUIDE_INFO)
    }

    override fun buildView() {
        // With no info there is nothing to render, so the sheet closes instead of showing empty
        // views.
        if (guideInfo == null) {
            dismiss()
            return
        }
        // The null check above guarantees a value here, and the local copy avoids repeated
        // nullable access inside the block.
        val info = guideInfo!!
        mBinding.apply {
            // A null or empty image falls back to a built-in default image.
            ImageLoader2.displayImage(
                if (info.image.isNullOrEmpty()) "https://static.example/images/bg_push_setting_guide_dialog.png" else info.image,
                mBinding.ivImage
            )
            // A missing title hides the view entirely, whereas content and hint fall back to fixed
            // default texts.
            if (!info.title.isNullOrEmpty()) {
                tvTitle.text = info.title
                tvTitle.visible()
            } else {
                tvTitle.gone()
            }
            tvContent.text = if (info.content.isNullOrEmpty()) "\u4f60\u53ef\u80fd\u9519\u8fc7\u91cd\u8981\u901a\u77e5" else info.content
            tvHint.text = if (info.hint.isNullOrEmpty()) "\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\uff0c\u4e0d\u518d\u9519\u8fc7\u91cd\u8981\u6d88\u606f" else info.hint
            mBinding.btnOpen.setData(PushSettingManager.getGuideDialogBtnText(info))
        }
    }

    override fun getCurrent(): GuideOpenPushSettingFragmentDialog = self

    override fun setListener() {
        mBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            // Opens the settings before dismissing, then tracks the click with the same three
            // fields as the view event. pushOpenStatus_var is true only when
            // pushSettingOpenOfScene is exactly true, so null counts as false. pushOSstatus_var
            // reads the system notification state at the moment of the click.
            btnOpen.setOnClickListener {
                PushSettingManager.openPushSetting(context, guideInfo)
                dismiss()

                Gio.track("pushPopClick", JSONObject().apply {
                    put("pageSource_var", guideInfo?.scene)
                    put("pushOpenStatus_var", guideInfo?.pushSettingOpenOfScene == true)
                    put("pushOSstatus_var", NotificationUtils.isNotificationEnabled())
                })
            }
        }

    }

    /**
     * Records one view event each time this hook runs.
     */
    override fun processLogic() {
        Gio.track("pushPopView", JSONObject().apply {
            put("pageSource_var", guideInfo?.scene)
            put("pushOpenStatus_var", guideInfo?.pushSettingOpenOfScene == true)
            put("pushOSstatus_var", NotificationUtils.isNotificationEnabled())
        })
    }
}
