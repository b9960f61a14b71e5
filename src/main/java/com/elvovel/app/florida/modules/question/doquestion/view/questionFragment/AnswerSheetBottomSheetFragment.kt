/*
 * Shows the shared DoQuestionViewModel's questions as a five-column grid of numbered cells,
 * marking the current row, flagged states and the mark icon, and lets the user jump to a question
 * or submit the test. Observers set up in initLiveDataObserver create the adapter on the first
 * questions emission and afterwards refresh all rows or single rows as position, mark and answer
 * results arrive. The adapter reads questionPacks from the ViewModel and selectedPosition from the
 * fragment instead of keeping its own copy. On paid papers for non-members the submit button is
 * swapped for a VIP unlock entry, and an EventBus pay-success event brings it back.
 */
package com.elvovel.app.florida.modules.question.doquestion.view.questionFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment
import com.elvovel.app.florida.databinding.FragmentDoquestionAnswerSheetBinding
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.ItemAnswerSheetProcessingBinding
import com.elvovel.app.router.vip.service.VIPService
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import org.greenrobot.eventbus.Subscribe
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.ViewUtils

class AnswerSheetBottomSheetFragment : NCBottomSheetDialogFragment(R.layout.fragment_doquestion_answer_sheet) {
    /**
     * Scoped to the host activity, so the sheet shares question state with the screen that opened
     * it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(DoQuestionViewModel::class.java)
    }
    private var _binding: FragmentDoquestionAnswerSheetBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * reading it outside that window throws.
     */
    private val mBinding: FragmentDoquestionAnswerSheetBinding get() = _binding!!
    private var mAdapter: AnswerSheetAdapter? = null
    private var mItemStateList: ArrayList<DoQuestionViewModel.QuestionPack>? = null

    /**
     * Notifying the whole adapter lets the old row hide its doing icon and the new row show it in
     * one pass.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            mAdapter?.notifyDataSetChanged()
        }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // On the first emission mAdapter is null, so the elvis branch builds the adapter and
        // attaches it; later emissions only notify the existing adapter.
        mViewModel.questions.observe(this) {
            mItemStateList = ArrayList(it.allQuestion.size)
            mAdapter?.notifyDataSetChanged() ?: run {
                mAdapter = AnswerSheetAdapter()
                mBinding.rvDoquestionAnswerSheet.adapter = mAdapter
            }
            refreshCommitButton()
        }

        // Only result 2 changes the label; any other value leaves the button text as it is.
        mViewModel.finishTestResultLiveData.observe(this) {
            when (it) {
                2 -> {
                    mBinding.tvDoquestionAnswerSheetFinish.text = "重新提交"
                }
            }
        }

        // 监听选中的position，刷新recyclerView
        mViewModel.currentPositionLiveData.observe(this) {
            selectedPosition = it
            mAdapter?.notifyDataSetChanged()
        }

        // 监听marked position,刷新recyclerView
        mViewModel.questionMarkResult.observe(this) {
            // The emitted value is used as an adapter position, so only that one cell is rebound.
            mAdapter?.notifyItemChanged(it)
        }

        // 监听answered position,刷新recyclerView
        mViewModel.questionAnsweredResult.observe(this) {
            mAdapter?.notifyItemChanged(it)
        }
    }

    inner class AnswerSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val mSheetBinding = ItemAnswerSheetProcessingBinding.inflate(
                LayoutInflater.from(activity!!), parent, false
            )
            return AnswerSheetItemViewHolder(mSheetBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // The cast holds because onCreateViewHolder only ever creates
            // AnswerSheetItemViewHolder.
            holder as AnswerSheetItemViewHolder

            holder.itemView.setOnClickListener(holder)

            // state is a bit set read through ExpandFunction.hasState: flag 2 drives the number's
            // selected style and flag 4 shows the mark icon.
            val bits = mViewModel.questionPacks[position].state

            holder.numTextView.isSelected = ExpandFunction.hasState(bits, 2)
            holder.numTextView.text = mViewModel.questionPacks[position].questionSerial
            // Exactly one cell, the one equal to selectedPosition, shows the doing icon.
            holder.doingImageView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            holder.markImageView.visibility = if (ExpandFunction.hasState(bits, 4)) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int = mViewModel.questionPacks.size

        inner class AnswerSheetItemViewHolder(itemBinding: ItemAnswerSheetProcessingBinding) :
            RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
            val numTextView = itemBinding.tvSheetNum
            val markImageView = itemBinding.ivNumMark
            val doingImageView = itemBinding.ivNumDoing

            override fun onClick(v: View?) {
                // adapterPosition gives the row's current position at click time; the ViewModel
                // moves there before the sheet closes.
                mViewModel.jumpToPosition(adapterPosition)
                this@AnswerSheetBottomSheetFragment.dismiss()
            }
        }
    }

    // 刷新提交按钮状态
    private fun refreshCommitButton(checkBuyVipOnce: Boolean = false) {
        // A missing questions value or paper counts as not paid, so the submit button is shown.
        val isVipPaper = mViewModel.questions.value?.paper?.needPaid() ?: false
        // 付费试卷且当前用户非会员时，隐藏提交按钮并显示会员解锁入口
        if (isVipPaper && !UserInfoManager2.isCurrentUserCVip() && !checkBuyVipOnce) {
            ViewUtils.gone(mBinding.tvDoquestionAnswerSheetFinish)
            ViewUtils.visible(mBinding.llVipLocked)
        } else {
            ViewUtils.visible(mBinding.tvDoquestionAnswerSheetFinish)
            ViewUtils.gone(mBinding.llVipLocked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered checks keep the register in onCreate and the unregister in onDestroy
        // paired, because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout passed to its constructor, and the binding wraps that
        // inflated view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentDoquestionAnswerSheetBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery lets refreshCommitButton touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only the VIP pay-success event is handled; it re-shows the submit button.
        when (event.eventName) {
            "ncPayVIPSuccess" -> refreshCommitButton(checkBuyVipOnce = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.rvDoquestionAnswerSheet.isNestedScrollingEnabled = false
        // Five columns, so for example 12 questions fill rows of 5, 5 and 2 cells.
        mBinding.rvDoquestionAnswerSheet.layoutManager = GridLayoutManager(requireActivity(), 5)

        mBinding.tvDoquestionAnswerSheetFinish.setOnClickListener {
            // The result of finishTest comes back through finishTestResultLiveData.
            mViewModel.finishTest()
        }
        mBinding.ivDoquestionAnswerSheetClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvExit.setOnClickListener {
            dismiss()
        }

        mBinding.tvVipBuy.setOnClickListener {
            activity?.apply {
                // The dialog is requested only while the fragment is attached to an activity, and
                // only if a VIPService provider is found.
                ServiceRouter.getServiceProvider(VIPService::class.java)?.showVIPDialog(this,"2", "答题卡")
            }
        }

        // Sent each time the view is created; isFree is "是" for unpaid papers, and for paid papers
        // it depends on whether the user info has a non-null member.
        Gio.track(
            "answersheetShow",
            mapOf(
                "questionBankType_var" to "专项练习",
                "testType_var" to (if (mViewModel.questions.value?.paper?.needPaid() == true) "vip试卷" else "非vip试卷"),
                "testPaperID_var" to (mViewModel.questions.value?.paper?.id?.toString() ?: ""),
                "userIdentity_var" to (if (UserInfoManager2.isCurrentUserCVip()) "会员" else "非会员"),
                "isFree_var" to (if (mViewModel.questions.value?.paper?.needPaid() == true) (if (UserInfoManager2.getUserInfo()?.member == null) "否" else "是") else "是"),
            )
        )
    }
}
