package com.elvovel.app.aiCopilot.search.record.view

/**
 * The two record lists of AI search: the chat history and the favourites. value is what the
 * fragments pass in their arguments ("type").
 */
enum class AISearchRecordType(val value: Int) {
    HISTORY(0),
    FAVORITE(1);

    companion object {
        /**
         * Values other than 0 and 1 fall back to HISTORY instead of throwing.
         */
        fun fromInt(value: Int): AISearchRecordType = values().firstOrNull { it.value == value } ?: HISTORY
    }
}
