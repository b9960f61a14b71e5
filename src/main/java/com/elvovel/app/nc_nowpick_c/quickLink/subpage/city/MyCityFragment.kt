package com.elvovel.app.nc_nowpick_c.quickLink.subpage.city

import com.elvovel.app.nc_nowpick_c.quickLink.subpage.QuickLinkListFragment

/**
 * The "my city" tab: the job list of the user's cities, asking for a city when none is set
 * (MyCityViewModel).
 */
class MyCityFragment : QuickLinkListFragment<MyCityViewModel>()
