/*
 * Holds one question's summary as a Parcelable whose fields all have defaults, so it can be built
 * from partial data and passed between Android components; both checks compare memberLevel against
 * QuestionMemberLevelEnum levels.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.v1.QuestionMemberLevelEnum
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleQuestionInfo(
    val questionId:String? = null,
    val questionTitle:String? = null,
    val questionNo:String? = null,
    val difficulty:Int? = 0,
    val topicId:String? = null,
    val acceptRate:String? = null,
    val questionAnswerCount:Long? = 0,
    val postCount:Long? = 0,
    val accept:Boolean? = null,
    val isMember:Boolean? = false,// vip 是否题库vip
    val hasMemberVideo:Boolean? = false,
    val videoId:String? = null,
    val memberLevel:Int = 0,
    val vipRouter:String? = null,
    val commonTags:List<NCTagWrapper<*>>? = null
): Parcelable {

    /**
     * Only memberLevel decides this; isMember and vipRouter play no part.
     */
    fun needPaid():Boolean {
        return QuestionMemberLevelEnum.MEMBER.level == memberLevel
    }

    /**
     * Needs both the FREE_UNLOCK level and a non-null vipRouter, so a matching level with
     * vipRouter null gives false.
     */
    fun zeroUnlock():Boolean{
        return QuestionMemberLevelEnum.FREE_UNLOCK.level == memberLevel && vipRouter != null
    }
}
