/*
 * Wraps a nullable list of CompanyAdInfo entries; it has no default.
 */
package com.elvovel.app.company.home_company.entity

import java.util.ArrayList

data class CompanyAdInfoList(
    val result: ArrayList<CompanyAdInfo>?
)
