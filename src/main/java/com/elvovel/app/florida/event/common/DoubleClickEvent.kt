package com.elvovel.app.florida.event.common

/**
 * Posted when the bottom tab at [position] is tapped twice: the page scrolls to its top and refreshes.
 */
class DoubleClickEvent(val position: Int)
