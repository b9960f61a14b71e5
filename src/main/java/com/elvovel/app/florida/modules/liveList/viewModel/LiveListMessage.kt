/*
 * Carries a live entry's id, hot value and status; each defaults to -1.
 */
package com.elvovel.app.florida.modules.liveList.viewModel

data class LiveListMessage(
    val liveId: Int = -1,
    val hotValue: Int = -1,
    val status: Int = -1,
)
