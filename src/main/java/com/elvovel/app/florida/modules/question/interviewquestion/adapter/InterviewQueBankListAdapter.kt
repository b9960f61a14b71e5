package com.elvovel.app.florida.modules.question.interviewquestion.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemInterviewQuestionBankListLayoutBinding
import com.elvovel.app.florida.databinding.LayoutHomePageLoadMoreBinding
import com.elvovel.app.florida.modules.question.interviewquestion.model.SubQuestion
import com.elvovel.app.nc_nowpick_c.widget.OneLineTagLayout

/**
 * 面试题库列表：每行一道题（序号、题目、浏览/收藏/回答数、公司标签），末尾可带加载更多的 footer
 */
class InterviewQueBankListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW = 1
        const val MORE_VIEW = 2
    }

    enum class LoadMoreStatus {
        Complete, Loading, Fail, End
    }

    private val layoutInflater = LayoutInflater.from(context)

    val dataList = mutableListOf<SubQuestion>()

    private var itemClickListener: ((SubQuestion) -> Unit)? = null
    private var moreViewClickListener: (() -> Unit)? = null
    private var moreActionClickListener: ((SubQuestion) -> Unit)? = null

    /**
     * The footer, when present, is always the last row, at index dataList.size.
     */
    var hasMoreFooterView = false

    /**
     * 每次赋值都刷新 footer 行
     */
    var loadMoreStatus = LoadMoreStatus.End
        set(value) {
            field = value
            // The footer's position is dataList.size. Without a footer nothing is refreshed, so
            // the status still shows once the footer is turned on and bound.
            if (hasMoreFooterView) notifyItemChanged(dataList.size)
        }

    fun setItemClickListener(listener: (SubQuestion) -> Unit) {
        itemClickListener = listener
    }

    fun setMoreViewClickListener(listener: () -> Unit) {
        moreViewClickListener = listener
    }

    fun setMoreActionClickListener(listener: (SubQuestion) -> Unit) {
        moreActionClickListener = listener
    }

    /**
     * 只改开关不刷新，之后的 setData/addData 会刷新
     */
    fun hasMoreFooterView(hasMoreFooterView: Boolean) {
        this.hasMoreFooterView = hasMoreFooterView
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<SubQuestion>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: MutableList<SubQuestion>) {
        dataList.addAll(data)
        // Appending redraws every row. This also rebinds the footer, which moves down to the new
        // dataList.size.
        notifyDataSetChanged()
    }

    /**
     * Example: 20 questions with the footer give 21 rows.
     */
    override fun getItemCount(): Int = dataList.size + if (hasMoreFooterView) 1 else 0

    /**
     * Every position from dataList.size onward is the footer. Question rows are only ever read
     * below dataList.size.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasMoreFooterView && position >= dataList.size) MORE_VIEW else ITEM_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == MORE_VIEW) {
            MoreVH(layoutInflater.inflate(R.layout.layout_home_page_load_more, parent, false))
        } else {
            ItemVH(layoutInflater.inflate(R.layout.item_interview_question_bank_list_layout, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemVH -> holder.convert(dataList[position], position)
            is MoreVH -> holder.convert(loadMoreStatus)
        }
    }

    inner class ItemVH(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemInterviewQuestionBankListLayoutBinding.bind(view)

        fun convert(question: SubQuestion, position: Int) {
            // Falls back to the 1-based row number when the question has no number of its own.
            binding.nctvSeq.text = "${question.questionNumber ?: (position + 1)}"
            binding.nctvName.text = question.name ?: ""
            binding.nctvViewNum.text = "${question.viewTotalNum ?: 0}浏览"
            binding.nctvFollowNum.text = "${question.followNum ?: 0}收藏"
            binding.nctvReplyNum.text = "${question.replyNum ?: 0}回答"
            // 行会复用，先清掉旧标签
            binding.oltlTags.removeAllViews()
            // Null or empty company names are skipped, and a null companyInfo adds no tags.
            question.companyInfo?.mapNotNull { it.name }?.filter { it.isNotEmpty() }?.forEach {
                binding.oltlTags.addView(OneLineTagLayout.getTagView(context, it))
            }
            // The tag row is hidden when no tag was added, so it takes no space.
            binding.oltlTags.visibility = if (binding.oltlTags.childCount > 0) View.VISIBLE else View.GONE
            // The listeners are set again on every bind, so a reused row reports its current
            // question.
            binding.root.setOnClickListener { itemClickListener?.invoke(question) }
            binding.flActionMore.setOnClickListener { moreActionClickListener?.invoke(question) }
        }
    }

    inner class MoreVH(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = LayoutHomePageLoadMoreBinding.bind(view)

        fun convert(status: LoadMoreStatus) {
            if (status == LoadMoreStatus.Loading) {
                // The loading GIF is started only in the Loading state; in the other states its
                // view is hidden.
                Glide.with(binding.ivLoadmoreNiutou).asGif().load(R.drawable.ic_nc_common_loading).into(binding.ivLoadmoreNiutou)
            }
            binding.loadMoreLoadingView.visibility = if (status == LoadMoreStatus.Loading) View.VISIBLE else View.GONE
            binding.loadMoreLoadCompleteView.visibility = if (status == LoadMoreStatus.Complete) View.VISIBLE else View.GONE
            binding.loadMoreLoadFailView.visibility = if (status == LoadMoreStatus.Fail) View.VISIBLE else View.GONE
            binding.loadMoreLoadEndView.visibility = if (status == LoadMoreStatus.End) View.VISIBLE else View.GONE
            // 失败或本页完成时点击才加载，加载中和到底时忽略
            binding.root.setOnClickListener {
                // This reads the adapter's current status when the footer is tapped, not the
                // status it was bound with.
                if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                    moreViewClickListener?.invoke()
                }
            }
        }
    }
}
