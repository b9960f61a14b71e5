/*
 * Shows a paged list of blog answers for the question held in a shared view model, in a
 * RecyclerView inside the question-comment layout. When the view model publishes a question, the
 * list resets to page 1 and, once the fragment has run processLogic, the first page is requested.
 * Each response appends its blogs and, while fewer than the total are held, a trailing placeholder
 * item with id 0. Scrolling that placeholder into the last visible row requests the next page,
 * with mLoading stopping overlapping requests. The adapter draws the placeholder as a loading row
 * and other items as blog cards whose clicks open a user page or a web view.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.BlogAnswer
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.NcRadioButton
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicQuestionTerminalViewModel
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.UserNameColorUtil
import androidx.recyclerview.widget.DividerItemDecoration

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.ImageLoader

class QuestionBlogFragment : BaseFragment() {

    private lateinit var mQuestionInfo : QuestionInfo
    /**
     * Scoped to the host activity ac, so this view model is shared with any other code in that
     * activity that sets questionInfoNow.
     */
    private val mViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application))[TopicQuestionTerminalViewModel::class.java]
    }
    companion object {
        /**
         * Stores tag 1 in the arguments; onCreateView copies it onto the root view's tag.
         */
        fun getInstance() : QuestionBlogFragment{
            val bundle = Bundle().apply {
                putInt("tag", 1)
            }
            return QuestionBlogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Hides the comment button the shared layout carries and sets up the list with a linear layout
     * manager, the lazily built adapter and dividers (orientation 1 is vertical).
     */
    override fun buildView() {
        super.buildView()
        requireView().findViewById<FloatingActionButton>(R.id.fab_question_comment).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_question_list_title_name).text = "题解列表"
        requireView().findViewById<RecyclerView>(R.id.rv_question_comment).layoutManager = LinearLayoutManager(ac)
        requireView().findViewById<RecyclerView>(R.id.rv_question_comment).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_question_comment).addItemDecoration(DividerItemDecoration(ac, 1))
    }

    private var mPageCount = 0
    private var mPageSize = 0
    private var mTotalCount = 0
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A new question discards the old list and resets paging. The first page is requested here
        // only after processLogic has run once; before that, processLogic makes the request
        // itself.
        mViewModel.questionInfoNow.observe(this) {
            mQuestionInfo = it
            mPageNow = 1
            mBlogList.clear()
            mAdapter.notifyDataSetChanged()
            if (mFirstSightLoaded) {
                getNextBlogAnswerPage(true)
            }
        }
        // mLoading is cleared before the null check, so a null response still lets a later scroll
        // retry.
        mViewModel.blogAnswerInfoLiveData.observe(this) {
            mLoading = false
            it?.let {getBlogListResponse ->
                mPageCount = getBlogListResponse.pageCount
                mPageSize = getBlogListResponse.pageSize
                mTotalCount = getBlogListResponse.totalCount

                // An existing trailing placeholder is taken off and kept, so it moves behind the
                // new blogs rather than being duplicated. The adapter and scroll listener
                // recognise the placeholder only by id 0.
                val cashedBlogAnswer = if (mBlogList.size > 0 && mBlogList[mBlogList.size - 1].id == 0) {
                    mBlogList.removeAt(mBlogList.size - 1)
                } else {
                    BlogAnswer()
                }

                mBlogList.addAll(getBlogListResponse.blogs)

                // Example: totalCount 45 with pages of 20. After page 1, size 20 < 45, so the
                // placeholder is added back. After page 3, size is 45, so none is added and
                // scrolling stops loading.
                if (mBlogList.size < mTotalCount) {
                    mBlogList.add(cashedBlogAnswer)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_question_comment, container, false)
        // Falls back to 1 when the fragment has no arguments.
        view.tag = arguments?.getInt("tag") ?: 1
        return view
    }

    /**
     * 第一次被选中
     */
    private var mFirstSightLoaded = false
    /**
     * Selects the popular tab. On the first run with a question already set, it loads page 1;
     * mFirstSightLoaded then hands later loads to the question observer.
     */
    override fun processLogic() {
        super.processLogic()
        requireView().findViewById<NcRadioButton>(R.id.rb_question_popular).isChecked = true

        if (!mFirstSightLoaded && this::mQuestionInfo.isInitialized){
            getNextBlogAnswerPage(true)
            mFirstSightLoaded = true
        }
    }

    override fun setListener() {
        super.setListener()
        // The listener only passes the change to VdsAgent; picking a tab does not reload the list.
        requireView().findViewById<RadioGroup>(R.id.rg_question_list_title).setOnCheckedChangeListener { group, checkedId ->
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId)
        }


        requireView().findViewById<RecyclerView>(R.id.rv_question_comment).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mBlogList.size > 0){
                    // Loads the next page only when the last visible row is the placeholder, which
                    // exists only while more blogs remain.
                    if ((requireView().findViewById<RecyclerView>(R.id.rv_question_comment).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == mBlogList.size - 1 && mBlogList[mBlogList.size - 1].id == 0) {
                        // 加载题解页
                        getNextBlogAnswerPage()
                    }
                }
            }
        })
    }

    private val mBlogList = ArrayList<BlogAnswer>(20)
    private var mLoading = false
    private var mPageNow = 1

    private fun getNextBlogAnswerPage(firstLoad: Boolean = false) {
        // A first load skips the page-count check, since mPageCount is 0 before any response.
        // Later loads stop once mPageNow passes mPageCount. mLoading blocks repeat calls from
        // onScrolled while a request is pending.
        if (!mLoading && (firstLoad || (mPageNow <= mPageCount))){
            mLoading = true
            // The page number is incremented after the request, so the first load after a reset
            // to 1 asks for page 1; mPageNow always holds the next page to request.
            mViewModel.getBlogAnswerList(mQuestionInfo.questionId, mPageNow)
            mPageNow ++
        }
    }

    inner class BlogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val TYPE_NORMAL = 1
        private val TYPE_LOADING = 2
        override fun getItemViewType(position: Int): Int {
            // An id of 0 marks the placeholder row appended while more pages remain.
            return if (mBlogList[position].id == 0)
                TYPE_LOADING
            else
                TYPE_NORMAL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater =  LayoutInflater.from(this@QuestionBlogFragment.ac)
            val viewHolder = if (viewType == TYPE_NORMAL) {
                BlogItemViewHolder(inflater.inflate(R.layout.item_question_blog, parent, false))
            } else {
                LoadingItemViewHolder(inflater.inflate(R.layout.item_question_list_loading, parent, false))
            }
            return viewHolder
        }

        /**
         * Only blog cards are bound; the loading row has no data to fill.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val blog = mBlogList[position]
            if (holder is BlogItemViewHolder) {
                // The holder itself is the click listener for the root, avatar, name and source
                // views; onClick tells them apart by view id.
                holder.rootView.setOnClickListener(holder)
                ImageLoader.displayImage(blog.headUrl, holder.headImageView)
                holder.headImageView.setOnClickListener(holder)
                UserNameColorUtil.changeTextColorByHonorLevel(holder.nameTextView, blog.honorLevel, this@QuestionBlogFragment.ac)
                holder.nameTextView.text = Html.fromHtml(blog.userName)
                holder.nameTextView.setOnClickListener(holder)
                // If the formatter cannot handle createTime, the time is left blank instead of
                // failing the bind.
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val date  = sdf.format(blog.createTime)
                    holder.timeTextView.text = date
                }catch (e : Exception) {
                    holder.timeTextView.text = ""
                    e.printStackTrace()
                }
                holder.titleTextView.text = blog.title
                // hasMore marks truncated content, which is shown with a trailing ellipsis.
                if (blog.hasMore) {
                    holder.contentTextView.text = Html.fromHtml(blog.content + "...")
                } else {
                    holder.contentTextView.text = Html.fromHtml(blog.content)
                }
                holder.fromTextView.text = blog.userName + "的博客"
                holder.fromTextView.setOnClickListener(holder)
                holder.collectTextView.text = blog.followCnt.toString()
                holder.zanTextView.text = blog.likeCnt.toString()
            }

        }

        override fun getItemCount(): Int = mBlogList.size

        inner class BlogItemViewHolder(val item : View) : RecyclerView.ViewHolder(item), View.OnClickListener {
            val rootView = item.findViewById<ConstraintLayout>(R.id.root_question_blog_list_item)
            val headImageView = item.findViewById<CircleImageView>(R.id.iv_question_blog_item_author)
            val nameTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_author)
            val timeTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_time)
            val titleTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_title)
            val contentTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_content)
            val fromTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_from)
            val collectTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_collect)
            val zanTextView = item.findViewById<TextView>(R.id.tv_question_blog_item_zan)

            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Reads the item at the holder's adapter position when the click happens, so the
                // click follows whatever blog is bound there after the list changes.
                val blogAnswer = mBlogList[adapterPosition]
                when(view.id) {
                    R.id.iv_question_blog_item_author, R.id.tv_question_blog_item_author -> {
                        // 跳转到个人主页
                        val intent = Intent(this@QuestionBlogFragment.ac, UserPageActivity::class.java)
                        intent.putExtra("uid", blogAnswer.uid)
                        intent.putExtra("userName", blogAnswer.userName)
                        // Opening the user page is wrapped in LoginUtils.ensureLoginDo; the blog
                        // links below are opened without it.
                        LoginUtils.ensureLoginDo {
                            this@QuestionBlogFragment.ac.startActivity(intent)
                        }
                    }

                    // Opens the blog's detail page in a web view, addressed by the blog's uuid.
                    R.id.root_question_blog_list_item -> {
                        // 进入博客详情页 wv
                        WebViewActivity.openUrl(this@QuestionBlogFragment.ac, "https://blog.sample-site.example/n/${blogAnswer.uuid}")
                    }

                    // Opens the author's blog home page, addressed by settingUrl.
                    R.id.tv_question_blog_item_from -> {
                        // 跳转到作者博客首页
                        WebViewActivity.openUrl(this@QuestionBlogFragment.ac, "https://blog.sample-site.example/${blogAnswer.settingUrl}")
                    }
                }
            }
        }

        /**
         * 加载更多时 显示的Item
         */
        inner class LoadingItemViewHolder(val item: View) : RecyclerView.ViewHolder(item)


    }

    /**
     * The adapter reads mBlogList directly, so each change to that list must be followed by a
     * notify call, as the observers do.
     */
    private val mAdapter by lazy {
        BlogAdapter()
    }
}
