/*
 * Mutable display flags for a card: by default likes are not clickable and the date is shown.
 */
package com.elvovel.app.florida.common.widget.cardUnitHelper

data class NCCustomViewConfig(
    var likeClickable: Boolean = false,
    var showDate: Boolean = true
)
