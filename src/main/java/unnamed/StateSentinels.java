package unnamed;

/**
 * Each symbol is its own instance, so identity tells them apart.
 */
public final class StateSentinels {
    @NonNull2
    @Volatile
    public static final StateSymbol NULL_STATE = new StateSymbol("NULL");

    @NonNull2
    @Volatile
    public static final StateSymbol UNINITIALIZED_STATE = new StateSymbol("UNINITIALIZED");

    @NonNull2
    @Volatile
    public static final StateSymbol DONE_STATE = new StateSymbol("DONE");
}
