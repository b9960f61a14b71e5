/*
 * Implements the router's ShareService. An image share opens a MoreActionHelper board that carries
 * image share data built from the arguments. A link share is handed to ShareUtil as it is.
 */
package com.elvovel.app.florida.activity.common.provider

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.moreactions.MoreActionHelper
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.utils.ShareUtil
import com.elvovel.app.router.app.service.ShareService

@Route(path = "/appService/shareService")
class ShareServiceImpl : ShareService {
    override fun init(context: Context?) {

    }

    override fun shareImage(activity: AppCompatActivity?,title: String?, content: String?, imageUrl: String?, withPosterGenerate: Boolean, shareID: String?, gioExtra:Map<String,Any>?) {
        // Nothing happens when the activity is null, or when imageUrl is null or empty.
        activity?.let {
            if(!imageUrl.isNullOrEmpty()) {
                MoreActionHelper().board(it) { item,data ->

                }.withData(
                    MoreActionsData(
                        null,
                        ShareData.shareDataForImage(
                            StringUtil.check(title), StringUtil.check(content), 
                            imageUrl, null, withPosterGenerate).apply {
                            this.shareID = shareID
                            // gioExtra is wrapped in a fastjson JSONObject only when it has
                            // entries, so a null or empty map leaves the share data's own gioExtra
                            // untouched.
                            if (gioExtra != null && gioExtra.isNotEmpty()) {
                                this.gioExtra = JSONObject(gioExtra)
                            }
                        }
                    )
                ).go()
            }
        }
    }

    override fun shareLink(
        activity: Activity?,
        title: String?,
        desc: String?,
        link: String?,
        imageUrl: String?,
        shareId: String?,
        callback: ((Bitmap) -> Unit)?
    ) {
        // Every argument is passed on unchanged, so ShareUtil decides how a null activity, link or
        // callback is handled.
        ShareUtil.shareLink(activity, title, desc, link, imageUrl, shareId, callback)
    }
}
