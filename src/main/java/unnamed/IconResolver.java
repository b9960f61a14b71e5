/*
 * Translates icon name strings into drawable resource ids drawn from two resource modules. It has
 * two sentinel results: NO_DRAWABLE for no match and GONE_DRAWABLE for hiding.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.nc_core.R;

public final class IconResolver {
    /**
     * Android resource ids are never 0, so this value cannot collide with a real drawable.
     */
    public static final int NO_DRAWABLE = 0;
    /**
     * Negative, so it differs from NO_DRAWABLE and from every real id; returned only for the name
     * gone.
     */
    public static final int GONE_DRAWABLE = -1;

    @NotNull
    public static final IconResolver INSTANCE = new IconResolver();

    private IconResolver() {
    }

    /**
     * Null and unrecognized names both give NO_DRAWABLE. Matching is exact and case-sensitive:
     * Share gives 0, while share gives ic_share_white.
     */
    public final int getDrawableByName(@Nullable String iconName) {
        if (iconName == null) {
            return NO_DRAWABLE;
        }
        switch (iconName) {
            case "arrow-left":
                return R.drawable.ic_common_back_black;
            case "gone":
                return GONE_DRAWABLE;
            case "share":
            case "hybrid_ic_action_share":
                return R.drawable.ic_share_white;
            case "hybrid_ic_nav_notice":
                return R.drawable.hybrid_ic_nav_notice;
            case "hybrid_ic_common_more_black":
                return R.drawable.ic_common_more_black;
            case "hybrid_ic_common_wechat":
                return R.drawable.hybrid_ic_common_wechat;
            case "hybrid_ic_nav_notice_closed":
                return R.drawable.hybrid_ic_nav_notice_closed;
            case "send":
                return R.drawable.ic_send_white_24dp;
            case "more":
                return R.drawable.ic_bridge_menu_more;
            case "search":
                // Taken from the UI library module's R class rather than the core module's.
                return com.elvovel.app.nowcoderuilibrary.R.drawable.ic_search;
            case "post":
                return R.drawable.discuss_icon_edit;
            default:
                return NO_DRAWABLE;
        }
    }
}
