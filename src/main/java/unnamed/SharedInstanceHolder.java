/*
 * Holds one static, mutable SharedInstance reference; destroy sets it back to null.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static SharedInstance instance;

    public static void destroy() {
        instance = null;
    }
}
