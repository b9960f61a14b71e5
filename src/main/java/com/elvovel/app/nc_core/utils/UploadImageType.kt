package com.elvovel.app.nc_core.utils

/**
 * The "type" part of a file upload, telling the server what the file is for.
 */
enum class UploadImageType(val type: String) {
    /**
     * The string is sent to the server; renaming a constant keeps uploads working, but changing
     * the string does not.
     */
    TYPE_IMAGE("image"),
    TYPE_RESUME("resume")
}
