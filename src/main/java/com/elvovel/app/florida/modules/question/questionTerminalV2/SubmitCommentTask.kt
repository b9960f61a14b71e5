/*
 * Submits a question comment as a form POST and hands the parsed result to the UI on
 * Dispatchers.Main. If isCreate is set, the response is parsed as NCResponseBean<CommentResultVO>
 * and passed to the view model's handleSubmitCommentResult. Otherwise it is parsed as
 * NCResponseBean<JSONObject> and handled here: the progress dialog is closed, a toast is shown,
 * the saved draft for the question is cleared, the question's answer fields are updated and an
 * AddAnswerSuccessEvent is posted on EventBus.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.CommentResultVO
import unnamed.DialogUtil
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import com.google.gson.reflect.TypeToken
import unnamed.withContext
import java.lang.reflect.Type

class SubmitCommentTask (
    private val isCreate: Boolean,
    private val path: String,
    private val param: HashMap<String, String>,
    private val viewModel: QuestionTerminalV2ViewModel,
    private val viewQuestionInfo: ViewQuestionInfo
    ) {

    /**
     * Suspends until the request finishes; only the UI work runs inside
     * withContext(Dispatchers.Main).
     */
    suspend fun run() {
        if (this.isCreate) {
            // 创建评论
            val request = KcHttpRequest().path(this.path).params(this.param).type(KcHttpRequest.Companion.RequestType.POST_FORM)
            val result = request.doRequest {
                // 构造响应的参数化类型（结果未被使用）
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(CommentResultVO::class.java))
                // The response goes through parseKcHttpResponseByObject with the request's gio
                // map, and the lambda does the Gson decoding.
                return@doRequest KcHttpResponse.parseKcHttpResponseByObject(it,request.getGioMap()) {
                    return@parseKcHttpResponseByObject request.gson.fromJson<NCResponseBean<CommentResultVO>>(it, object : TypeToken<NCResponseBean<CommentResultVO>>() {}.type)
                }
            }
            withContext(Dispatchers.Main) {
                this@SubmitCommentTask.viewModel.handleSubmitCommentResult(result, this@SubmitCommentTask.viewQuestionInfo, this@SubmitCommentTask.isCreate)
            }
        }
        else {
            // 编辑评论
            val request = KcHttpRequest().path(this.path).params(this.param).type(KcHttpRequest.Companion.RequestType.POST_FORM)
            val result = request.doRequest {
                // 构造响应的参数化类型（结果未被使用）
                KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(JSONObject::class.java))
                return@doRequest KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) {
                    return@parseKcHttpResponseByObject request.gson.fromJson<NCResponseBean<JSONObject>>(it,object : TypeToken<NCResponseBean<JSONObject>>() { }.type)
                }
            }
            withContext(Dispatchers.Main) {
                DialogUtil.closeProgressDialog()
                if (result.isSuccess) {
                    ToastUtils.showToast("发表成功")
                    // 将未提交的清空
                    this@SubmitCommentTask.viewModel.unSubmitCommentSparseArray.put(this@SubmitCommentTask.viewQuestionInfo.question.id, "")
                    if (result.success?.data != null) {
                        if (this@SubmitCommentTask.isCreate) {
                            this@SubmitCommentTask.viewQuestionInfo.commentCnt += 1
                        }
                        // The !! here cannot fail, because the null check above guards data;
                        // fastjson's getIntValue gives 0 when "id" is absent.
                        this@SubmitCommentTask.viewQuestionInfo.hostAnswerId = result.success?.data!!.getIntValue("id")
                        this@SubmitCommentTask.viewQuestionInfo.hostAnswerContent = result.success?.data!!.getString("content")
                    }
                    // Posted on every success, even when data is null, in which case the event
                    // carries null.
                    EventBus.getDefault().post(QuestionTerminalV2ViewModel.AddAnswerSuccessEvent(this@SubmitCommentTask.viewQuestionInfo.question.id, result.success?.data))
                } else {
                    // Falls back to the default failure text when error or its errorMessage is
                    // null.
                    ToastUtils.showToast(result.error?.errorMessage.let { return@let it ?: "提交失败" } )
                }
            }
        }
    }
}
