/*
 * Parcelable share payload of link, content, share-sheet text and title, and the root user's
 * brief. Every field defaults to null except unCreateShare, which defaults to false.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppShareData(val alink:String? = null, //分享url
                        val contentRoot:String? = null,// 分享的内容
                        val showMessage:String? = null,// 系统分享框展示的内容
                        val rootUserBrief:UserBrief? = null,
                        val titleRoot:String? = null, //系统分享框标题
                        val unCreateShare:Boolean = false //是否不展示分享机器人
                        ):Parcelable
