package unnamed

/** SwitchUtils under another name. */
typealias SwitchButtonUtil = SwitchUtils
