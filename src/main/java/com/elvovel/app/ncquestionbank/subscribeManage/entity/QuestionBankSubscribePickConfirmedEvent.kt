/*
 * Carries a list of picked question tabs as a single event value.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity

import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem

data class QuestionBankSubscribePickConfirmedEvent(
    val subscribeTypes: List<QuestionTabItem>
)
