package unnamed

/** ViewUtils under this name. */
typealias ViewBindingUtils = unnamed.ViewUtils
