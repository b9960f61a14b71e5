package unnamed

import android.graphics.drawable.Drawable

/** An emoji picture in text, kept with its bracketed name and drawn centred on the text line. */
class EmojiImageSpan(drawable: Drawable, val emojiName: String?) : NcDrawableSpan(drawable)
