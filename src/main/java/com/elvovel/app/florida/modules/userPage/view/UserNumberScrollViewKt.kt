/*
 * A shared duration, in milliseconds, for both the digit roll and the swap to text.
 */
@file:JvmName("UserNumberScrollViewKt")

package com.elvovel.app.florida.modules.userPage.view

const val SCROLL_DURATION = 3000L
