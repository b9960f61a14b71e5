/*
 * Helpers for the hot-rank screens. They open a hot post or subject in its detail screen, and they
 * record in shared preferences whether a rank tab has been viewed in a given scene. The viewed
 * flag is stored under a key built from the tab's enum name and the scene, so markHotRankViewed
 * and isHotRankViewed match only when given the same pair.
 */
package com.elvovel.app.florida.modules.hotRank

import android.content.Context

import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity

import com.alibaba.android.arouter.launcher.ARouter

object HotRankUtils {

    fun launchHotContentTerminal(ctx: Context, content: HotDiscussPost) {
        // Feed posts open by uuid in the moment screen. Other posts open by their numeric id,
        // converted to a string.
        if (content.isFeed()) {
            NCMomentSpeedActivity.launchWithUUID(content.uuid)
        } else {
            NCContentSpeedActivity.launch(content.id.toString(), null, "", "", "", "")
        }
    }

    fun launchHotSubjectTerminal(ctx: Context, data: HotSubject) {
        // Nothing is opened when the subject has an empty uuid.
        if(data.uuid.isNotEmpty()) {
            ARouter.getInstance().build("/feed/subjectIndex")
                .withString("uuid", data.uuid)
                .withInt("tagType", data.subjectType)
                .withString("tagId", data.tagId)
                .navigation(ctx)
        }
    }

    fun markHotRankViewed(rankType: HotRankActivity.Companion.RankTab, scene: String) {
        SPUtils.putData("cache_hot_rank_viewed_${rankType.name}_${scene}", true)
    }

    fun isHotRankViewed(rankType: HotRankActivity.Companion.RankTab, scene: String) : Boolean {
        return SPUtils.getBoolean("cache_hot_rank_viewed_${rankType.name}_${scene}", false)
    }
}
