/*
 * Shows a live room's question list and lets the user ask a new question or request an answer to
 * an existing one. The fragment asks the shared view model for the list when its view is created,
 * observes the result, and hands it to the inner adapter, which draws each row according to the
 * room's live status and the question's answered and requested flags. The item decoration spaces
 * the rows and leaves a taller gap under the last one. The dialog keeps its draft text in the view
 * model, so the draft survives the dialog being closed and reopened.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomQuestionBinding
import com.elvovel.app.florida.databinding.ItemLiveroomQuestionBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveQuestionInfo
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.customView.LiveRoomAddCommentDialog
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.picture.R

class LiveRoomQuestionFragment: BaseFragment() {
    private var _binding: FragmentLiveroomQuestionBinding ?= null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because _binding
     * is null.
     */
    private val mBinding get() = _binding!!
    /**
     * The view model is obtained with ac as its owner, so any other caller using the same owner
     * and class gets this same instance and its data.
     */
    private val mLiveViewModel by lazy { ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)).get(LiveRoomViewModel::class.java) }
    private val mAdapter by lazy { LiveRoomQuestionAdapter() }

    /**
     * Reads mBinding, so it must run only after onCreateView has set _binding.
     */
    override fun buildView() {
        super.buildView()
        mBinding.rvLiveroomQuestion.layoutManager = LinearLayoutManager(ac)
        mBinding.rvLiveroomQuestion.adapter = mAdapter
        mBinding.rvLiveroomQuestion.addItemDecoration(QuestionItemDistanceDecoration(ac))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The request is made each time the view is created; its result comes back through
        // questionInfoLiveData, which onViewCreated observes.
        mLiveViewModel.getAllQuestionList()
        _binding = FragmentLiveroomQuestionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; the observer below is tied to
        // viewLifecycleOwner, so it stops before mBinding becomes invalid.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLiveViewModel.questionInfoLiveData.observe(viewLifecycleOwner) {
            // A null or empty list only shows the empty-state text; a non-empty list hides it and
            // replaces all adapter rows.
            if (it.isNullOrEmpty()) {
                mBinding.tvLiveroomQuestionNone.visibility = View.VISIBLE
            } else {
                mBinding.tvLiveroomQuestionNone.visibility = View.GONE
                mAdapter.setData(it)
            }
        }
    }
    fun showAskDialog() {
        // Runs only once login is ensured, and a fast second tap returns without opening a second
        // dialog.
        LoginUtils.ensureLoginDo {
            if (CommonUtil.isFastDoubleClick()) { return@ensureLoginDo }
            // The dialog starts from the stashed draft; the prompt text and 50 are passed through
            // unchanged.
            val dialog = LiveRoomAddCommentDialog.getInstance(mLiveViewModel.stashQuestionInfo, "来向主播提问吧！", 50)
            dialog.textChangeCallback = { text, _ ->
                mLiveViewModel.stashQuestionInfo = text
            }
            dialog.submitCallback = { text, _ ->
                mLiveViewModel.submitQuestion(text)
            }
            val manager = childFragmentManager
            dialog.show(manager, "LiveRoomAddCommentDialog-question")
        }
    }

    /** Adapter **/
    inner class LiveRoomQuestionAdapter: RecyclerView.Adapter<LiveRoomQuestionAdapter.QuestionViewHolder>() {
        private val questions = ArrayList<LiveQuestionInfo>()

        override fun getItemCount(): Int = questions.size
        /**
         * Copies the given list into the adapter's own list, so later changes to the caller's list
         * do not affect the rows until setData is called again; every row is rebound.
         */
        fun setData(data: List<LiveQuestionInfo>) {
            questions.clear()
            questions.addAll(data)
            notifyDataSetChanged()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
            val binding = ItemLiveroomQuestionBinding.inflate(LayoutInflater.from(ac), parent, false)
            return QuestionViewHolder(binding)
        }
        /**
         * Every field is reset on each bind, because holders are reused for other questions.
         */
        override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
            val questionInfo = questions[position]
            holder.headerIV.setImg(questionInfo.logo, "")
            holder.nameTV.text = questionInfo.nickname
            holder.questionTV.text = questionInfo.question
            holder.answerTypeTv.isEnabled = questionInfo.isAnswered
            holder.stateFL.setOnClickListener(null)
            // When the room's status is numerically above LIVE's value, the request control is
            // hidden and only the answer or the no-answer text is shown. The return inside the
            // inline apply exits onBindViewHolder itself, so the code below is skipped. When
            // liveTerminalInfoBean is null, the code below runs.
            mLiveViewModel.liveTerminalInfoBean?.apply {
                if (Integer.valueOf(baseInfo.liveStatus) > LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                    holder.stateTV.visibility = View.GONE
                    holder.stateFL.visibility = View.GONE
                    holder.stateIV.visibility = View.GONE
                    if (questionInfo.isAnswered) {
                        holder.answerTV.setTextColor(ValuesUtils.getColor(R.color.common_white_text))
                        holder.answerTV.text = questionInfo.answer
                    } else {
                        holder.answerTV.setTextColor(ValuesUtils.getColor(R.color.common_gray_text))
                        holder.answerTV.text = "暂无回答"
                    }
                    return
                }
            }
            // An answered question shows the request label only when a request was already sent,
            // and never gets a click listener.
            if (questionInfo.isAnswered) {
                holder.stateIV.visibility = View.GONE
                if (questionInfo.hasSendRequest) {
                    holder.stateTV.visibility = View.VISIBLE
                    holder.stateFL.visibility = View.VISIBLE
                    holder.stateTV.text = "已请求"
                } else {
                    holder.stateTV.visibility = View.GONE
                    holder.stateFL.visibility = View.GONE
                }
                holder.answerTV.setTextColor(ValuesUtils.getColor(R.color.common_white_text))
                holder.answerTV.text = questionInfo.answer
            } else {
                // An unanswered question always shows the request control; only its icon, label
                // and enabled state depend on whether a request was sent.
                holder.stateTV.visibility = View.VISIBLE
                holder.stateFL.visibility = View.VISIBLE
                if (questionInfo.hasSendRequest) {
                    holder.stateIV.visibility = View.GONE
                    holder.stateTV.text = "已请求"
                    holder.stateTV.isEnabled = false
                } else {
                    holder.stateIV.visibility = View.VISIBLE
                    holder.stateTV.text = "请求解答"
                    holder.stateTV.isEnabled = true
                    // The listener is only attached in this branch and is cleared at the start of
                    // every bind, so a recycled holder does not keep a listener from an earlier
                    // item.
                    holder.stateFL.setOnClickListener {
                        // Without a network the tap only shows a toast and leaves the item
                        // unchanged.
                        if (!NetUtil.hasNetwork(ac)) {
                            ToastUtils.showToast("网络异常")
                            return@setOnClickListener
                        }
                        // This guard is needed because the list item may already carry
                        // hasSendRequest = true after an earlier tap. In that case no second
                        // askAnswer call is made.
                        if (!questionInfo.hasSendRequest) {
                            mLiveViewModel.askAnswer(questionInfo.id)
                            ToastUtils.showToast("已请求")
                        } else {
                            ToastUtils.showToast("已请求过了~")
                        }
                        // The flag is written to the shared list item, so a later rebind of this
                        // position draws the requested state.
                        questionInfo.hasSendRequest = true
                        holder.stateIV.visibility = View.GONE
                        holder.stateTV.text = "已请求"
                        holder.stateTV.isEnabled = false
                    }
                }
                holder.answerTV.setTextColor(ValuesUtils.getColor(R.color.common_gray_text))
                holder.answerTV.text = "暂无回答"
            }
        }

        /**
         * Caches the row's views once per holder so each bind does not have to look them up again.
         */
        inner class QuestionViewHolder(val binding: ItemLiveroomQuestionBinding): RecyclerView.ViewHolder(binding.root) {
            val headerIV = binding.ivItemLiveroomQuestionHeader
            val nameTV = binding.tvItemLiveroomQuestionUsername
            val stateTV = binding.tvItemLiveroomQuestionState
            val stateIV = binding.ivItemLiveroomQuestionState
            val stateFL = binding.flItemLiveroomQuestionState
            val questionTV = binding.tvItemLiveroomQuestionQuestionContent
            val answerTV = binding.tvItemLiveroomQuestionAnswerContent
            val answerTypeTv = binding.tvItemLiveroomQuestionAnswerType
        }
    }
    /** Decoration **/
    inner class QuestionItemDistanceDecoration (context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Converted once, when the decoration is built.
         */
        private val dividerHeight = DensityUtils.dp2px(context, 16f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With no adapter attached, no offset is set.
            val adapter = parent.adapter ?: return
            val index = parent.getChildAdapterPosition(view)
            val itemCount = adapter.itemCount
            // Each row except the last gets a 16 dp gap below it. For example, with three items,
            // positions 0 and 1 get 16 dp and position 2 gets 88 dp.
            if (index < itemCount -1 ) {
                outRect.bottom = dividerHeight
            } else if (index == itemCount -1 ){
                outRect.bottom = DensityUtils.dp2px(context, 88f)
            }
        }
    }
}
