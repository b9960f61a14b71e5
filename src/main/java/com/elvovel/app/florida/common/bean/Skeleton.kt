/*
 * A common item bean holding only a type, which defaults to 1.
 */
package com.elvovel.app.florida.common.bean

data class Skeleton(val type: Int = 1) : NCCommonItemBean
