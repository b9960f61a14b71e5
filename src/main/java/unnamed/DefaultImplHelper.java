package unnamed;

public final class DefaultImplHelper {

    /**
     * Forwards to the target's defaultImpl and returns its result unchanged.
     */
    public static DefaultImplTarget withDefaultImpl(DefaultImplTarget _this, Class defaultImpl) {
        return _this.defaultImpl(defaultImpl);
    }
}
