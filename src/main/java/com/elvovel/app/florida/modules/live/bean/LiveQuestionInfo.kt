/*
 * Holds one audience question from a live session, with its answer, asker and answered state.
 */
package com.elvovel.app.florida.modules.live.bean

/**
 * Only hasSendRequest is mutable; every field has a default.
 */
data class LiveQuestionInfo(

        val answer: String = "",
        val askId: Int = 0,
        var hasSendRequest: Boolean = false,
        val id: Int = 0,
        val isAnswered: Boolean = false,
        val liveId: Int = 0,
        val logo: String = "",
        val nickname: String = "",
        val question: String = ""
)
