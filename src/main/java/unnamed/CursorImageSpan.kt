package unnamed

import android.graphics.drawable.Drawable

/**
 * The cursor image that follows streaming text: drawn centred on its text line like [DrawableSpan],
 * with [source] as the span's source text.
 */
class CursorImageSpan(drawable: Drawable, private val source: String) : DrawableSpan(drawable) {
    /**
     * Returns the given text, not anything from the drawable, as the span's source.
     */
    override fun getSource(): String = source
}
