/*
 * Ranks the kinds of home pop. HomePopManager sorts its queue by getLevel() in ascending order, so
 * SPLASH_AD (0) runs before NORMAL (6).
 */
package com.elvovel.app.florida.modules.home.service;

/********************************
 * 弹窗执行优先级
 *******************************/
public enum HomePopLevel {
    SPLASH_AD(0), //开屏广告
    PRIVACY( 1), //隐私协议
    ACTIVITY(2), //活动弹框
    POP_AD(3), //弹出广告
    CLIENT_UPDATE(4), // 客户端更新弹框
    NEWBIE_TASK(5), // 新手任务弹框
    NORMAL(6),  //普通弹框
    EVALUATION(7), //评价弹框
    HOME_SLIDING_GUIDE(8), // 首页滑动引导
    ;

    /**
     * The manager subtracts levels, so only the relative order of these values matters.
     */
    private final int level;

    HomePopLevel(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }
}
