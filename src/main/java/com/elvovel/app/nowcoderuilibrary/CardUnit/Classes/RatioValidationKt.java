/*
 * Reports whether a ratio config has a positive horizontal or vertical value, treating a null
 * config as 0 and so as invalid.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes;

import org.jetbrains.annotations.Nullable;

public final class RatioValidationKt {
    public static final boolean validHorizontal(@Nullable NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig ratioConfig) {
        // For example, 1.5 gives true, while 0, a negative value or NaN gives false because the
        // test is strictly greater than zero.
        return (ratioConfig != null ? ratioConfig.getHorizontal() : 0.0F) > 0.0F;
    }

    public static final boolean validVertical(@Nullable NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig ratioConfig) {
        return (ratioConfig != null ? ratioConfig.getVertical() : 0.0F) > 0.0F;
    }
}
