package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.question.AddAnswerActivity
import com.elvovel.app.florida.activity.question.CommentTerminalActivity
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicQuestionTerminalViewModel
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.DesUtil
import com.elvovel.app.florida.utils.HtmlUtl
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.UserNameColorUtil
import com.elvovel.app.florida.utils.ViewHtmlUtils
import androidx.recyclerview.widget.DividerItemDecoration
import com.elvovel.app.florida.views.widgets.NonClickNowcoderWebView
import com.elvovel.app.nc_core.trace.Gio

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale


import org.apache.commons.lang3.StringUtils

import unnamed.DialogUtils
import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.PathTracker

/**
 * Each of these getters runs findViewById on every access. CommentItemViewHolder reads each one
 * once, when it is built, and keeps the result in its own fields.
 */
private val View.root_question_comment_list_item: ConstraintLayout get() = findViewById(R.id.root_question_comment_list_item)
private val View.iv_question_comment_list_head: CircleImageView get() = findViewById(R.id.iv_question_comment_list_head)
private val View.tv_question_comment_list_name: TextView get() = findViewById(R.id.tv_question_comment_list_name)
private val View.tv_question_comment_list_time: TextView get() = findViewById(R.id.tv_question_comment_list_time)
private val View.cb_question_comment_list_zan: AppCompatCheckBox get() = findViewById(R.id.cb_question_comment_list_zan)
private val View.cb_question_comment_list_reply: AppCompatCheckBox get() = findViewById(R.id.cb_question_comment_list_reply)
private val View.tv_question_comment_list_content: TextView get() = findViewById(R.id.tv_question_comment_list_content)
private val View.wv_question_comment_list_content: NonClickNowcoderWebView get() = findViewById(R.id.wv_question_comment_list_content)

/**
 * Shows a question's discussion list. Recommended comments come first, then pages of normal
 * comments, all taken from the shared view model. A Comment with id 0 acts as a sentinel: it is
 * drawn as the loading row and it triggers the next page when scrolled into view.
 */
