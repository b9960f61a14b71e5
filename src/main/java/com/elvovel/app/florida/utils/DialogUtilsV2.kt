/*
 * Builds a two-button confirm dialog as a DialogFragment. The factory packs the title, message and
 * both button labels into the fragment's arguments and keeps the callback in a field. When the
 * view is created, the texts are read back into the layout, and each button dismisses the dialog
 * before it reports to the callback. Nothing here shows the dialog; the returned fragment still
 * has to be shown by the caller.
 */
package com.elvovel.app.florida.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.elvovel.app.florida.R
import unnamed.DialogUtils

class DialogUtilsV2 {
    companion object {
        /**
         * 展示提示dialog弹窗对话框
         *
         * @param ac
         * @param title    弹窗标题
         * @param message  弹窗内容
         * @param listener 回调监听
         */
        fun createAlertDialogWithButtonTitle(ac: AppCompatActivity, title: String, message: String, negativeButton: String, positiveButton: String, listener: DialogUtils.DialogCallback): DialogFragment {
            return ButtonTitleDialogFragment.getInstance(title, message, negativeButton, positiveButton, listener)
        }
    }

    class ButtonTitleDialogFragment : DialogFragment() {
        /**
         * Kept as a plain field, not in the arguments, so only the retained instance holds it. A
         * fragment rebuilt from saved state would have it null, and its buttons would then only
         * dismiss.
         */
        var mListener: DialogUtils.DialogCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // 保留实例，旋转等重建后监听仍在
            @Suppress("DEPRECATION")
            retainInstance = true
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Clears the window background so that only the layout's own drawing shows around the
            // content.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return inflater.inflate(R.layout.fragment_dialog_common_v2, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            //获取bundle中对应的属性值
            val bundle = arguments
            if (bundle != null) {
                // A missing key falls back to an empty string. The message goes through
                // ViewHtmlUtils, so it is shown as HTML rather than plain text.
                requireView().findViewById<TextView>(R.id.tv_title).text = bundle.getString("title", "")
                ViewHtmlUtils.setTextViewHTML(requireView().findViewById<TextView>(R.id.tv_content), bundle.getString("message", ""), context)
                requireView().findViewById<TextView>(R.id.tv_cancel).text = bundle.getString("negativeButton", "")
                requireView().findViewById<TextView>(R.id.tv_confirm).text = bundle.getString("positiveButton", "")
            }
            requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                //取消
                dismiss()
                mListener?.onDialogCancel(0)
            }
            requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                //确认
                dismiss()
                mListener?.onDialogOK(0)
            }
        }

        companion object {
            fun getInstance(title: String, message: String, negativeButton: String, positiveButton: String, listener: DialogUtils.DialogCallback): ButtonTitleDialogFragment {
                val fragment = ButtonTitleDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("message", message)
                bundle.putString("negativeButton", negativeButton)
                bundle.putString("positiveButton", positiveButton)
                fragment.arguments = bundle
                fragment.mListener = listener
                return fragment
            }
        }
    }
}
