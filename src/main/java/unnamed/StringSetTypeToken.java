/*
 * Gson TypeToken subclass that captures the plain type String.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;

public final class StringSetTypeToken extends TypeToken<String> {
}
