package unnamed;

/**
 * Deprecated singleton with a no-op hook.
 */
@Deprecated
public class DeprecatedHelper {

    private static DeprecatedHelper instance = new DeprecatedHelper();

    public static DeprecatedHelper getInstance() {
        return instance;
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public void release() {
    }
}
