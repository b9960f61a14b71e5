/*
 * Holds shared constants in a singleton-style holder whose private constructor allows only one
 * instance.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class CommonConstants {
    @NotNull
    public static final String zeroValue = "0";
    public static final int limit = 15;
    @NotNull
    public static final CommonConstants instance = new CommonConstants();

    private CommonConstants() {
    }
}
