package unnamed

import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL

/**
 * Gradient background images of page headers, light and dark (the number is the height in dp).
 */
object GradientImageUrls {
    @JvmField
    val URL_GRADIENT_HEADER_BG_188 = NCImageURL(
        "https://static.example/files/gradient_header_bg_188.png",
        "https://static.example/files/gradient_header_bg_188_night.png",
        0,
        0
    )
}
