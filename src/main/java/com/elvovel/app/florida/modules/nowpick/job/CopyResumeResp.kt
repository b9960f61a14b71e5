/*
 * Response carrying the ID of a copied resume, empty when absent.
 */
package com.elvovel.app.florida.modules.nowpick.job

data class CopyResumeResp(
    val resumeId: String = "",
)
