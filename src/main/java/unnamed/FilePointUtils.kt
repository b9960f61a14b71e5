package unnamed

import com.elvovel.app.florida.download.model.FilePoint

import java.io.File

/**
 * Returns the part of the file name before the first "_", or the whole file name
 * when it holds no such separator.
 */
fun FilePoint.bid(): String {
    if (this.fileName.isNullOrEmpty()) {
        return ""
    }
    // A name like "a_b_c" yields "a"; a leading "_" yields an empty string, since only the first
    // piece is returned.
    if (this.fileName.contains("_")) {
        this.fileName.split("_").let {
            if (it.isNotEmpty() && it.size > 1) {
                return it[0]
            }
        }
    }
    return this.fileName
}

fun FilePoint?.downloadedFilePath(): String {
    if (this == null) {
        return ""
    }
    val separator = File.separator
    // Adds a separator only when the path lacks a trailing one, so "dir/" and "dir" both give
    // "dir/name".
    return if (this.filePath.endsWith(separator)) {
        "${this.filePath}${this.realFileName}"
    } else {
        "${this.filePath}$separator${this.realFileName}"
    }
}
