package com.elvovel.app.hybrid.update.qaui

/**
 * Which resource package a hybrid biz loads: the test build or the released one. value is what
 * HybridEnvManager keeps in SP per biz.
 */
enum class HybridEnv(val value: String) {
    /**
     * These strings are kept in SP; renaming one loses the stored choices for it.
     */
    TEST("test"),
    RELEASE("release")
}
