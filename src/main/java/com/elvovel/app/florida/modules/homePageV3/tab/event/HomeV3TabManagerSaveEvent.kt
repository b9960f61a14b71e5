package com.elvovel.app.florida.modules.homePageV3.tab.event

import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData

/**
 * EventBus event: the user saved the tab manager; tabList is the new order of the home tabs.
 */
class HomeV3TabManagerSaveEvent(val tabList: ArrayList<HomeV3TabTagData>)
