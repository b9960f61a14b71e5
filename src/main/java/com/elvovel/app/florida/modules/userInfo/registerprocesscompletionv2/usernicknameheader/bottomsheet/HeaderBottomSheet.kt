/*
 * Shows a bottom-sheet dialog where the user picks a header image in one of three ways: from the
 * supplied list, by taking a camera photo that is then uploaded, or through HeaderUpdateUtils for
 * the album. Each successful path passes the image to callback as a HeaderInfo with an empty
 * second field and then dismisses the dialog. onCancel runs only when the dialog is cancelled.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usernicknameheader.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.LayoutHeaderBottomSheetBinding
import com.elvovel.app.florida.modules.userInfo.HeaderUpdateUtils
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.HeaderInfo
import unnamed.DialogUtil
import unnamed.ImageUploadTask
import unnamed.PictureSelectHelper
import com.elvovel.app.picture.SelectPictureType

object HeaderBottomSheet {

    fun showBottomSheet(
        activity: AppCompatActivity?,
        data: ArrayList<HeaderInfo>,
        onCancel: (()->Unit)? = null,
        callback: (headerInfo: HeaderInfo) -> Unit
    ) {
        // If activity is null the call returns without showing anything, and neither callback nor
        // onCancel runs.
        if (activity == null) return
        val bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.layout_header_bottom_sheet, null)
        val mBinding = LayoutHeaderBottomSheetBinding.bind(bottomSheetView)
        val dialog = activity?.let {BottomSheetDialog(it, R.style.BottomSheetDialog)}
        dialog?.setContentView(mBinding.root)
        // The parent of the content view is the sheet container that setContentView creates, so
        // this line must come after that call.
        val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.root.parent as ViewGroup)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully away only hides it, so the dialog is dismissed here to
                // close it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        mBinding.rvHeaders.adapter = HeaderAdapter().apply {
            setDataList(data)
            itemSelectedListener = {
                callback(it)
                dialog?.dismiss()
            }
        }

        mBinding.tvCamera.setOnClickListener {
            activity?.let {
                // One camera picture is requested, and an empty result leaves the sheet open.
                PictureSelectHelper.selectPicture(it, 1, SelectPictureType.CAMERA) { pictures ->
                    if (pictures.isNotEmpty()) {
                        DialogUtil.startProgressDialog(it)
                        ImageUploadTask(pictures) { result ->
                            if (!result.isNullOrEmpty()) {
                                callback.invoke(HeaderInfo(result[0].url, ""))
                            }
                            DialogUtil.closeProgressDialog()
                            dialog?.dismiss()
                        }.execute(false)
                    }
                }
            }
        }

        mBinding.tvSelectedFromPhotos.setOnClickListener {
            // 相册上传逻辑
            activity?.let {
                HeaderUpdateUtils.updateHeader(it) { path ->
                    callback.invoke(HeaderInfo(path, ""))
                    dialog?.dismiss()
                }
            }

        }

        // Only cancel events trigger onCancel, not the dismiss() calls made after a selection.
        dialog?.setOnCancelListener {
            onCancel?.invoke()
        }

        dialog?.show()
    }
}
