/*
 * Hosts a content-terminal page used for speed measurement. launch() stores the ContentVo in a
 * static companion field and routes to this activity through ARouter with string extras.
 * processLogic() then copies those extras into the arguments of an NCContentSpeedFragment built on
 * the discuss/item hybrid path, and loads that fragment into fl_root. The ContentVo is shared
 * state exposed through getCurrContent(), so it has to be set before navigation.
 */
package com.elvovel.app.content_terminal.speed

import android.os.Bundle
import androidx.fragment.app.loadFragments
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import unnamed.HybridPathUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 内容终端测速使用的载体。
 */
@Route(path = "/contentTerminal/feed/content")
class NCContentSpeedActivity : NCContentSpeedBaseActivity() {

    /**
     * Keeps the fragment created in processLogic(); it is assigned once per call.
     */
    private var contentFragment: NCContentSpeedFragment? = null

    override fun processLogic() {
        super.processLogic()
        // Every missing string extra becomes "", so the fragment never receives a null for these
        // keys.
        NCContentSpeedFragment().also {
            it.arguments = NCBaseWebFragment.buildBundle(HybridPathUtil.getHybridPath("discuss/item", NCHybridBiz.NOWCODER_C)).apply {
                putString("id", intent.getStringExtra("id") ?: "")
                putString("logId", intent.getStringExtra("logId") ?: "")
                putString("trackId", intent.getStringExtra("trackId") ?: "")
                putString("entityId", intent.getStringExtra("entityId") ?: "")
                putString("dolphin_var", intent.getStringExtra("dolphin_var") ?: "")
                // The extra bundle is copied only when the caller supplied one; otherwise the key
                // is absent.
                intent.getBundleExtra("extra")?.let {
                    putBundle("extra", it)
                }
            }
            contentFragment = it
            loadFragments(this, R.id.fl_root, 0, it)
            it.pageContainer = this
        }
    }

    companion object {

        /**
         * 通过静态变量传递ContentVo，launch时赋值
         */
        private var currContent: ContentVo? = null

        fun getCurrContent(): ContentVo? = currContent

        fun setCurrContent(content: ContentVo?) {
            currContent = content
        }

        /**
         * 使用路由启动页面
         * @param id       内容id
         */
        fun launch(
            id: String,
            feedContent: ContentVo?,
            logId: String,
            trackId: String,
            entityId: String,
            dolphin: String,
            extra: Bundle? = null
        ) {
            // The content is stored before navigation and is never cleared here, so it keeps the
            // last launched value until the next launch or setCurrContent call.
            setCurrContent(feedContent)
            ARouter.getInstance().build("/contentTerminal/feed/content")
                .withString("id", id)
                .withString("logId", logId)
                .withString("trackId", trackId)
                .withString("entityId", entityId)
                .withString("dolphin_var", dolphin)
                .withBundle("extra", extra)
                .navigation()
        }
    }
}
