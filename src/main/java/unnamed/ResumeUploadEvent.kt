package unnamed

/** ResumeUploadedEvent, as the event is known elsewhere. */
typealias ResumeUploadEvent = com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadedEvent
