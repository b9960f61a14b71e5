/*
 * Mutable tag state; editState has no default, so every construction must pass it.
 */
package com.elvovel.app.florida.modules.collection.model

import com.elvovel.app.florida.modules.collection.CollectionConstants

data class EditTag (
        var name: String = "",
        var selected: Boolean = false,
        var editState: Boolean,
        var type:CollectionConstants.CollectionTags = CollectionConstants.CollectionTags.NORMAL
    )
