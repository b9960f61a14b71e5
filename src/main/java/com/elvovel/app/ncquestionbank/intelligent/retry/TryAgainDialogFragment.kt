/*
 * Non-cancelable dialog that offers to go home or to practise the same set again. newInstance
 * stores tid, pageType and pageSource in the arguments, and onViewCreated reads them back. The
 * negative button opens home and closes the dialog. The positive button asks PaperMakeHelper to
 * build a paper and closes the dialog only from its callback. The close icon just dismisses.
 */
package com.elvovel.app.ncquestionbank.intelligent.retry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.DialogQuestionTerminalV2PracticeAgainBinding
import com.elvovel.app.router.app.service.AppMainService
import unnamed.HandlerHelper
import unnamed.PaperMakeHelper
import unnamed.ServiceRouter

/**
 * @description 再来一次对话框
 */
class TryAgainDialogFragment : DialogFragment() {

    private var _binding: DialogQuestionTerminalV2PracticeAgainBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    protected val binding get() = _binding!!

    private var tid: String? = null
    private var pageType: String? = null
    private var pageSource: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The transparent window background lets the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Back and outside touches are ignored, so only the three buttons can close the dialog.
        dialog?.setCancelable(false)
        _binding = DialogQuestionTerminalV2PracticeAgainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values come from the Bundle written by newInstance, so they survive fragment
        // recreation.
        tid = arguments?.getString(KEY_TID)
        pageType = arguments?.getString(KEY_PAGE_TYPE)
        pageSource = arguments?.getString(KEY_PAGE_SOURCE)
        binding.tvDialogQuestionTerminalV2AgainNegative.setOnClickListener {
            goHome()
            dismiss()
        }
        // This button does not dismiss directly; the dialog closes only once the callback in
        // startPractice runs.
        binding.tvDialogQuestionTerminalV2AgainPositive.setOnClickListener {
            startPractice()
        }
        binding.ivDialogQuestionTerminalV2AgainClose.setOnClickListener {
            dismiss()
        }
    }

    private fun goHome() {
        // Nothing happens if no AppMainService provider is found.
        context?.let { ctx ->
            ServiceRouter.getServiceProvider(AppMainService::class.java)?.launchHome(ctx, null)
        }
    }

    private fun startPractice() {
        // For a null tid, isEmpty() yields null, which is not false, so null and "" both return
        // before anything runs, tracking included.
        if (tid?.isEmpty() != false) return
        context?.let { ctx ->
            PaperMakeHelper.makePaperByAcknowledge(requireContext(), null, null, null, pageType = pageType, tid = tid, true) { result ->
                if (result != null) {
                    // dismissAllowingStateLoss avoids an exception if the callback arrives after
                    // the state has been saved.
                    dismissAllowingStateLoss()
                } else {
                    // A null result still closes the dialog, but only after a 200 ms delay.
                    HandlerHelper.postDelay({
                        dismissAllowingStateLoss()
                    }, 200)
                }
            }
        }
        // This event is recorded for every non-empty tid, even when the context is null and no
        // paper is requested.
        Gio.track("nextTest", mutableMapOf("questionBankType_var" to "专项练习", "pageSource_var" to pageSource.orEmpty()))
    }

    companion object {
        private const val KEY_TID = "tid"
        private const val KEY_PAGE_TYPE = "pageType"
        private const val KEY_PAGE_SOURCE = "pageSource"

        /**
         * 创建对话框实例
         */
        fun newInstance(tid: String?, pageType: String?, pageSource: String?): TryAgainDialogFragment {
            return TryAgainDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TID, tid)
                    putString(KEY_PAGE_TYPE, pageType)
                    putString(KEY_PAGE_SOURCE, pageSource)
                }
            }
        }
    }
}
