/*
 * Holds one paper's listing data, with a default for every field, and treats two papers as equal
 * whenever their ids match, even if scores, names or counts differ.
 */
package com.elvovel.app.florida.common.bean

data class Paper(
    val avgTotal: Double = 0.0,
    val diffcult: Int = 0,
    val duration: Int = 0,
    val iconCode: Int = 0,
    val id: Long = 0,
    val imgUrl: String = "",
    val isAuthorize: Boolean = false,
    val isIntelligentPaper: Boolean = false,
    val paperName: String = "",
    val personTotal: Int = 0,
    val questionCount: Int = 0,
    val score: Int = 0,
    val tagName: String = "",
    val vCompany: Boolean = false,
    val year: Int = 0,
    val jobName: String = "",
    val jobNameStr: String? = null,
    val cursorScore: Double = 0.0
): NCCommonItemBean {

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }

        // A null other gives a null class here, so it compares unequal and the method returns
        // false.
        if (Paper::class.java != other?.javaClass) {
            return false
        }

        other as Paper

        return id == other.id
    }

    /**
     * Hashes only the id to stay consistent with equals, so papers sharing an id deduplicate in
     * sets and map keys.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
