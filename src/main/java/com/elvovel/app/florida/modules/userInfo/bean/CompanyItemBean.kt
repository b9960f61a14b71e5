/*
 * Company id and name pair; equals and hashCode use only companyId, ignoring differing names.
 */
package com.elvovel.app.florida.modules.userInfo.bean

data class CompanyItemBean(
    val companyId: Long = 0L,
    val companyName: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return other is CompanyItemBean && this.companyId == other.companyId
    }

    override fun hashCode(): Int {
        return companyId.hashCode()
    }

}
