/*
 * Lists four creation kinds, each tied to a fixed integer type code.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

enum class CreationType(val type: Int) {
    Post(1),
    MyPost(10),
    ReplyPost(11),
    Feed(2)
}
