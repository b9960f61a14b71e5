package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 根据知识掌握程度出卷
 */
@Parcelize
data class AcknowledgeMakePaperRequest(
    val tagIdSets: Set<String>? = null,

    /**
     * 根据知识掌握程度出卷 岗位id
     */
    val questionJobId: String? = null,

    /**
     * 根据知识掌握程度出卷 试卷来源
     */
    val source: String? = null,

    val questionTabId : String?=null,

    val pageType: String? = null,

    /**
     * 根据知识掌握程度出卷 试题难度
     */
    val difficulty: String? = null,

    /**
     * 根据知识掌握程度出卷 试卷分类
     */
    val paperType: String? = null,

    /**
     * 根据知识掌握程度出卷  试卷的题目数量
     */
    val questionCount :String? =null,

    /**
     * 根据知识掌握程度出卷  重新生成一份同考点试卷
     */
    val retryTestId : String? =null,

    /**
     * 按题目出卷：题目 ID 集合、原试卷、测评、原题 UUID、题量与父题 UUID
     */
    val ids: Set<String>? = null,
    val originPaperId: String? = null,
    val testId: String? = null,
    val originPaperQuestionUUID: String? = null,
    val questionNum: String? = null,
    val parentQuestionUUID: String? = null
) : Parcelable
