package com.elvovel.app.nc_nowpick_c.quickLink.subpage.common

import com.elvovel.app.nc_nowpick_c.quickLink.subpage.QuickLinkListFragment
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.QuickLinkListViewModel

/**
 * The job list of an ordinary quick link tab.
 */
class QuickLinkListCommonFragment : QuickLinkListFragment<QuickLinkListViewModel>()
