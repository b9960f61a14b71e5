/*
 * Shows a prize-won notice built from the "prizeName", "prizeNum" and "note" arguments. It appears
 * in a 254dp-wide dialog that closes only through its nctvKnown button.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.DialogLiveroomLotteryWinLayoutBinding

class LiveRoomLotteryWinDialogFragment : DialogFragment() {

    companion object {
        fun getInstance(args: Bundle? = null): LiveRoomLotteryWinDialogFragment {
            val instance = LiveRoomLotteryWinDialogFragment()
            instance.arguments = args
            return instance
        }
    }

    private var _binding: DialogLiveroomLotteryWinLayoutBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pressing back or touching outside does not close the dialog, so the dismiss on nctvKnown
        // is the only way out in this code.
        isCancelable = false
        _binding = DialogLiveroomLotteryWinLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The dialog is 254dp wide, falling back to the app context when the fragment has
                // none. Its transparent window background leaves only the layout's own drawing
                // visible.
                width = DensityUtils.dp2px(this@LiveRoomLotteryWinDialogFragment.context ?: AppKit.context, 254f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prizeName = arguments?.getString("prizeName") ?: ""
        // Missing keys fall back to empty text and 0. Example: a prizeName of Cup with a prizeNum
        // of 2 makes the prize text end in Cup*2.
        val prizeNum = arguments?.getInt("prizeNum") ?: 0
        val note = arguments?.getString("note") ?: ""
        mBinding.nctvNote.text = note
        mBinding.nctvPrizeInfo.text = "获得${prizeName}*${prizeNum}"
        mBinding.nctvKnown.setOnClickListener {
            dismiss()
        }
    }
}
