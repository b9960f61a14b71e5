/*
 * Backs a question-viewing screen: it holds the practice settings, caches loaded questions by
 * position and publishes what the screen should show through LiveData fields. Network calls
 * (question info, comments, test results) run on the IO dispatcher and hand their results back on
 * the main thread to handler methods. Two SparseArrays map top-level positions to leaf positions
 * and back, and totalNum's setter seeds them. getQuestionInfo reads parentPacks and questionPacks
 * before it goes to the network. Follow, share and comment actions also build analytics maps from
 * gioData or getGioMap before calling Gio.track.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.question.CommentVo
import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.models.beans.test.TestResultVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.ShareUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.Question
import com.elvovel.app.router.collection.service.CollectionService
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AesCipher
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class QuestionTerminalV2ViewModel(application: Application): AndroidViewModel(application) {

    var difficultyVar = 0
    var type = 0
    var totalNum: Int = 0
        set(value) {
            field = value
            for (i in 0 until value) {
                originToRealSparseArray.put(i, i)
                realToOriginSparseArray.put(i, i)
            }
        }
    var testPaperId = 0
    var testResult: TestResultVo? = null

    var onlyWrong = false

    var realTotalNum = 0
    var tagId = ""
    var title = ""
    var tagName = ""
    var uuid = ""

    var testTagId = ""
    var testName = ""
    var uid = 0L
    var testType = 0

    var questionNow = 0   // 记录当前查看题目是第几道题
    var changeScore = 0    // 记录自己改变的分数

    var testPaperIdVar = 0
    var testPaperNameVar = ""

    var toCommentId = 0

    var defaultPosition: Int = -1   //默认第几题显示答案
    var commentOrderType = COMMENT_ORDER_TYPE_HOT   //评论 新帖 热帖

    //题目位置映射关系，因为题目中包含子题目
    var originToRealSparseArray = SparseArray<Int>(10)   //top指向leaf
    var realToOriginSparseArray = SparseArray<Int>(10)   //leaf指向top
    /**
     * Keyed by position; getQuestionInfo returns a cached pack from here instead of requesting it,
     * unless isShowDialog is set.
     */
    var questionPacks: SparseArray<QuestionPack> = SparseArray(10)
    /**
     * Checked first for non-child requests, so a cached parent position wins over any QuestionPack
     * stored at the same key.
     */
    var parentPacks: SparseArray<ParentPack> = SparseArray(10)

    /**
     * Receives either a ParentPack or a QuestionPack, since both extend AllPack.
     */
    val curViewQuestionInfoLiveData = MutableLiveData<AllPack>()
    val curViewQuestionErrorLiveData = MutableLiveData<QuestionErrorInfo>()

    var testResultInfos: ArrayList<TestResultInfo> = ArrayList(10)
    val testResultLiveData = MutableLiveData<ArrayList<TestResultInfo>>()

    val commentVoLiveData = MutableLiveData<Pair<String, CommentVo?>>()

    val showDrawFrameLayoutLiveData = MutableLiveData<AllPack>()

    val ziliaoChildPositionLiveData = MutableLiveData<String>()    //通知加载子题资料引脚对应的答案，下标，答案是0.1.2

    val parentPositionJumpLiveData = MutableLiveData<Int>()
    val childPositionJumpLiveData = MutableLiveData<Int>()   //子题按钮点击

    /**
     * Only jumpToPosition writes this, and only for toChild > 0, so passing 0 or -1 keeps the
     * previous value.
     */
    var childPositionJump = -1

    val questionFollowTag = MutableLiveData<Pair<FollowTagVo, Question>>()

    val commentInputLayoutShow = MutableLiveData<Boolean>()

    /**
     * Draft comment text keyed by question id; a newer draft for the same id replaces the older
     * one.
     */
    val unSubmitCommentSparseArray = SparseArray<String>(10)

    val commentPageSize = 10

    /**
     * Asks for the result of the test named by tagId (sent as tid), then passes it on the main
     * thread to handleTestResult.
     */
    fun loadTestResult() {
        viewModelScope.launch(Dispatchers.IO) {
            val httpRequest = KcHttpRequest()
                .path("/test/get-test-result")
                .params(
                    hashMapOf(
                        "tid" to tagId
                    )
                )
            val result = httpRequest.executeAsObject<TestResultVo>()

            withContext(Dispatchers.Main) {
                handleTestResult(result)
            }
        }
    }

    fun getProgressFromServer() {}

    companion object {
        const val QUESTION_OPTION_SHARE = 1
        const val QUESTION_OPTION_FOLLOW = 2
        const val QUESTION_OPTION_JIUCUO = 3

        const val COMMENT_ORDER_TYPE_NEW = 0
        const val COMMENT_ORDER_TYPE_HOT = 2
    }

    /**
     * Sends the shared analytics fields from gioData, with the operation marked as adding a
     * comment.
     */
    fun addCommentSuccess(viewQuestionInfo: ViewQuestionInfo) {
        val map = gioData(viewQuestionInfo)
        map["operationType_var"] = "添加评论"
        Gio.track("questionDiscussion", map)
    }

    private fun getFollowTags(id: Int, question: Question) {
        viewModelScope.launch(Dispatchers.IO) {
            getFollowTagsRequest(id, question)
        }
    }

    /**
     * Returns an empty map when the question is null. If decrypting the title throws, the trace is
     * printed and questionName_var is left out, but the other fields are still filled.
     */
    private fun gioData(viewQuestionInfo: ViewQuestionInfo): HashMap<String, String> {
        val question = viewQuestionInfo.question ?: return HashMap()
        val map = HashMap<String, String>()
        map["questionBankType_var"] = if (testType == 2) "公司真题" else "专项练习"
        map["pageEnter_var"] = PageStackTracker.getThisPathName()
        map["company_var"] = viewQuestionInfo.company ?: ""
        map["position_var"] = viewQuestionInfo.position ?: ""
        map["testPaperID_var"] = testPaperIdVar.toString()
        map["testPaperYear_var"] = viewQuestionInfo.testPaperYear ?: ""
        map["testPaperName_var"] = testPaperNameVar
        map["questionID_var"] = "" + question.id
        try {
            // 题目标题是加密存放的，埋点前先解密
            map["questionName_var"] = AesCipher.decrypt(question.title, Constant.getDesPwd() + "0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        map["questionLevel1_var"] = viewQuestionInfo.questionLevel1 ?: ""
        map["knowledgePoint_var"] = question.knowledgePoint ?: ""
        // 题型从1开始编号
        map["questionType_var"] = if (question.type in 1..6) {
            arrayOf("单选题", "不定项选题", "填空题", "编程题", "问答题", "数据挖掘题")[question.type - 1]
        } else {
            ""
        }
        map["questionMode_var"] = "练习模式"
        // difficultyVar indexes these six labels, 0 meaning 不限 up to 5 meaning 困难.
        map["difficulty_var"] = arrayOf("不限", "入门", "简单", "中等", "较难", "困难")[difficultyVar]
        return map
    }

    fun updateUnsubmitComment(questionId: Int, comment: String) {
        unSubmitCommentSparseArray.put(questionId, comment)
    }

    /**
     * Requests one page of comments for a question; entityType is fixed to 3, and preCommentId
     * marks where the next page starts. The result goes to setCommentResult on the main thread
     * together with the question id.
     */
    fun getComment(questionId: String, order: Int, preCommentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val httpRequest = KcHttpRequest()
                .path("/comment/list-v3")
                .params(
                    hashMapOf(
                        "entityId" to questionId,
                        "entityType" to "3",
                        "order" to order.toString(),
                        "pageSize" to commentPageSize.toString(),
                        "preCommentId" to preCommentId
                    )
                )
            val result = httpRequest.executeAsObject<CommentVo>()

            withContext(Dispatchers.Main) {
                setCommentResult(questionId, result)
            }
        }
    }

    fun deleteComment(viewQuestionInfo: ViewQuestionInfo, position: Int) {
        // A hostAnswerId of 0 means there is no own answer to delete, so no request is made.
        if (viewQuestionInfo.hostAnswerId == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            deleteCommentRequest(viewQuestionInfo, position)
        }
    }

    /**
     * A null isFollowed counts as not followed. The state flips only in the success callback. If
     * no CollectionService provider is found, the safe call skips the whole toggle.
     */
    fun changeQuestionFollowState(viewQuestionInfo: ViewQuestionInfo) {
        val question = viewQuestionInfo.question
        val questionId = question.id
        val isFollowed = viewQuestionInfo.isFollowed == true
        ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
            isFollow = isFollowed,
            collectKey = questionId.toString(),
            collectType = EntityTypeEnum.PROBLEM.value.toString(),
            onSuccess = {
                viewQuestionInfo.isFollowed = !isFollowed
                if (!isFollowed) {
                    getFollowTags(questionId, viewQuestionInfo.question)
                    CacheUtil.getUserInfo()?.let { userInfo ->
                        val map = gioData(viewQuestionInfo)
                        map["authorID_var"] = "" + userInfo.userId
                        map["operationType_var"] = "收藏"
                        map["commentID_var"] = toCommentId.toString()
                        Gio.track("questionInteractive", map)
                    }
                }
            }
        )
    }

    fun shareQuestion(ac: BaseActivity, viewQuestionInfo: ViewQuestionInfo) {
        try {
            val content = viewQuestionInfo.question.content
            val title = viewQuestionInfo.question.title
            val uuid = viewQuestionInfo.question.uuid
            // The lazy pattern strips each tag on its own, so "<p>a</p>" becomes "a".
            val contentRegex = "\\<.*?\\>".toRegex()
            val contentTemp = contentRegex.replace(content ?: "", "")

            ShareUtil.shareLink(
                ac,
                StringUtil.truncationStr(title, 100),
                contentTemp,
                "http://m.questionbank.example/questions?uuid=$uuid", null, null, null
            )
            val map = gioData(viewQuestionInfo)
            val id = CacheUtil.getUserInfo()?.userId ?: 0L
            map["authorID_var"] = "" + id
            map["operationType_var"] = "分享"
            Gio.track("questionInteractive", map)
        } catch (e: Exception) {
            PalLog.printE(e.message)
            ToastUtils.showToast(ValuesUtils.getString(R.string.error_message_data))
        }
    }

    /**
     * isCreate chooses between creating a new comment and editing an existing answer;
     * SubmitCommentTask gets this ViewModel so it can report back.
     */
    fun submitComment(isCreate: Boolean, param: HashMap<String, String>, viewQuestionInfo: ViewQuestionInfo) {
        var path = if (isCreate) {
            "/comment/create-v2"
        } else {
            "/comment/editAnswer"
        }
        viewModelScope.launch(Dispatchers.IO) {
            SubmitCommentTask(isCreate, path, param, this@QuestionTerminalV2ViewModel, viewQuestionInfo).run()
        }
    }

    fun showDragFrameLayout(pack: AllPack) {
        showDrawFrameLayoutLiveData.setValue(pack)
    }

    fun setZiliaoChildPosition(position: String) {
        ziliaoChildPositionLiveData.setValue(position)
    }

    /**
     * 详细定义见 /get-question-info-v4
     */
    fun getQuestionInfo(position: Int, isChildQuestion: Boolean, isShowDialog: Boolean = false) {
        if (!isChildQuestion && parentPacks.get(position) != null) {
            curViewQuestionInfoLiveData.setValue(parentPacks.get(position))
            return
        }
        if (questionPacks.get(position) != null && !isShowDialog) {
            curViewQuestionInfoLiveData.setValue(questionPacks.get(position))
            return
        }

        // Every query field is sent as a string, and the filters come from the ViewModel's current
        // settings.
        viewModelScope.launch(Dispatchers.IO) {
            val httpRequest = KcHttpRequest()
                .path("/get-question-info-v4")
                .params(
                    hashMapOf(
                        "onlyWrong" to onlyWrong.toString(),
                        "pos" to position.toString(),
                        "tagId" to tagId,
                        "type" to type.toString(),
                        "uid" to uid.toString(),
                        "uuid" to uuid,
                        "version" to "3"
                    )
                )
            val result = httpRequest.executeAsObject<ViewQuestionInfo>()

            withContext(Dispatchers.Main) {
                handleQuestionInfoResult(
                    result,
                    position,
                    isChildQuestion
                )
            }
        }
    }

    fun showCommentInputLayout(toShow: Boolean) {
        commentInputLayoutShow.setValue(toShow)
    }

    /**
     * Publishes the parent target after any child index is stored, so observers of the parent jump
     * can read childPositionJump.
     */
    fun jumpToPosition(targetPos: Int, toChild: Int = -1) {
        if (toChild > 0) {
            this.childPositionJump = toChild
        }
        parentPositionJumpLiveData.setValue(targetPos)
    }


    /**
     * pit_var comes from questionNow, not from the pack's own position, so questionNow must be
     * current before this is called.
     */
    fun reportQuestionView(pack: QuestionPack) {
        val map = mutableMapOf<String, String>()
        map["questionType"] = if (pack.viewQuestionInfo.question?.isMember == true) {
            "会员"
        } else {
            "非会员"
        }

        // Membership comes from whether UserInfoManager2 reports a non-null member, not from the
        // question's own isMember flag.
        val isMember = UserInfoManager2.getUserInfo()?.member != null
        map["userIdentity_var"] = if (isMember) {
            "会员"
        } else {
            "非会员"
        }
        map["questionBankType_var"] = if (testType == 2) {
            "公司真题"
        } else {
            "专项练习"
        }
        val exerciseNumber = questionNow
        map["pit_var"] = exerciseNumber.toString()

        Gio.track("answerItemView", map)
    }

    /**
     * Unlike gioData, questionType_var here is the numeric type as a string, not a label, and a
     * null question is not checked for.
     */
    fun getGioMap(viewQuestionInfo: ViewQuestionInfo) = hashMapOf(
        "questionID_var" to viewQuestionInfo.question.id.toString(),
        "knowledgePoint_var" to (viewQuestionInfo.question.knowledgePoint ?: ""),
        "questionType_var" to viewQuestionInfo.question.type.toString(),
        "pageName_var" to "试题解析",
        "questionBankType_var" to if (testType == 2) {
            "公司真题"
        } else {
            "专项练习"
        }
    )

    data class AddAnswerSuccessEvent(val questionId: Int, val commentInfo: JSONObject? = null)

    /**
     * Base for everything posted to curViewQuestionInfoLiveData; position defaults to 0.
     */
    open class AllPack(var position: Int = 0) : Serializable

    /**
     * Holds a parent question's content, how many child questions it has and the packs for those
     * children, keyed by child index.
     */
    data class ParentPack(
        val parentPosition: Int,
        val childCount: Int,
        val parentContent: String,
        val childQuestionPacks: SparseArray<QuestionPack> = SparseArray()
    ) : AllPack(), Serializable

    /**
     * showRefresh defaults to true, so an error offers a retry unless the sender sets otherwise.
     */
    data class QuestionErrorInfo(
        val position: Int,
        val message: String?,
        val showRefresh: Boolean = true
    )

    data class QuestionPack(val viewQuestionInfo: ViewQuestionInfo) : AllPack(), Serializable

    /**
     * right is the only mutable field, so a result entry can be marked right after it is built.
     */
    data class TestResultInfo(
        val positionTitle: String = "",
        val position: Int = 0,
        val hasDone: Boolean = false,
        var right: Boolean = false
    )
}
