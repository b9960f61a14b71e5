/*
 * Reacts to A/B configuration changes: when the assigned group parses as 1 and the cached dark
 * mode value is 0, it sets night mode to -1.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.nc_core.utils.ABTest;

public final class FollowSystemThemeAb extends ABTest.ABObserver {

    @NonNull
    private final String abGroupName = "app_follow_system_theme";

    @Override
    @NonNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    public final boolean isFollowSystem() {
        String abGroup = getAbGroup();
        if (abGroup != null) {
            Float fFloatOrNull = kotlin.text.StringsKt.toFloatOrNull(abGroup);
            // The group is parsed as a float and then truncated, so "1" and "1.7" both count,
            // while null, non-numeric text or "0.5" give false.
            if (fFloatOrNull != null && ((int) fFloatOrNull.floatValue()) == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigChange(@Nullable String str) {
        super.onConfigChange(str);
        if (isFollowSystem() && NightModeKt.readDarkModeCache() == 0) {
            NightModeKt.setNightMode(NightModeHelper.INSTANCE, -1, true);
        }
    }
}
