/*
 * Defines the base type for app toasters on top of IToaster. A single static Companion instance
 * carries the TAG enum, whose constants map to the string values default, success_with_img and
 * fail_with_img, and subclasses must implement getTag.
 */
package com.elvovel.app.nc_core.utils.toast;

import com.elvovel.app.florida.commonlib.ability.IToaster;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public abstract class NCToaster implements IToaster {

    @NotNull public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public enum TAG {
            DEFAULT("default"),
            SUCCESS("success_with_img"),
            FAIL("fail_with_img");

            /**
             * Built once from values() when the enum loads, so getEntries returns the same list on
             * each call.
             */
            private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
            @NotNull
            private final String value;
            TAG(String value) {
                this.value = value;
            }
            @NotNull
            public static EnumEntries<TAG> getEntries() {
                return $ENTRIES;
            }
            @NotNull
            public final String getValue() {
                return value;
            }
        }
    }

    public abstract void getTag();
}
