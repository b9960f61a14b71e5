/*
 * Carries one barrage message and lets it travel through an Android Parcel. Each nullable number
 * is written as an int flag, 1 when present and 0 when null, followed by the value only when
 * present. CREATOR reads the same sequence back, so the write order in writeToParcel and the
 * argument order in createFromParcel must stay in step. Helper methods decide whether a message
 * may be picked for a reply, map userLevel to a drawable, and choose the text to show.
 */
package com.elvovel.app.florida.modules.live.bean.webSocket

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.framework.routerText.RouterText

@Keep
data class BarrageMsgBean(
    var content: String? = "",
    val createTime: Long? = 0L,
    val id: Long? = 0L,
    val level: String? = MsgLevel.FREE.value,
    val nickname: String? = "",
    val relativeTime: Long? = 0L,
    val type: String? = MsgType.NORMAL.value,
    val userId: Long? = 0L,
    val userLevel: Int? = 0,
    val richContentAPP: RouterText? = null
) : Parcelable {
    /**
     * 是否可以选中弹幕进行回复
     */
    fun canBeReplied(): Boolean {
        // A null type matches neither constant, so such messages return false.
        return this.type == MsgType.NORMAL.value
                || this.type == MsgType.AUTHORITY.value
    }

    /**
     * 用户等级
     */
    fun getUserLevelLabelRes(): Int {
        // 无用户等级信息
        if (userLevel == null) {
            return 0
        }
        when {
            // 不合法的用户等级
            userLevel <= 0 -> {
                // 0 is never a valid Android resource id, so null and non-positive levels yield a
                // value that names no drawable.
                return 0
            }

            // Each branch compares against one UserLevel constant; any positive value that matches
            // none of them, not only a larger one, ends in else.
            userLevel == UserLevel.LEVEL_0.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_0
            }
            userLevel == UserLevel.LEVEL_1.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_1
            }
            userLevel == UserLevel.LEVEL_2.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_2
            }
            userLevel == UserLevel.LEVEL_3.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_3
            }
            userLevel == UserLevel.LEVEL_4.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_4
            }
            userLevel == UserLevel.LEVEL_5.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_5
            }
            userLevel == UserLevel.LEVEL_6.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_6
            }
            userLevel == UserLevel.LEVEL_7.value -> {
                return R.drawable.ic_liveroom_barrage_user_level_7
            }
            else -> {
                // 更高等級 先用等級 7
                return R.drawable.ic_liveroom_barrage_user_level_7
            }
        }
    }

    /**
     * 获取弹幕文字
     */
    fun getContentText(): CharSequence? {
        // Prefers the text of richContentAPP; if richContentAPP is null or its text() returns
        // null, the plain content string is used, and null comes back only when both are missing.
        return richContentAPP?.text() ?: content
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarrageMsgBean> {
            override fun createFromParcel(source: Parcel): BarrageMsgBean {
                // Arguments follow constructor order and must consume the Parcel exactly as
                // writeToParcel wrote it: for each nullable number an int flag is read first, and
                // the let block reads the value only when the flag is nonzero. For example, a
                // createTime flag of 0 yields null and leaves the next read at the id flag.
                return BarrageMsgBean(
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                    source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                    source.readString(),
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                    source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                    source.readParcelable(BarrageMsgBean::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<BarrageMsgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        when (createTime) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(createTime)
            }
        }
        when (id) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(id)
            }
        }
        dest.writeString(level)
        dest.writeString(nickname)
        when (relativeTime) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(relativeTime)
            }
        }
        dest.writeString(type)
        when (userId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(userId)
            }
        }
        when (userLevel) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(userLevel)
            }
        }
        // writeParcelable records a null marker when richContentAPP is null, and readParcelable
        // with this class's loader restores it as null.
        dest.writeParcelable(richContentAPP, flags)
    }
}
