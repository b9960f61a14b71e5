/*
 * Gson TypeToken subclass capturing String as the target type.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;

public final class StringTypeToken extends TypeToken<String> {
}
