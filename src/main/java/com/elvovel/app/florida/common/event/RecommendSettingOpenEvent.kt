package com.elvovel.app.florida.common.event

/**
 * Posted (sticky) when personalised recommendation was switched on, so the home feed reloads.
 */
class RecommendSettingOpenEvent
