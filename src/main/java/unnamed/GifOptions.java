package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Holds option keys only and cannot be instantiated; both options are memory options, so they are
 * not part of disk cache keys.
 */
public final class GifOptions {

    /**
     * The decode format used for GIF frames. Defaults to {@link DecodeFormat#DEFAULT}.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);

    /**
     * Set to true to disable animation of GIF images. Default is false.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

    private GifOptions() {}
}
