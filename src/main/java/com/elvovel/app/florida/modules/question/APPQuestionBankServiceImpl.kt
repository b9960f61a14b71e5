package com.elvovel.app.florida.modules.question

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity
import com.elvovel.app.florida.modules.question.doquestion.TrackParamManager
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity
import com.elvovel.app.router.app.service.APPQuestionBankService

@Route(path = "/appService/questionBank")
class APPQuestionBankServiceImpl: APPQuestionBankService {

    override fun init(context: Context?) {

    }

    /**
     * 给 appService 用的
     * 设置埋点参数后启动做题页
     */
    override fun launchPracticePaperTerminal(
        context: Context?, paperId: Int, bankId: Int, subjectId: Int,
        map: Map<String, String>?,
    ) {
        // A null map leaves any previously set tracking params untouched rather than clearing
        // them.
        if (map != null) {
            TrackParamManager.INSTANCE.setTrackParam(map)
        }
        // Tracking params are set before launch so the practice page can read them when it starts.
        // Callers pass the made paper's test id as paperId: it is the page's tid; the page has no
        // subject.
        DoQuestionActivity.launch(context, tid = paperId, testTagId = bankId)
    }

    /**
     * 拉起做题终端
     */
    override fun launchQuestionTerminal(
        context: Context?, type: Int, pos: Int, totalNum: Int, title: String, tagName: String, uid: Long?
    ) {
        // Extra keys must match what QuestionTerminalActivity reads; uid is a nullable Long and
        // goes in as a Serializable extra.
        val intent = Intent(context, QuestionTerminalActivity::class.java).apply {
            putExtra("type", type)
            putExtra("pos", pos)
            putExtra("totalNum", totalNum)
            putExtra("title", title)
            putExtra("tagName", tagName)
            putExtra("uid", uid)
        }
        // A null context means nothing is started.
        context?.startActivity(intent)
    }

    /**
     * 自定义列表 activity
     */
    override fun launchIntelligentCustomActivity(context: Context?) {
        UserCustomQuestionBankActivity.launch(context)
    }
}
