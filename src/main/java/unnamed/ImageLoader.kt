package unnamed

/**
 * 图片加载入口，与 [ImageLoader2] 同一套 Glide 实现。
 */
class ImageLoader {

    interface ImageDisplayer : ImageLoader2.ImageDisplayer

    /**
     * INSTANCE, defaultDisplayer and instance are all this same companion. Every call goes to
     * ImageLoader2.defaultDisplayer.
     */
    companion object : ImageDisplayer, ImageLoader2.ImageDisplayer by ImageLoader2.defaultDisplayer {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val defaultDisplayer: ImageDisplayer = this

        val instance: ImageDisplayer get() = this
    }
}
