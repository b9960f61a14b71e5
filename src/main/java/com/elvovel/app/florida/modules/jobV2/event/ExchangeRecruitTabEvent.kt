package com.elvovel.app.florida.modules.jobV2.event

import com.elvovel.app.florida.modules.jobV2.customView.WrapTabLayout

/**
 * Carries the tab to switch to, as a tab object of WrapTabLayout.
 */
data class ExchangeRecruitTabEvent(val toTab: WrapTabLayout.Tab)
