/*
 * Maps an A/B test group, read through the ABObserver base under the group name given here, to one
 * of three header styles. headerStyle takes the group string and reads it as a float. It then
 * truncates that to a whole number and looks the number's text up among the style values, so it
 * never returns null.
 */
package com.elvovel.app.florida.modules.homePageV3.ab;

import com.elvovel.app.nc_core.utils.ABTest;

import kotlin.text.StringsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class HomeHeaderStyleAB extends ABTest.ABObserver {

    @NotNull
    private final String abGroupName = "companyBanner_Version_0";

    public enum HeaderStyle {
        H0("0"),
        H1("1"),
        H2("2");


        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final String value;

        @NotNull
        private static final EnumEntries<HeaderStyle> entries = EnumEntriesKt.enumEntries(values());

        public static final class Companion {
            private Companion() {
            }

            /** Returns the style whose value matches, falling back to H0. */
            @NotNull
            public final HeaderStyle parse(@Nullable String value) {
                // Comparison is exact string equality, so "1.0" would not match here; headerStyle
                // turns the group into "1" before calling.
                for (HeaderStyle entry : HeaderStyle.getEntries()) {
                    if (Intrinsics.areEqual(entry.getValue(), value)) {
                        return entry;
                    }
                }
                return HeaderStyle.H0;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static EnumEntries<HeaderStyle> getEntries() {
            return entries;
        }

        HeaderStyle(String str) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    @Override
    @NotNull
    public String getAbGroupName() {
        return this.abGroupName;
    }

    @NotNull
    public final HeaderStyle headerStyle() {
        HeaderStyle.Companion companion = HeaderStyle.Companion;
        // For example, "1.0" becomes 1 and H1, and "2.7" truncates to 2 and H2. "-0.5" truncates
        // to 0 and H0, and a null or non-numeric group gives H0.
        String abGroup = getAbGroup();
        Float fFloatOrNull = abGroup != null ? StringsKt.toFloatOrNull(abGroup) : null;
        return companion.parse(fFloatOrNull != null ? Integer.valueOf((int) fFloatOrNull.floatValue()).toString() : null);
    }
}
