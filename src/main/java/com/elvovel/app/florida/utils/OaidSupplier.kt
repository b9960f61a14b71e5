package com.elvovel.app.florida.utils

/**
 * The device's advertising id (OAID). The identifier SDK that supplies it is not part of this
 * build, so the answer is at once an empty id, and callers carry on without one.
 */
object OaidSupplier {

    /**
     * Always empty. The wait t is ignored and the call returns at once.
     */
    private const val oaid: String = ""

    /** Waits at most [t] ms for the id; returns "" when there is none. */
    @JvmStatic
    fun getOaidSync(t: Long = 1000L): String = oaid
}
