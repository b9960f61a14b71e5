/*
 * Holds a single Int position; not a data class, so equality is by identity.
 */
package com.elvovel.app.florida.modules.jobV2.event

class MainPositionEvent(val position: Int)
