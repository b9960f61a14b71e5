/*
 * Router service that lets other modules open video screens without referencing their classes. It
 * reports the terminal activity's class name and passes launches to each activity's own helper.
 */
package com.elvovel.app.florida.modules.question.video.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.modules.question.video.VideoPlayerActivity
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity
import com.elvovel.app.router.app.service.AppVideoService

@Route(path = "/appService/videoPlayer")
class AppVideoProvider : AppVideoService {
    override fun getVideoTerminalQualifiedName(): String {
        // qualifiedName is nullable, and toString turns null into the text "null".
        return VideoTerminalActivity::class.qualifiedName.toString()
    }

    override fun launchVideoPlayerActivity(ctx: Context, videoId: String) {
        // The start time is left at its default of 0.
        VideoPlayerActivity.openByQuestionVideoId(videoId, ctx)
    }

    override fun launchVideoTerminalActivity(ctx: Context, entityId: String, entityType: String) {
        VideoTerminalActivity.launch(ctx, entityId, entityType)
    }

    /**
     * Nothing is prepared when the router initialises this provider.
     */
    override fun init(context: Context?) {

    }
}