class QuestionCommentFragment : BaseFragment() {
    private var nowPosition: Int = 0
    var mConfirmDialog: Dialog? = null
    // The view model is obtained from the host activity (ac), not the fragment. This fragment
    // therefore shares questionInfoNow and the comment LiveData with anything else that activity
    // hosts.
    private val mViewModel: TopicQuestionTerminalViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(TopicQuestionTerminalViewModel::class.java)
    }
    // This list backs the adapter. Real comments always come before the id-0 sentinel, and at most
    // one sentinel sits at the end of the list.
    private val mCommentList = ArrayList<Comment>(20)
    private val mAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    // This flag is true while the list holds recommended comments or has just been cleared. The
    // scroll listener reads it to choose between cursor 0 and the last real comment's id.
    private var mRecommend = true
    // These views are found through requireView() on each access, so they may only be read while
    // the fragment's view exists.
    private val tv_question_list_title_name: TextView get() = requireView().findViewById(R.id.tv_question_list_title_name)
    private val rb_question_popular: com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.NcRadioButton get() = requireView().findViewById(R.id.rb_question_popular)
    private val rg_question_list_title: android.widget.RadioGroup get() = requireView().findViewById(R.id.rg_question_list_title)
    private val fab_question_comment: com.google.android.material.floatingactionbutton.FloatingActionButton get() = requireView().findViewById(R.id.fab_question_comment)
    private val rv_question_comment: RecyclerView get() = requireView().findViewById(R.id.rv_question_comment)
    // Only the questionInfoNow observer sets this. gioData, gotoAddAnswer, the comment observers
    // and the scroll listener all read it, so reading it before the first question arrives throws
    // UninitializedPropertyAccessException.
    private lateinit var mQuestionInfo: QuestionInfo

    // Sends a questionDiscussion tracking event for the current question, with action as the
    // operation type.
    private fun gioData(action: String) {
        var tags = ""
        // Tag names are joined with a full-width comma. For example, tags A and B give "A，B", and
        // a question with no tags gives an empty string.
        mQuestionInfo.questionTags.forEach {
            tags = if (tags == "") {
                it.name
            } else {
                tags + "，" + it.name
            }
        }
        // difficulty indexes a six-entry label array, so it must be in 0..5 or this throws. Only a
        // topicType of "program" maps to the programming label; every other value maps to the Q&A
        // label.
        Gio.track("questionDiscussion", mapOf(
            "operationType_var" to action,
            "questionBankType_var" to "专题",
            "topicID_var" to mQuestionInfo.taId.toString(),
            "pageEnter_var" to PathTracker.lastPageByNum(2),
            "questionID_var" to mQuestionInfo.uuid.toString(),
            "questionName_var" to if (mQuestionInfo.title != null) mQuestionInfo.title else "",
            "knowledgePoint_var" to mQuestionInfo.knowledgePoint,
            "questionType_var" to if (mQuestionInfo.topicType == "program") "编程题" else "问答题",
            "questionMode_var" to "练习模式",
            "difficulty_var" to arrayOf("不限", "入门", "简单", "中等", "较难", "困难")[mQuestionInfo.difficulty]
        ))
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Passing this as the owner ties each observer to the fragment's lifecycle.
        mViewModel.questionInfoNow.observe(this, Observer {
            mQuestionInfo = it
        })
        // Each recommended result rebuilds mCommentList from scratch. Either way, it then asks for
        // the first page of normal comments with cursor 0, so normal comments are always appended
        // after the recommended block.
        mViewModel.commentRecommendItems.observe(this, Observer {
            mRecommend = true
            mCommentList.clear()
            // A null list and an empty list are both treated as having no recommendations.
            val needNext = it == null || it.isEmpty()
            if (needNext) {
                // 进入普通评论列表获取
                mRecommend = false
                mAdapter.notifyDataSetChanged()
                mViewModel.getNormalComment(0, mQuestionInfo.questionId)
            } else {
                mCommentList.addAll(it)
                // The sentinel marks the end of the recommended block. The normal-comment observer
                // later removes it and reuses it as its own trailing loading row.
                mCommentList.add(Comment())
                mAdapter.notifyDataSetChanged()
                mViewModel.getNormalComment(0, mQuestionInfo.questionId)
            }
        })

        // A null result empties the list and sets mRecommend back to true. With an empty list, the
        // scroll listener requests nothing.
        mViewModel.commentNormalItems.observe(this, Observer {
            if (it == null) {
                mRecommend = true
                mCommentList.clear()
                mAdapter.notifyDataSetChanged()
                return@Observer
            }
            mRecommend = false
            // removeAt returns the sentinel it removes, so that same object is reused. New
            // comments are therefore appended before it, and a new sentinel is made only when none
            // was present.
            val bottom = if (mCommentList.size > 0 && mCommentList.last().id == 0) {
                mCommentList.removeAt(mCommentList.size - 1)
            } else {
                Comment()
            }
            mCommentList.addAll(it)
            // Only a full page of 20 puts the sentinel back, and a shorter page ends the paging.
            // For example, 5 recommended comments plus the sentinel, followed by a page of 20,
            // gives 26 items. A page of 7 instead gives 12 items with no loading row.
            if (it.size == 20) {
                mCommentList.add(bottom)
            }
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Request code 93 is the one gotoAddAnswer uses, so a
        // submitted comment sends the submit tracking event.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            93 -> gioData("提交评论") // questionDiscussion
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_question_comment, container, false)
        // Stores the "tag" argument as the root view's tag. getInstance always passes 0, and a
        // missing argument also gives 0.
        root.tag = arguments?.getInt("tag") ?: 0
        return root
    }

    override fun buildView() {
        super.buildView()
        tv_question_list_title_name.text = "讨论列表"
        rv_question_comment.layoutManager = LinearLayoutManager(ac)
        rv_question_comment.adapter = mAdapter
        // The value 1 is the vertical orientation constant, so a divider is drawn between rows.
        rv_question_comment.addItemDecoration(DividerItemDecoration(ac, 1))
    }

    override fun processLogic() {
        super.processLogic()
        // The popular tab is checked when the screen starts.
        rb_question_popular.isChecked = true
    }

    override fun setListener() {
        super.setListener()
        rg_question_list_title.setOnCheckedChangeListener { _, _ ->
        }

        rv_question_comment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A request fires only while the last visible position is the sentinel row. When
                // mRecommend is true, the sentinel follows the recommended block, so the normal
                // comments are fetched from cursor 0.
                if (mCommentList.size > 0) {
                    val layoutManager = rv_question_comment.layoutManager as LinearLayoutManager
                    //如果列表滑动到底部并在底部显示着加载更多布局
                    if (layoutManager.findLastVisibleItemPosition() == mCommentList.size - 1
                            && mCommentList[mCommentList.size - 1].id == 0) {

                        //如果当前页显示着推荐列表, 普通评论从 0 开始获取
                        if (mRecommend && mCommentList.size > 0) {
                            //获取下一页
                            mViewModel.getNormalComment(0, mQuestionInfo.questionId)
                        } else {
                            // Once normal comments are showing, the sentinel is kept only after a
                            // full page, so index size-2 always holds a real comment. For example,
                            // with [c(101), c(87), sentinel], the value 87 is passed as the
                            // cursor.
                            mViewModel.getNormalComment(mCommentList[mCommentList.size - 2].id, mQuestionInfo.questionId)
                        }
                    }
                }

            }
        })

        fab_question_comment.setOnClickListener {
            // The login check runs before the answer editor opens.
            LoginUtils.ensureLoginDo {
                gotoAddAnswer()
            }
        }
    }

    // Starts the answer editor for the current question with request code 93. onActivityResult
    // matches that code to send the submit event.
    fun gotoAddAnswer() {
        val intent = Intent(ac, AddAnswerActivity::class.java)
        intent.putExtra("qid", mQuestionInfo.questionId)
        startActivityForResult(intent, 93)
    }

    /**
     * 重置当前位置
     */
    fun reset() {
        nowPosition = 0
    }

    // The adapter is an inner class, so it reads the fragment's mCommentList and ac directly.
    inner class CommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_NORMAL = 1
        private val TYPE_LOADING = 2

        override fun getItemViewType(position: Int): Int {
            // Only the sentinel id 0 gives the loading row; every other id gives a comment row.
            return if (mCommentList[position].id == 0) TYPE_LOADING else TYPE_NORMAL
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            // Loading rows fail the holder type check below and are left unbound.
            val answer = mCommentList[pos]
            //判断当前item的类型
            if (holder is CommentAdapter.CommentItemViewHolder) {
                // The holder itself is the listener. It looks up its comment by adapterPosition
                // when clicked, rather than holding on to answer.
                holder.rootView.setOnClickListener(holder)
                holder.rootView.setOnLongClickListener(holder)
                holder.contentTextView.setOnClickListener(holder)
                holder.contentTextView.setOnLongClickListener(holder)
                ImageLoader.displayImage(answer.headImg, holder.headImageView)
                holder.headImageView.setOnClickListener(holder)
                UserNameColorUtil.changeTextColorByHonorLevel(holder.nameTextView, answer.honorLevel, ac)

                var name = answer.authorName

                // StringUtils.length counts null as 0. Names longer than six characters are cut to
                // their first six plus "...". For example, a nine-character name shows its first
                // six characters followed by "...".
                if (StringUtils.length(answer.authorName) > 6) {
                    name = answer.authorName.substring(0, 6) + "..."
                }
                holder.nameTextView.text = name
                holder.nameTextView.setOnClickListener(holder)
                // If createTime cannot be formatted, the exception is caught and the time text is
                // left empty.
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val createTime = sdf.format(answer.createTime)
                    holder.timeTextView.text = createTime
                } catch (e: Exception) {
                    holder.timeTextView.text = ""
                    e.printStackTrace()
                }

                // The like and reply boxes are display-only. Their checked state and text come
                // straight from the comment.
                holder.zanCheckBox.isClickable = false
                holder.zanCheckBox.isChecked = answer.isLiked
                holder.zanCheckBox.text = answer.likes.toString()

                holder.replyCheckBox.isClickable = false
                holder.replyCheckBox.isChecked = answer.isHostComment
                holder.replyCheckBox.text = answer.commentCnt.toString()

                var content: String
                // For recommended comments, the key is Constant.getDesPwd() followed by the
                // comment's timeStamp. The decrypted text is written back into answer.content, so
                // the web path and the detail screen use it. If decryption throws, the stored
                // content is shown unchanged.
                if (answer.isRecommend) {
                    content = answer.content
                    try {
                        content = DesUtil.decrypt(content, Constant.getDesPwd() + answer.timeStamp)
                        answer.content = content
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    content = answer.content
                }

                // HtmlUtl.needUseWebView picks the renderer, and only one of the two content views
                // is left visible.
                if (HtmlUtl.needUseWebView(content)) {
                    holder.contentTextView.visibility = View.GONE
                    holder.contentWebView.visibility = View.VISIBLE
                    holder.contentWebView.isHorizontalScrollBarEnabled = false
                    holder.contentWebView.isVerticalScrollBarEnabled = false
                    holder.contentWebView.settings.javaScriptEnabled = true
                    // The application's template has its "#{html}" placeholder replaced by
                    // answer.content. The result is then passed through the theme renderer before
                    // it is loaded.
                    var templateData = MobileApplication.myApplication.template
                    templateData = StringUtils.replace(templateData, "#{html}", answer.content)
                    templateData = ViewHtmlUtils.getWebViewRenderStringForTheme(templateData)
                    holder.contentWebView.loadDataWithBaseURL(null, templateData, "text/html", "UTF-8", null)
                } else {
                    holder.contentWebView.visibility = View.GONE
                    holder.contentTextView.visibility = View.VISIBLE
                    // Html.fromHtml does not keep plain newlines, so they are turned into <br>
                    // first.
                    content = content.replace("\n", "<br>")
                    holder.contentTextView.text = Html.fromHtml(content)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            //item显示类型
            val holder: RecyclerView.ViewHolder
            // Any view type other than TYPE_NORMAL gets the loading layout.
            holder = if (viewType == TYPE_NORMAL) {
                CommentItemViewHolder(
                    LayoutInflater.from(ac).inflate(R.layout.item_question_comment, parent, false)
                )
            } else {
                LoadingItemViewHolder(
                    LayoutInflater.from(ac).inflate(R.layout.item_question_list_loading, parent, false)
                )
            }
            return holder
        }

        override fun getItemCount(): Int {
            return mCommentList.size
        }

        inner class LoadingItemViewHolder(
            val item: View
        ) : RecyclerView.ViewHolder(item)

        /**
         * Each child view is looked up once per holder. Because the holder implements both
         * listener interfaces, one instance handles all of its children.
         */
        inner class CommentItemViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {
            val rootView: ConstraintLayout = view.root_question_comment_list_item
            val headImageView: CircleImageView = view.iv_question_comment_list_head
            val nameTextView: TextView = view.tv_question_comment_list_name
            val timeTextView: TextView = view.tv_question_comment_list_time
            val zanCheckBox: AppCompatCheckBox = view.cb_question_comment_list_zan
            val replyCheckBox: AppCompatCheckBox = view.cb_question_comment_list_reply
            val contentTextView: TextView = view.tv_question_comment_list_content
            val contentWebView: NonClickNowcoderWebView = view.wv_question_comment_list_content

            override fun onClick(v: View) {
                // The comment is read at click time, so it matches the row's current position in
                // the list.
                val comment = mCommentList[adapterPosition]
                when (v.id) {
                    // The intent is built first, and it is only started once the login check
                    // passes.
                    R.id.tv_question_comment_list_name, R.id.civ_user_page_head -> {
                        val intent = Intent(ac, UserPageActivity::class.java)
                        intent.putExtra("uid", comment.authorId)
                        intent.putExtra("userName", comment.authorName)
                        LoginUtils.ensureLoginDo {
                            ac.startActivity(intent)
                        }
                    }
                    // Tapping the content opens the comment detail screen. It passes the comment
                    // and the application's HTML template.
                    R.id.tv_question_comment_list_content -> {
                        val detailIntent = Intent(ac, CommentTerminalActivity::class.java)
                        detailIntent.putExtra("comment", comment)
                        detailIntent.putExtra("template", MobileApplication.myApplication.template)
                        ac.startActivity(detailIntent)
                    }
                }
            }

            /**
             * Only long presses on the content view are handled. Returning true consumes the
             * press, while every other view returns false.
             */
            override fun onLongClick(v: View): Boolean {
                val comment = mCommentList[adapterPosition]
                if (v.id == R.id.tv_question_comment_list_content) {
                    // Admins and the comment's author get the operations menu. Everyone else is
                    // taken to the same detail screen as a normal tap.
                    if (LoginStateManager.isAdmin() || LoginStateManager.getUserId() == comment.authorId) {
                        val builder = AlertDialog.Builder(ac)
                        builder.setItems(R.array.owner_answer_operations) { _, which ->
                            when (which) {
                                // Menu item 0 opens the answer editor with this comment's id and
                                // content as the host. It is started without a request code, so
                                // onActivityResult never sees it.
                                0 -> {
                                    val answerIntent = Intent(ac, AddAnswerActivity::class.java)
                                    answerIntent.putExtra("hostAnswerId", comment.id)
                                    answerIntent.putExtra("hostAnswerContent", comment.content)
                                    ac.startActivity(answerIntent)
                                }
                                // Menu item 1 shows a delete confirmation dialog. The dialog is
                                // kept in mConfirmDialog so its callbacks can dismiss it.
                                1 -> {
                                    mConfirmDialog = DialogUtils.createAlertDialogWithButtonTitle(ac, 0, ac.resources.getString(R.string.warning_comment_delete_title),
                                        ac.resources.getString(R.string.warning_comment_delete_content),
                                        ac.resources.getString(R.string.info_dialog_cancel), ac.resources.getString(R.string.info_dialog_ok),
                                        object : DialogUtils.DialogCallback {
                                            override fun onDialogOK(id: Int) {
                                                mConfirmDialog?.dismiss()
                                            }

                                            override fun onDialogCancel(id: Int) {
                                                mConfirmDialog?.dismiss()
                                            }
                                        })
                                    mConfirmDialog?.show()
                                }
                                2 -> {
                                    mConfirmDialog?.dismiss()
                                }
                            }
                        }
                        // The menu dialog is local, unlike mConfirmDialog, so no other code in the
                        // fragment can reach it.
                        val mOwnerDialog = builder.create()
                        mOwnerDialog.show()
                    } else {
                        val detailIntent = Intent(ac, CommentTerminalActivity::class.java)
                        detailIntent.putExtra("comment", comment)
                        detailIntent.putExtra("template", MobileApplication.myApplication.template)
                        ac.startActivity(detailIntent)
                    }
                    return true
                }
                return false
            }
        }
    }

    companion object {
        /**
         * Always supplies tag 0 in the arguments; onCreateView reads it back.
         */
        fun getInstance(): QuestionCommentFragment {
            val bundle = Bundle()
            bundle.putInt("tag", 0)
            val fragment = QuestionCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
