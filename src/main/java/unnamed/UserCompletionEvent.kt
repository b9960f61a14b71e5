package unnamed

/** CompletionEvent, as the event is known elsewhere. */
typealias UserCompletionEvent = com.elvovel.app.florida.modules.userInfo.event.CompletionEvent
