package com.elvovel.app.aiCopilot.search.chat.entity

import com.elvovel.app.aiCopilot.common.entity.AITextContent
import kotlinx.parcelize.Parcelize

/**
 * Function: 搜索后的引导搜索卡片
 */
@Parcelize
data class AISearchRecommendQuery(
    val guessSearch: List<RecommendAISearchQuestions>? = null
) : AITextContent()
