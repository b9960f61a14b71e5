/*
 * Shows the paper's question titles as a list inside a bottom sheet, with the current question in
 * green. Tapping a row asks the shared ExpoundTerminalViewModel to jump to that question's page
 * and then calls dismiss(). The close icon also calls dismiss(). The adapter reads questionDetails
 * and selectedPosition directly when rows are bound, so the caller must set both before the view
 * is built.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.menu

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundMenuBinding
import com.elvovel.app.ncquestionbank.databinding.ItemExpoundTerminalMenuBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.ExpoundTerminalViewModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.Dismissible

class ExpoundTerminalMenuFragment : NCBaseFragment<FragmentExpoundMenuBinding, ExpoundTerminalMenuViewModel>(),
    Dismissible {

    // Shares the view model of the hosting activity; null when the fragment is not attached
    private val viewModel: ExpoundTerminalViewModel? by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.context as Application)
        ac?.let {
            ViewModelProvider(it, factory).get(ExpoundTerminalViewModel::class.java)
        }
    }

    /**
     * Zero-based pager index of the question to highlight. Nothing re-binds the list when this
     * changes, so changing it after the list is built has no visible effect.
     */
    var selectedPosition = 0
    /**
     * The activity assigns its own paper list here, so both refer to the same list instance.
     * getItemCount reads it on every call.
     */
    var questionDetails = arrayListOf<PaperQuestionDetail>()

    override fun getCurrent(): Fragment = this

    /**
     * Declared inner so its rows can read the fragment's questionDetails, selectedPosition and
     * viewModel.
     */
    inner class ExpoundTerminalMenuAdapter :
        RecyclerView.Adapter<ExpoundTerminalMenuAdapter.MenuViewHolder>() {

        inner class MenuViewHolder(val binding: ItemExpoundTerminalMenuBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return questionDetails.size
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.binding.root.setOnClickListener {
                // When viewModel is null, the tap skips the page jump and only dismisses the
                // sheet.
                viewModel?.gotoTargetPage(position)
                dismiss()
            }
            holder.binding.titleText.text = questionDetails[position].title
            // If selectedPosition is 2, only row 2 gets common_green_text and every other row gets
            // common_title_text.
            holder.binding.titleText.setTextColor(
                ValuesUtils.getColor(
                    if (position == selectedPosition) {
                        com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
                    } else {
                        com.elvovel.app.nowcoderuilibrary.R.color.common_title_text
                    }
                )
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            return MenuViewHolder(
                ItemExpoundTerminalMenuBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvMenu.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                NCDividerDecoration.Builder(requireContext())
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.divider_with_white_bg)
                    .startOffset(12)
                    .endOffset(12)
                    .height(1.0f)
                    .build()
            )
            // The adapter is attached last, after the layout manager and the divider are set, and
            // it binds straight from the fields set by the caller.
            adapter = ExpoundTerminalMenuAdapter()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
