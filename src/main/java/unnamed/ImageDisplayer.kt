package unnamed

/** 图片加载入口，同 [ImageLoader2] */
class ImageDisplayer {
    /**
     * The companion forwards every call to ImageLoader2.defaultDisplayer, so callers use
     * ImageDisplayer.displayImage(...) with no instance.
     */
    companion object : ImageLoader2.ImageDisplayer by ImageLoader2.defaultDisplayer
}
