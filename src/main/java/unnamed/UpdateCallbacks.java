/*
 * Holds two optional, immutable callbacks for an update: one on success with a boolean and a
 * string, one on failure with an integer and two strings. The no-argument constructor goes through
 * the mask constructor, which replaces each flagged argument with null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateCallbacks {

    @Nullable
    private final Function2<Boolean, String, Unit> updateSuccessCB;

    @Nullable
    private final Function3<Integer, String, String, Unit> updateFailedCB;

    public UpdateCallbacks() {
        // Mask 3 sets bits 1 and 2, so both callbacks end up null.
        this(null, null, 3, null);
    }

    @Nullable
    public final Function3<Integer, String, String, Unit> getUpdateFailedCB() {
        return updateFailedCB;
    }

    @Nullable
    public final Function2<Boolean, String, Unit> getUpdateSuccessCB() {
        return updateSuccessCB;
    }

    //构造参数Kotlin类型是可空的
    public UpdateCallbacks(@Nullable Function2<? super Boolean, ? super String, Unit> updateSuccessCB, @Nullable Function3<? super Integer, ? super String, ? super String, Unit> updateFailedCB) {

        // The unchecked casts drop the wildcards so the getters return exact types; the stored
        // function is the one passed in.
        this.updateSuccessCB = (Function2<Boolean, String, Unit>) updateSuccessCB;
        this.updateFailedCB = (Function3<Integer, String, String, Unit>) updateFailedCB;
    }

    //默认参数的合成构造，mask中置位的参数取默认值null
    public UpdateCallbacks(Function2 updateSuccessCB, Function3 updateFailedCB, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the success callback and bit 2 the failure one; mask 2 keeps success and
        // drops failure.
        this((mask & 1) != 0 ? null : updateSuccessCB, (mask & 2) != 0 ? null : updateFailedCB);
    }

}
