/*
 * Empty marker type that entries of the company home list implement, such as
 * WeeklyRecommendDividerItem.
 */
package com.elvovel.app.company.home_company.entity;

public interface HomeCompanyListItem {
}
