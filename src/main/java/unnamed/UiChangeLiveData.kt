package unnamed

/** The UI changes a ViewModel asks of its page; CommonUiChangeLiveData holds the common ones. */
open class UiChangeLiveData
