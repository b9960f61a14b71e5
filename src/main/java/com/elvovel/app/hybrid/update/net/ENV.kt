package com.elvovel.app.hybrid.update.net

/**
 * Hybrid package server environments; env is the value kept in SP ("hybrid_net_env"), envName the
 * label the QA page lists. M is the online environment.
 */
enum class ENV(val env: Int, val envName: String) {
    /**
     * env numbers are kept in SP; renumbering changes which environment a saved value selects.
     */
    M(0, "online"),
    PRE(1, "pre"),
    DEV(2, "dev")
}
