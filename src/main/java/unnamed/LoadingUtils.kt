package unnamed

/** 加载中弹窗，即 [LoadingDialogManager] */
typealias LoadingUtils = LoadingDialogManager
