/*
 * A start and end digit for one rolling column; end is mutable because UserNumberHolder may raise
 * it.
 */
package com.elvovel.app.florida.modules.userPage.view

data class UserNumberBean(var start: Int, var end: Int)
