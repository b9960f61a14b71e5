package unnamed

/** 测试结果页要求关闭页面 */
class FinishActivityEvent
