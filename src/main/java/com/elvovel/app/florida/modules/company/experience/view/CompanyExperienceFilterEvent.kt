/*
 * Carries a filter map, posted on EventBus when Flutter sends interviewFilterData.
 */
package com.elvovel.app.florida.modules.company.experience.view

data class CompanyExperienceFilterEvent(
    val filter: Map<String, Any>
)
