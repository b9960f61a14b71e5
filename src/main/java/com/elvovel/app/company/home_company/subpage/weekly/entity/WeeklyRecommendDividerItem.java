/*
 * An empty HomeCompanyListItem with no fields, so instances differ only by identity.
 */
package com.elvovel.app.company.home_company.subpage.weekly.entity;

import com.elvovel.app.company.home_company.entity.HomeCompanyListItem;

public final class WeeklyRecommendDividerItem implements HomeCompanyListItem {
}
