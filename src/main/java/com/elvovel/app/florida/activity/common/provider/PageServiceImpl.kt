/*
 * Implements the router's PageService by opening app screens with the given ids. It is registered
 * under an ARouter path, so callers can look it up by that path instead of naming these activity
 * classes.
 */
package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity
import com.elvovel.app.router.app.service.PageService

@Route(path = "/appService/pageService")
class PageServiceImpl : PageService {

    override fun init(context: Context?) {

    }

    override fun openTopicTerminalGenerationActivity(ctx: Context, questionId: String?, taId: String?) {
        val intent = Intent(ctx, TopicTerminalGenerationActivity::class.java)
        intent.putExtra("questionId", questionId)
        intent.putExtra("taId", taId)
        // The flag is sent as the String "false", not as a Boolean, so the receiving activity must
        // read it as a String.
        intent.putExtra("fromTopicList","false")
        ctx.startActivity(intent)
    }

    override fun openVideoTerminalActivity(ctx: Context, entityId: String, entityType: String) {
        VideoTerminalActivity.launch(ctx, entityId, entityType)
    }

    override fun openUserPage(ctx: Context, uid: String, extra: Int?) {
        // The two nulls fill the middle parameters of UserPageActivity.launch, and extra is passed
        // through unchanged.
        UserPageActivity.launch(ctx, uid, null, null, extra)
    }

    override fun openSubjectTerminalActivity(ctx: Context, uuid: String, type: Int, tagId: String) {
        SubjectTerminalActivity.launch(ctx, uuid, type, tagId)
    }
}
