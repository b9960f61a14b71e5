package com.elvovel.app.florida.modules.main.entity

/**
 * EventBus event: the home guide asks the recommend page to swipe on by itself.
 */
class RecommendAutoSwipeEvent
