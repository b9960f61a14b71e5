/*
 * Wraps a list of tag strings, empty by default.
 */
package com.elvovel.app.florida.modules.collection.model

data class TagsBean(val result : ArrayList<String> = arrayListOf<String>())
