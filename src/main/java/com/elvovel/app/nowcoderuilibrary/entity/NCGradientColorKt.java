/*
 * Null-safe validity test for a gradient colour: true only when the object exists and its
 * getColors result, taken as a Collection, is non-null and non-empty.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class NCGradientColorKt {
    public static final boolean isValid(@Nullable NCGradientColor color) {
        if (color != null) {
            Collection colors = (Collection)color.getColors();
            if (colors != null && !colors.isEmpty()) {
                return true;
            }
        }

        return false;
    }
}
