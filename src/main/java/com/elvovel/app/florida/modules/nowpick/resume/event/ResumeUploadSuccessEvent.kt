/*
 * Carries a mutable uuid string, empty by default, signalling a resume upload.
 */
package com.elvovel.app.florida.modules.nowpick.resume.event

data class ResumeUploadSuccessEvent(
    var uuid: String = ""
)
