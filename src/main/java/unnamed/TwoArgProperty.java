/*
 * Describes a property read through a receiver: a Property of V that is also a function from T to
 * V, with a matching getter and delegate lookup.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public interface TwoArgProperty<T, V> extends Property<V>, Function1<T, V> {
    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate(T thisRef);

    @NotNull
    Getter<T, V> getGetter();

    V get(T thisRef);

    public interface Getter<T, V> extends Property.Getter<V>, Function1<T, V> {
    }

    public static final class DefaultImpls {

        public static void getGetter$annotations() {
        }
    }
}
