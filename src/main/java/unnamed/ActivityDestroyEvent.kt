package unnamed

/** 注册流程页面已销毁 */
class ActivityDestroyEvent
