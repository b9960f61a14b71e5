/*
 * Three StateSymbol constants marking null, uninitialized and done states; each is one shared
 * instance, so identity comparison tells them apart.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class StateSentinels {
    @NotNull
    @Volatile
    public static final StateSymbol NULL_STATE = new StateSymbol("NULL");

    @NotNull
    @Volatile
    public static final StateSymbol UNINITIALIZED_STATE = new StateSymbol("UNINITIALIZED");

    @NotNull
    @Volatile
    public static final StateSymbol DONE_STATE = new StateSymbol("DONE");
}
