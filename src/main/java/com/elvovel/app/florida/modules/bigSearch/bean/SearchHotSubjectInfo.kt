/*
 * Wraps one list of HotSubject entries and defaults to an empty list when no value is passed.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchHotSubjectInfo(
    val hotSubjects: List<HotSubject> = emptyList()
)
