/*
 * Groups fixed strings in nested holder classes, one for request paths and one for preference
 * keys, each with a singleton INSTANCE beside static constants usable without it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Constants2 {

    @NotNull
    public static final Constants2 INSTANCE = new Constants2();

    private Constants2() {
    }

    /**
     * COMMON_SETTINGS_URL is assigned from COMMON_SETTINGS_PATH, so the two names always hold the
     * same string.
     */
    public static final class UrlPaths {

        @NotNull
        public static final UrlPaths INSTANCE = new UrlPaths();

        @NotNull
        public static final String COMMON_SETTINGS_PATH = "/profile/common-settings-once";

        /** 与 {@link #COMMON_SETTINGS_PATH} 相同 */
        @NotNull
        public static final String COMMON_SETTINGS_URL = COMMON_SETTINGS_PATH;

        private UrlPaths() {
        }
    }

    /**
     * Preference key strings; renaming a value would leave data stored under the old key unread.
     */
    public static final class PrefKeys {

        @NotNull
        public static final PrefKeys INSTANCE = new PrefKeys();

        /** 水印模式开关 */
        @NotNull
        public static final String KEY_WATERMARK_MODE_SWITCH = "pref_watermark_mode_switch";

        /** 3G 播放开关 */
        @NotNull
        public static final String KEY_3G_PLAY = "pref_3g_play";

        /** 3G 下载开关 */
        @NotNull
        public static final String KEY_3G_DOWNLOAD = "pref_3g_download";

        private PrefKeys() {
        }
    }
}
