package com.elvovel.app.florida.common.event

/**
 * The education prompt of the home page: its title and the choices offered ([value]).
 */
class EducationUpdateEvent(
    val title: String? = null,
    val value: List<String> = emptyList(),
)
