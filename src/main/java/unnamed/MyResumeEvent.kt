package unnamed

/** ResumeUploadedEvent, as the event is known elsewhere. */
typealias MyResumeEvent = com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadedEvent
