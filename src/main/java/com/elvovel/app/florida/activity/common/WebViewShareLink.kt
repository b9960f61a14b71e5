/*
 * Adds a link-sharing action to WebViewActivity. Each argument that StringUtil.isNull rejects is
 * replaced by a page value or an empty string. ShareHelper then shows six share targets. Choosing
 * FORWARD requires login and opens PublishActivity with the link, using request code 102.
 */
package com.elvovel.app.florida.activity.common

import android.content.Intent
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.PublishActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA

fun WebViewActivity.shareLinkContent(
    imgArg: String?, titleArg: String?, urlArg: String?, contentArg: String?,
    gioArg: String?, idArg: String?
) {
    var img = if (StringUtil.isNull(imgArg)) null else imgArg
    var title = titleArg
    // The title falls back to the toolbar text and the URL to the WebView's current URL.
    if (StringUtil.isNull(title)) title = binding.titleTextview.text.toString()
    var url = urlArg
    if (StringUtil.isNull(url)) url = mWebView.url
    var content = contentArg
    // The default message places the title inside 【】 and appends " | " followed by the URL, so
    // title A and URL u produce text with 【A】 and ending in "| u".
    if (StringUtil.isNull(content)) content =
        String.format("我分享了【%s】快来看看吧！ | %s", title, url)
    val gioStr = if (StringUtil.isNull(gioArg)) "" else gioArg
    val id = if (StringUtil.isNull(idArg)) "" else idArg

    val shareData: ShareData = ShareData.shareDataForLink(title ?: "", content ?: "", url ?: "", "").apply {
        this.shareID = id
        // Backslashes are removed before parsing, so an escaped payload such as {\"k\":1} is read
        // as {"k":1}.
        gioExtra = JsonUtils.parseFastJSONObject(gioStr?.replace("\\", ""))
        // Only FORWARD is handled here, and the boolean argument is ignored.
        shareListener = { _: Boolean, media: NC_SHARE_MEDIA ->
            if (media == NC_SHARE_MEDIA.FORWARD) {
                LoginUtils.ensureLoginDo {
                    val intentPublish =
                        Intent(this@shareLinkContent.getAc(), PublishActivity::class.java)
                            .apply {
                                putExtra("type", FeedPubType.LINK)
                                putExtra("entrance", "站内访问")//原生分享来源
                                // The publish screen receives the link under the "link" key of a
                                // map in the "data" extra.
                                putExtra("data", HashMap<String, String>().also {
                                    it["link"] = url!!
                                })
                            }
                    this@shareLinkContent.startActivityForResult(intentPublish, 102)
                }
            }
        }
    }

    ShareHelper(ac, shareData)
        .media(
            arrayListOf(
                NC_SHARE_MEDIA.FORWARD,
                NC_SHARE_MEDIA.WEIXIN,
                NC_SHARE_MEDIA.WEIXIN_CIRCLE, NC_SHARE_MEDIA.QQ,
                NC_SHARE_MEDIA.SINA, NC_SHARE_MEDIA.COPY_LINK
            )
        )
        .go()
}
