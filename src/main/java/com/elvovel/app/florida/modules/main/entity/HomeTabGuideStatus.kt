package com.elvovel.app.florida.modules.main.entity

/**
 * What the home tab guide currently asks the user to do: swipe to the next page or refresh.
 */
enum class HomeTabGuideStatus {
    /**
     * The starting step. HomeTabStyle starts with it and resets to it.
     */
    SWIPE,
    REFRESH
}
