/*
 * Holds the job entries from the company job list endpoint; result defaults to empty.
 */
package com.elvovel.app.florida.modules.company.experience.entity

// 面经岗位数据实体类
data class CompanyAllJobInfo(
    var result: List<Result?> = emptyList()
) {
    /**
     * children is typed Any, so callers must cast it before use.
     */
    data class Result(
        val id: Int = 0,
        val label: String = "",
        val level: Int = 0,
        val children: Any = Any()
    )
}
