/*
 * Shows a full-width, transparent-backed dialog for a creator activity, built only through show().
 * show() puts the parameter in the fragment arguments and sets three click callbacks, onCreate
 * reads the parameter back, and onViewCreated wires the close, exit and start buttons and loads
 * the background image. A click on any of the three buttons stores today's date in shared
 * preferences, and isHadShowToday compares that date with today so callers can skip the dialog for
 * the rest of the day. The callbacks are held only in fields, not in the arguments, so a fragment
 * the system re-creates has them null.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.databinding.DialogPublishCreatorActiveBinding
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishCreatorActiveDialogParam
import com.elvovel.app.picture.R
import unnamed.ImageLoader2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedPublishCreatorActiveDialog: DialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
     * not keep the destroyed view tree.
     */
    private var mBinding: DialogPublishCreatorActiveBinding? = null

    var exitButtonClick: (() -> Unit)? = null

    var startButtonClick: (() -> Unit)? = null

    var closeButtonClick: (() -> Unit)? = null

    var data: FeedPublishCreatorActiveDialogParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.NCDialog)
        // Null when no arguments were set, in which case the background load gets a null URL.
        data = arguments?.getParcelable(CREATOR_ACTIVE_DIALOG_DATA)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogPublishCreatorActiveBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set in onStart because the dialog window exists by then. Width fills the screen and
        // height wraps the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no binding exists, the dialog dismisses itself and none of the buttons are wired.
        mBinding ?: return dismissAllowingStateLoss()
        mBinding?.ivClose?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // Only the close button dismisses here. Exit and start leave the dialog open unless
            // their callbacks close it.
            dismissAllowingStateLoss()
            closeButtonClick?.invoke()
            markClickedToday()
        }
        mBinding?.tvExit?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            exitButtonClick?.invoke()
            markClickedToday()
        }
        mBinding?.tvStart?.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            startButtonClick?.invoke()
            markClickedToday()
        }
        ImageLoader2.displayImage(data?.bgImage, mBinding!!.ivBg)
    }

    companion object {
        private const val CREATOR_ACTIVE_DIALOG_DATA = "CREATOR_ACTIVE_DIALOG_DATA"
        private const val DIALOG_SHOW_DATE_KEY = "feed_publish_creator_active_dialog_show_date"

        /**
         * Day-level key in the default time zone, so a new calendar day yields a different string.
         */
        private fun getTodayDateString(): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }

        /**
         * 是否今日点击过
         */
        fun isHadShowToday(): Boolean {
            // Elvis binds tighter than ==, so a missing value becomes "", which never equals a
            // formatted date. The result is true only after a button was clicked today, not merely
            // after the dialog was shown.
            return getTodayDateString() == SPUtils.getSP("").getString(DIALOG_SHOW_DATE_KEY, "") ?: ""
        }

        /**
         * 记录今日点击过本次弹窗
         */
        private fun markClickedToday() {
            // Writes under the same key that isHadShowToday reads.
            SPUtils.putData(DIALOG_SHOW_DATE_KEY, getTodayDateString())
        }

        /**
         * The parameter goes in the arguments so it survives re-creation, unlike the callbacks.
         */
        private fun newInstance(data: FeedPublishCreatorActiveDialogParam): FeedPublishCreatorActiveDialog {
            val fragment = FeedPublishCreatorActiveDialog()
            val bundle = Bundle()
            bundle.putParcelable(CREATOR_ACTIVE_DIALOG_DATA, data)
            fragment.arguments = bundle
            return fragment
        }

        fun show(
            data: FeedPublishCreatorActiveDialogParam,
            manager: FragmentManager,
            tag: String?,
            exitButtonClick: (() -> Unit)?,
            startButtonClick: (() -> Unit)?,
            closeButtonClick: (() -> Unit)?
        ) {
            newInstance(data).apply {
                this.exitButtonClick = exitButtonClick
                this.startButtonClick = startButtonClick
                this.closeButtonClick = closeButtonClick
            }.also {
                // Reports the show to autotracking just before the real show.
                WindowShowInjector.dialogFragmentShow(it, manager, tag)
                // show commits a fragment transaction, so it must run before the host's state is
                // saved, or it throws IllegalStateException.
                it.show(manager, tag)
            }
        }
    }

}
