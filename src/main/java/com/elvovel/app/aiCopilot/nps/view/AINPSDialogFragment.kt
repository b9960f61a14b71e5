/*
 * Shows an NPS feedback form inside a bottom-sheet dialog, with a rounded header image, a rating
 * bar, a text input and a two-column option grid whose adapter the view model binds. Callers go
 * through show(), which puts type, page source and conversation id into the fragment's arguments
 * before building and showing the dialog. The view model drives the options section through
 * npsOptionsLivedata and closes the form through closeLiveData. Submitting hands the current
 * rating and the typed text to AINPSVM.submit.
 */
package com.elvovel.app.aiCopilot.nps.view

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.FragmentAiNpsBinding
import com.elvovel.app.aiCopilot.nps.vm.AINPSVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import unnamed.Dismissible
import unnamed.CornerRadiusTransform as GlideRoundTransform
import unnamed.ViewUtils

class AINPSDialogFragment : NCBaseFragment<FragmentAiNpsBinding, AINPSVM>(), Dismissible {
    override fun buildView() {
        // The drawable is decoded to a Bitmap here and handed to Glide, and the corner values are
        // converted from dp to pixels for this fragment's context.
        Glide.with(this)
            .load(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg_ai_nps_title,
                )
            ).transform(
                GlideRoundTransform(
                    DensityUtils.dp2px(12f, context),
                    DensityUtils.dp2px(12f, context),
                    0, 0
                )
            ).into(mBinding.ivHeader)
        // Keeps the input at least 60dp tall, converted to pixels, even while it is empty.
        mBinding.vInput.editText.minHeight = DensityUtils.dp2px(60f, AppKit.context)

        // The layout manager is set before the view model binds the list, and the grid places two
        // options per row.
        mBinding.rvOptions.layoutManager = GridLayoutManager(mBinding.rvOptions.context, 2)
        mViewModel.bindRv(mBinding.rvOptions)
        // The divider color is transparent, so it adds only spacing: 12 between rows and 15
        // between columns.
        mBinding.rvOptions.addItemDecoration(
            NCDividerDecoration.Builder(mBinding.rvOptions.context)
                .rowWidth(12f)
                .columnWidth(15f)
                .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                .build()
        )
    }

    override fun initLiveDataObserver() {
        // A null or empty option list hides both the options title and the grid, so the title
        // never shows without options under it.
        mViewModel.npsOptionsLivedata.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                ViewUtils.gone(mBinding.tvTitleOptions)
                ViewUtils.gone(mBinding.rvOptions)
            } else {
                ViewUtils.visible(mBinding.tvTitleOptions)
                ViewUtils.visible(mBinding.rvOptions)
            }
        }

        // Every emission closes the form, and the emitted value is ignored.
        mViewModel.closeLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun setListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // The rating and the input text are read when the button is clicked; the form stays open
        // until closeLiveData emits or the close icon is tapped.
        mBinding.tvSubmit.setOnClickListener {
            mViewModel.submit(
                mBinding.ratingBar.ratting,
                mBinding.vInput.editText.text.toString(),
            )
        }
    }

    override fun getCurrent(): Fragment = this

    companion object {
        /**
         * These are the argument keys under which show() stores type, page source and conversation
         * id.
         */
        const val extraKeyType = "extra_key_type"
        const val extraKeyPageSource = "extra_key_page_source"
        const val extraKeyConversationId = "extra_key_conversation_id"

        /**
         * This overload takes the activity's supportFragmentManager; here pageSource defaults to
         * an empty string, while the other overload defaults it to null.
         */
        fun show(
            ac: FragmentActivity,
            conversationId: String?,
            type: String?,
            pageSource: String = "",
        ) {
            AINPSDialogFragment.show(
                ac.supportFragmentManager,
                conversationId,
                type,
                pageSource,
            )
        }

        fun show(
            fm: FragmentManager,
            conversationId: String?,
            type: String?,
            pageSource: String? = null,
        ) {
            // The sheet gets a fixed height of 580dp, converted to pixels, with wrapHeight
            // enabled.
            val bdi =
                NCBottomSheetDialog
                    .withFixedHeight()
                    .height(DensityUtils.dp2px(AppKit.context, 580f))
                    .wrapHeight(true)

            val fragment = AINPSDialogFragment()
            // putString keeps a key even when its value is null, so all three keys are always
            // present in the arguments.
            val bundle = Bundle()
            bundle.putString(extraKeyType, type)
            bundle.putString(extraKeyPageSource, pageSource)
            bundle.putString(extraKeyConversationId, conversationId)
            fragment.arguments = bundle

            val dialog: NCBottomSheetDialog = bdi
                .content(fragment)
                .build()
            // The dialog is shown on the given FragmentManager under the tag "aiNps".
            dialog.show(fm, "aiNps")
        }
    }
}
