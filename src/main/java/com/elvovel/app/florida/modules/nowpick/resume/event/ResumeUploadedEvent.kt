/*
 * Holds a single mutable uuid string as an event payload.
 */
package com.elvovel.app.florida.modules.nowpick.resume.event

class ResumeUploadedEvent(var uuid: String)
