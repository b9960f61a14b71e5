/*
 * A list of ReferCompaniesItem entries that also acts as a common item bean.
 */
package com.elvovel.app.florida.common.bean

class ReferCompanies : ArrayList<ReferCompaniesItem>(), NCCommonItemBean
