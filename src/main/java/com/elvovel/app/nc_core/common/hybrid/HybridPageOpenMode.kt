package com.elvovel.app.nc_core.common.hybrid

/**
 * Each constant pairs a mode with a displayType; only BOTTOM_SHEET uses mode "1", and every
 * Activity variant shares mode "0".
 */
enum class HybridPageOpenMode(
    /**
     * 打开H5使用到的mode。
     */
    val mode: String,
    /**
     * 打开H5使用到的displayType，指定跳转之后打开的页面是否自带标题栏。
     * <p>
     * 0表示打开不带标题栏的 WebActivity；
     * 1表示打开带标题栏的 WebActivity；
     * 2表示打开全屏的 WebActivity；
     */
    val displayType: String
) {
    /**
     * 打开不带标题的 WebActivity页面
     */
    ACTIVITY_NO_TITLE("0", "0"),

    /**
     * 打开带标题的 WebActivity页面
     */
    ACTIVITY_WITH_TITLE("0", "1"),

    /**
     * 打开全屏的 WebActivity页面
     */
    ACTIVITY_FULL_SCREEN("0", "2"),

    /**
     * 打开BottomSheet
     */
    BOTTOM_SHEET("1", "1"),
}
