package com.elvovel.app.florida.modules.question.questionTerminalV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentQuestionTerminalV2AnswerSheetBinding
import com.elvovel.app.florida.databinding.ItemAnswerSheetDoneBinding

/**
 * Answer sheet of the result terminal: one cell per question of the test result, its number
 * (positionTitle, "N" or "N-M" for a child of a material question) green when right and red when
 * wrong; the question on screen is marked. A tap jumps the terminal to that question and closes the
 * sheet.
 */
class QuestionTerminalV2AnswerSheet : NCBottomSheetDialogFragment(R.layout.fragment_question_terminal_v2_answer_sheet) {

    /** Scoped to the activity, so the sheet reads the terminal's own result list and position. */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(QuestionTerminalV2ViewModel::class.java)
    }

    private var mAdapter: AnswerSheetAdapter? = null

    /** Whether the sheet opens over the whole screen (isFullScreen of the base sheet). */
    @set:JvmName("setSheetFullScreen")
    var fullScreen: Boolean
        get() = isFullScreen
        set(value) {
            isFullScreen = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentQuestionTerminalV2AnswerSheetBinding.bind(view)
        binding.ivQuestionTerminalV2AnswerSheetClose.setOnClickListener { dismiss() }
        // Five answer cells per row.
        binding.rvQuestionTerminalV2AnswerSheet.layoutManager = GridLayoutManager(view.context, 5)
        mAdapter = AnswerSheetAdapter()
        // mAdapter is assigned before super.onViewCreated. Until then the observer's safe call
        // skips the refresh.
        binding.rvQuestionTerminalV2AnswerSheet.adapter = mAdapter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.testResultLiveData.observe(viewLifecycleOwner) {
            // Every new result redraws all cells, because the count and colours are read from
            // mViewModel each time.
            mAdapter?.notifyDataSetChanged()
        }
    }

    inner class AnswerSheetAdapter : RecyclerView.Adapter<AnswerSheetAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemAnswerSheetDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count is read from the view model each time, so it changes only after a refresh.
         */
        override fun getItemCount(): Int = mViewModel.testResultInfos.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val info = mViewModel.testResultInfos[position]
            // Example: "3-2" gives page 2 and child 2, "7" gives page 6 and child -1, and a title
            // that isn't a number falls back to the cell's own index.
            val realPosition = info.positionTitle.substringBefore("-").toIntOrNull()?.minus(1) ?: position
            holder.binding.tvDoquestionAnswerSheetNum.text = info.positionTitle
            holder.binding.tvDoquestionAnswerSheetNum.setTextColor(
                ValuesUtils.getColor(if (info.right) R.color.common_main_green else R.color.common_red)
            )
            holder.binding.ivDoquestionAnswerSheetNumDoing.visibility =
                if (realPosition == mViewModel.questionNow) View.VISIBLE else View.GONE
            // The mark icon is never shown on this sheet.
            holder.binding.ivDoquestionAnswerSheetNumMark.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // "N-M" opens child M of page N; a plain "N" opens page N.
                mViewModel.jumpToPosition(realPosition, info.positionTitle.substringAfter("-", "").toIntOrNull() ?: -1)
                dismiss()
            }
        }

        inner class ItemViewHolder(val binding: ItemAnswerSheetDoneBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
