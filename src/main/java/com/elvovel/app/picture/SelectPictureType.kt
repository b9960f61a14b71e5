package com.elvovel.app.picture

/**
 * Where a picture is taken from.
 */
enum class SelectPictureType {
    /**
     * CAMERA takes a new photo. ALBUM picks an existing picture.
     */
    CAMERA,
    ALBUM
}
