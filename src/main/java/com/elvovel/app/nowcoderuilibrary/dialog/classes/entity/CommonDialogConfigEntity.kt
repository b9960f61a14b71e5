package com.elvovel.app.nowcoderuilibrary.dialog.classes.entity

/**
 * Config of the common text dialog: plain or rich (HTML) content, a hint line, and an optional top
 * image from a resource or a URL.
 */
open class CommonDialogConfigEntity : BaseDialogConfigEntity() {
    var content: CharSequence? = null
    var richContent: String? = null
    var hint: String? = null
    var imgResId: Int = 0
    /**
     * When set, it wins over imgResId in imageSrc.
     */
    var imgUrl: String? = null
    /** Height of the top image in px; not positive keeps the layout's height. */
    var imageHeight: Int = -2

    /**
     * A zero or negative resource id and a null or empty URL both count as no image.
     */
    val isImageModel: Boolean
        get() = imgResId > 0 || !imgUrl.isNullOrEmpty()

    /** The image to load: the URL when there is one, else the resource id. */
    val imageSrc: Any
        get() = if (!imgUrl.isNullOrEmpty()) imgUrl!! else imgResId
}
