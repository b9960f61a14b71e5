/*
 * Turns raw author fields into one NCIdentityView configuration and applies it with a single
 * setData call. The icons are sorted into three lists: level icons, identity icons, and icons
 * shown next to the name. The publish date is formatted only on request. A click handler is built
 * that opens the author's user page behind a login check and tags the launch with a tap source
 * taken from the data type.
 */
package com.elvovel.app.florida.common.widget.cardUnitHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.UserNameColorUtil
import com.elvovel.app.nc_core.entity.account.UserMemberInfo
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCIdentityView
import java.util.Date
import unnamed.PathTracker
import unnamed.ServerTimeProvider
import unnamed.UserActivityInfo

class NCIdentityViewHelper {
    companion object {
        fun handleView(
            context: Context,
            ncIdentityView: NCIdentityView,
            head: String, // 头像url
            headDecorate: String, // 头像框url
            name: String, // 用户名
            identityName: String, // 身份描述
            authorHonorLevel: Int, // 用户等级图标
            identityLevel: Int, // 总的用户身份特征，用来区分是否在后面加一个认证的logo
            authorId: Int = 0, // 用户id
            activityInfo: UserActivityInfo? = null, // 用户的活跃度信息相关
            isRecommend: Boolean? = false, // 是否是推荐的广告

            // 埋点需要
            dataType: Int? = null,

            showDate: Boolean = false,
            publishDate: Long? = null, // 发布时间
            member: UserMemberInfo? = null,
            // 右上角三个点的点击回调
            moreOptionsCallback: (() -> Unit)? = null,
            // 用户信息点击的外部回调
            extraClickCallback: (() -> Unit)? = null,
            // 活跃度icon的点击回调
            activityIconClickCallback: ((UserActivityInfo) -> Unit)? = null,
            // 是否是深色模式
            isDark: Boolean = false
        ) {
            // Holds mixed items: a drawable id for the honor level, added for any identityLevel of
            // zero or more, followed by the activity info object when present. A negative
            // identityLevel hides the level icon.
            val levelIcons: ArrayList<Any> = arrayListOf()
            if (identityLevel >= 0) {
                levelIcons.add(
                    UserNameColorUtil.getUserLevelDrawableID(authorHonorLevel)
                )
            }
            activityInfo?.let { levelIcons.add(it) }

            val identityIcons: ArrayList<Any> = arrayListOf()
            val nameIdentityIcons: ArrayList<Any> = arrayListOf()
            // A level of 6 or more adds the hr icon here. Because that level is also above 0, it
            // can add a name-side icon below as well.
            if (identityLevel > 5) {
                identityIcons.add(R.drawable.ic_identity_hr)
            }
            // The date stays an empty string unless showDate is true and a publish time is given.
            val date = if (showDate && publishDate != null) {
                ServerTimeProvider.formatDateType2(Date(publishDate))
            } else {
                ""
            }

            if (identityLevel > 0) {
                val identityIcon = UserNameColorUtil.getIdentityIcon(identityLevel)
                // The looked-up value is used as a drawable id only when it is positive, so 0
                // means no icon.
                if (identityIcon > 0) {
                    nameIdentityIcons.add(identityIcon)
                }
            }

            if (isRecommend == true) {
                nameIdentityIcons.add(R.drawable.ic_card_ad_recommend)
            }

            // No handler is built for authorId 0 or less, or when the view already sits inside a
            // UserPageActivity. Otherwise the context is cast to Activity, so callers must pass an
            // Activity.
            val onIdentityViewClick: (() -> Unit)? = if (authorId > 0 && context !is UserPageActivity) {
                {
                    val activity = context as Activity
                    val intent = Intent(activity, UserPageActivity::class.java)
                    val tapSource = generateTapSource(dataType)
                    if (tapSource != null) {
                        intent.putExtra("tapSource", tapSource)
                    }
                    intent.putExtra("uid", authorId.toLong())
                    // Only the activity launch is passed to ensureLoginDo; extraClickCallback is
                    // called right after that call, not inside its block.
                    LoginUtils.ensureLoginDo { activity.startActivity(intent) }
                    // 外部额外点击的回调
                    extraClickCallback?.invoke()
                }
            } else {
                null
            }

            val memberIcon = member?.icon ?: ""
            // Only dark mode passes a fixed grey text colour; light mode passes null.
            val textColor = if (isDark) {
                Color.parseColor("#CCCCCC")
            } else {
                null
            }
            // The arguments are positional, so their order must match the parameter order of
            // NCIdentityViewConfig's constructor.
            ncIdentityView.setData(
                NCIdentityView.NCIdentityViewConfig(
                    head,
                    headDecorate,
                    name,
                    levelIcons,
                    identityName,
                    date,
                    identityIcons,
                    nameIdentityIcons,
                    memberIcon,
                    textColor,
                    onIdentityViewClick,
                    activityIconClickCallback,
                    moreOptionsCallback
                )
            )
        }

        /**
         * A null type, or any type not listed, gives null, and the intent then carries no
         * tapSource. Types 2 and 201 share a label; the result joins the current path name, the
         * label and a fixed suffix with hyphens.
         */
        private fun generateTapSource(type: Int?) = type?.let {
            val part = when (it) {
                3 -> "广告"
                4 -> "试卷"
                7 -> "博客"
                2, 201 -> "动态"
                1 -> "帖子"
                else -> null
            }
            part?.let {
                "${PathTracker.instance.thisPathName}-${part}-点击用户头像"
            }
        }
    }
}
