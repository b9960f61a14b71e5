/*
 * Shows a paged list of solution answers for one question, with a collapsible panel of language
 * tags above it that filters the list. Requests go through the activity-scoped
 * TopicTerminalViewModel, and its results in questionExplainLiveData and blogTagLiveData are
 * checked against questionId, so fragments sharing that view model only react to their own
 * question. One QuestionBlogRequestBean is reused and changed by tag clicks, the sort switch and
 * paging, and requestBlogAnswers sends it with the page taken from pageInfo. The panel's fold and
 * expand heights are measured after the tag list lays out, and tagExpanded records the panel state
 * for clicks, list touches and app-bar touches.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentTopicSolutionLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionBlogRequestBean
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.adapter.TopicBlogTagAdapter
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.adapter.TopicSolutionAdapter
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.adapter.TopicSolutionAdapter.LoadMoreStatus
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicTerminalViewModel
import com.elvovel.app.picture.R
import kotlin.jvm.JvmStatic
import unnamed.ExpandFoldAnimator
import unnamed.PagingInfo

class TopicSolutionFragment : BaseFragment() {

    private lateinit var mBinding: FragmentTopicSolutionLayoutBinding
    private var tags: List<String> = ArrayList()

    private var questionId: Int = 0

    /**
     * tag 展开时的高度
     */
    private var tagExpandHeight: Int = 0

    /**
     * Tag折叠时的高度
     */
    private var tagFoldHeight: Int = 0

    /**
     * Tag是否展开
     */
    private var tagExpanded: Boolean = false

    /**
     * Tag当前高度
     */
    private var tagHeight = tagFoldHeight

    /**
     * Tracks the current page: reset for a new query, advanced on load-more, and copied into
     * blogRequest before every request.
     */
    private val pageInfo = PagingInfo()

    /**
     * Scoped to the activity, not the fragment, so results requested from elsewhere in the same
     * activity arrive here too; getAc() must be attached on first access.
     */
    val mViewModel: TopicTerminalViewModel by lazy {
        ViewModelProvider(getAc(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(getAc().application))[TopicTerminalViewModel::class.java]
    }

    /**
     * Built once on first use, in processLogic after onCreate has read questionId, so the id is
     * fixed from then on; later requests only change its page, order and languageTags.
     */
    private val blogRequest by lazy {
        QuestionBlogRequestBean(questionId, pageInfo.page)
    }

    /**
     * The footer click passes keepPage, which leaves pageInfo untouched and so resends the page
     * that last failed.
     */
    private val mSolutionAdapter by lazy {
        TopicSolutionAdapter(getAc()).apply {
            hasMoreFooterView(true)
            moreViewClickListener = {
                requestBlogAnswers(keepPage = true)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserver() {
        // A touch on the app bar folds the tag panel if it is open.
        mViewModel.appBarWarsTouched.observe(this) {
            if (it && tagExpanded) {
                setTagExpanded(false)
            }
        }

        mViewModel.blogTagLiveData.observe(this) {
            val quesId = it.first
            // Results for another question are dropped, since the view model is shared across the
            // activity.
            if (quesId != this.questionId) return@observe
            val data = it.second
            tagDataHandle(data?.languageTags)
        }

        mViewModel.questionExplainLiveData.observe(this) {
            val quesId = it.first
            if (quesId != this.questionId) return@observe
            val data = it.second
            data?.let { result ->
                if (result.total == 0) {
                    mBinding.rvSolutionList.visibility = View.GONE
                } else {
                    mBinding.rvSolutionList.visibility = View.VISIBLE
                }
                // isRemain leaves load-more open with Complete; otherwise End stops the scroll
                // listener from asking for more.
                if (result.isRemain) {
                    mSolutionAdapter.loadMoreStatus = LoadMoreStatus.Complete
                } else {
                    mSolutionAdapter.loadMoreStatus = LoadMoreStatus.End
                }
                // The first page replaces the list and later pages append; records that are not a
                // MutableList leave the list unchanged.
                if (pageInfo.isFirstPage) {
                    (result.records as? MutableList)?.let { it1 ->
                        mSolutionAdapter.setData(it1)
                    }
                } else {
                    (result.records as? MutableList)?.let { it1 ->
                        mSolutionAdapter.addData(it1)
                    }
                }
            } ?: run {
                // no usable records: a failed page
                run {
                    // A missing result on any page shows the retry footer, which resends that page.
                    mSolutionAdapter.loadMoreStatus = LoadMoreStatus.Fail
                }
            }
        }
    }

    /**
     * With neither flag this is a fresh query: page reset and footer set to Loading. loadMore
     * advances the page, keepPage repeats it, and if both are true loadMore wins because it is
     * checked first.
     */
    private fun requestBlogAnswers(loadMore: Boolean = false, keepPage: Boolean = false) {
        when {
            loadMore -> pageInfo.nextPage()
            keepPage -> {

            }
            else -> {
                pageInfo.reset()
                mSolutionAdapter.loadMoreStatus = LoadMoreStatus.Loading
            }
        }
        // The page lives on the shared request object, so it has to be copied in before the call.
        blogRequest.page = pageInfo.page
        mViewModel.getQuestionExplain(blogRequest)
    }



    /**
     * The animation and styling run only if tagExpanded is true on entry, whatever is passed:
     * start(false), tvSiftTagsMore deselected, arrow tinted standard_font_weak, vElevation hidden.
     * After that tagExpanded takes the argument.
     */
    private fun setTagExpanded(expanded: Boolean) {
        if (tagExpanded) {
            val animator = ExpandFoldAnimator(mBinding.rvTagSift, tagFoldHeight, tagExpandHeight, tagExpandHeight)
            animator.updateListener = { value, _ ->
                mBinding.ivSiftTagsMore.rotation = 180 * value
            }
            tagHeight = tagFoldHeight
            animator.start(!tagExpanded)
            mBinding.tvSiftTagsMore.isSelected = !tagExpanded
            mBinding.ivSiftTagsMore.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context,
                if (tagExpanded) com.elvovel.app.florida.R.color.standard_font_weak else R.color.common_main_green))
            mBinding.vElevation.visibility = View.GONE
        }
        tagExpanded = expanded
        return
    }

    /**
     * A null list hides the tag panel. Otherwise a new adapter replaces the old one, and each tag
     * click stores that tag in blogRequest.languageTags and starts a fresh query from page one.
     */
    private fun tagDataHandle(tags: List<String>?) {
        if (tags != null) {
            this@TopicSolutionFragment.tags = tags
            mBinding.rvTagSift.layoutManager = FlexboxLayoutManager(context)
            mBinding.rvTagSift.adapter = TopicBlogTagAdapter(this@TopicSolutionFragment.tags).apply {
                setTagClickListener { tag ->
                    blogRequest.languageTags = tag
                    requestBlogAnswers()
                }
            }
            // Posting waits until the list is measured with all tags. The expand height is that
            // measurement capped at 272dp and the fold height is 30dp, then the view is shrunk to
            // the fold height. Example at density 2: tags measuring 400px stay under the 544px
            // cap, so expand is 400 and fold is 60.
            mBinding.rvTagSift.post {
                PalLog.printD("rvTagSift measuredHeight " + mBinding.rvTagSift.measuredHeight)
                val newHeight = mBinding.rvTagSift.measuredHeight.coerceAtMost(
                    DensityUtils.dp2px(
                        mBinding.rvTagSift.context, 272F))
                tagExpandHeight = newHeight
                tagFoldHeight = DensityUtils.dp2px(getAc(), 30F)
                tagHeight = tagFoldHeight
                val layoutParams = mBinding.rvTagSift.layoutParams
                layoutParams.height = tagHeight
                mBinding.rvTagSift.layoutParams = layoutParams
            }
            mBinding.clTagSift.visibility = View.VISIBLE
        } else {
            mBinding.clTagSift.visibility = View.GONE
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvSolutionList.layoutManager = LinearLayoutManager(context)
        mBinding.rvSolutionList.addItemDecoration(DividerDecoration())
        mBinding.rvSolutionList.adapter = mSolutionAdapter
    }

    /**
     * questionId stays 0 when the fragment is created without arguments, that is, not through
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            questionId = it.getInt(ARG_QUESTION_ID)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = FragmentTopicSolutionLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The first load copies the sort switch's current order into the request, then asks for page
     * one.
     */
    override fun processLogic() {
        super.processLogic()
        blogRequest.order = mBinding.ncssSortSwitch.order
        requestBlogAnswers()
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setListener() {
        // Shared by the label, the arrow and the elevation overlay. The animator gets both heights
        // and starts from the height that matches the current state.
        val tagClickListener = View.OnClickListener {
            val animator = ExpandFoldAnimator(mBinding.rvTagSift, tagFoldHeight, tagExpandHeight, if (tagExpanded) tagExpandHeight else tagFoldHeight)
            animator.updateListener = { value, v1 ->
                mBinding.ivSiftTagsMore.rotation = 180 * value
            }
            animator.expandedCallback = {
                mBinding.vElevation.visibility = View.VISIBLE
            }
            animator.foldedCallback = {
                mBinding.vElevation.visibility = View.GONE
            }
            tagHeight = if (tagExpanded) {
                tagFoldHeight
            } else {
                tagExpandHeight
            }
            // When the panel is open, setTagExpanded also runs its own fold animation before
            // flipping the flag. This animator then starts with the new state, and selection and
            // tint follow it, green when expanded.
            setTagExpanded(!tagExpanded)
            animator.start(tagExpanded)
            mBinding.tvSiftTagsMore.isSelected = tagExpanded
            mBinding.ivSiftTagsMore.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context,
                if (tagExpanded) R.color.common_main_green else com.elvovel.app.florida.R.color.standard_font_weak))
        }
        mBinding.tvSiftTagsMore.setOnClickListener(tagClickListener)
        mBinding.ivSiftTagsMore.setOnClickListener(tagClickListener)
        mBinding.vElevation.setOnClickListener(tagClickListener)
        // The existing condition means at most one load-more request is in flight, and none after
        // End or a failure until a retry or a fresh query.
        mBinding.rvSolutionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // The cast relies on the LinearLayoutManager set in buildView.
                val lastVisibleItem =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Loading more needs the footer to be shown, no page loading or failed, and the list
                // not to be at its end. The
                // last item, the footer, must also be fully visible. Setting Loading first changes
                // the status away from its previous value before the request goes out.
                if (mSolutionAdapter.hasMoreFooterView && mSolutionAdapter.loadMoreStatus != LoadMoreStatus.End &&
                    mSolutionAdapter.loadMoreStatus != LoadMoreStatus.Loading && mSolutionAdapter.loadMoreStatus != LoadMoreStatus.Fail &&
                    mSolutionAdapter.itemCount - 1 == lastVisibleItem) {
                    mSolutionAdapter.loadMoreStatus = LoadMoreStatus.Loading
                    requestBlogAnswers(loadMore = true, keepPage = false)
                }
            }
        })
        // Any touch on the list folds an open panel; returning false lets the list still handle
        // the touch and scroll.
        mBinding.rvSolutionList.setOnTouchListener { _, _ ->
            if (tagExpanded) {
                setTagExpanded(false)
            }
            false
        }
        mBinding.ncssSortSwitch.apply {
            // A new sort order restarts from page one and keeps the current tag filter.
            setOnSelectedResult {
                blogRequest.order = it
                requestBlogAnswers()
            }
        }
    }

    /**
     * Draws a 1dp line in common_page_gray_bg between items, inset 16dp on both sides.
     */
    private inner class DividerDecoration : RecyclerView.ItemDecoration() {

        private val dividerPaint = Paint()

        private var dividerHeight = 0

        init {
            dividerPaint.color = ContextCompat.getColor(context, R.color.common_page_gray_bg)
            dividerHeight = DensityUtils.dp2px(context, 1F)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            val adapter = parent.adapter
            adapter?.let {
                val position = parent.getChildAdapterPosition(view)
                // Space is reserved below every adapter position except the last. Example: with 5
                // items, positions 0 to 3 get 1dp and position 4 gets none.
                if (position < it.itemCount - 1) {
                    outRect.bottom = dividerHeight
                }
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            val left: Int = DensityUtils.dp2px(context, 16F)
            val right: Int = parent.width - DensityUtils.dp2px(context, 16F)
            // Lines go under every attached child except the last one on screen, inside the space
            // that getItemOffsets reserved.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                c.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), (child.bottom + dividerHeight).toFloat(),
                    dividerPaint)
            }
        }
    }

    companion object {
        private const val ARG_QUESTION_ID = "question_id"

        /**
         * Puts the id into the arguments Bundle, which onCreate reads back under ARG_QUESTION_ID.
         */
        @JvmStatic
        fun newInstance(questionId: Int): TopicSolutionFragment {
            val fragment = TopicSolutionFragment()
            val arg = Bundle()
            arg.putInt(ARG_QUESTION_ID, questionId)
            fragment.arguments = arg
            return fragment
        }
    }
}
