/*
 * Immutable event payload holding a page number and an integer key.
 */
package com.elvovel.app.florida.modules.homePage.event

class HomePageEvent(
    val page: Int,
    val key: Int,
    )
