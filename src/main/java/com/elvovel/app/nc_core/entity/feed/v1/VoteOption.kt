/*
 * One vote choice, an id with a title, both nullable, parcelable.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteOption(
	val optionId: Int? = 0,
	val optionTitle: String? = ""
):Parcelable
