/*
 * Returns the delegate for a property, given the owning object and the property's reflection data.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

@kotlin.SinceKotlin(version = "1.4")
public interface DelegateProvider<T, D> {
    D provideDelegate(T thisRef, @NotNull kotlin.reflect.KProperty<?> property);
}
