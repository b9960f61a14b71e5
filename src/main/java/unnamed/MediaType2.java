/*
 * Integer media-kind codes, with negative sentinels for none and unknown.
 */
package unnamed;

public class MediaType2 {
    /**
     * Set by a method call at class load, so this cannot serve as a switch case label.
     */
    public static final int IMAGE = com.luck.picture.lib.config.SelectMimeType.ofImage();
    public static final int VIDEO = com.luck.picture.lib.config.SelectMimeType.ofVideo();
    /**
     * 无文件类型
     */
    public static final int NONE = -1;

    /**
     * 未知的文件类型
     */
    public static final int UNKNOWN = -2;
}
