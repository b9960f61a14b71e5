package unnamed

/** 用户自定义题库有变化，[changed] 为 true 时需要刷新 */
class ChangedEvent(val changed: Boolean)
