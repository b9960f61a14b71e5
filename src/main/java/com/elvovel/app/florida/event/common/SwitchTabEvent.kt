/*
 * Tab-switch event: a position, optional sub-positions that default to -1, and optional params.
 */
package com.elvovel.app.florida.event.common

class SwitchTabEvent @JvmOverloads constructor(
    var position: Int,
    var subPosition: Int = -1,
    var thirdPositon: Int = -1
) {
    var params: HashMap<String, Any>? = null
}
