/*
 * A zero-argument function that can also report whether its value has already been computed.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface LazyValue<T> extends Function0<T> {

    boolean isComputed();

}
