package unnamed

/** The resume chat's SSE manager under the name the resume chat view model uses. */
typealias SseMsgLinker = AISseManager
