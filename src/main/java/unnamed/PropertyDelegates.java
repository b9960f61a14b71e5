/*
 * Offers property-delegate factories through one shared instance: notNull returns a new
 * NotNullVar, while observable and vetoable pair an initial value with a callback in
 * ObservableDelegate or VetoableDelegate.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class PropertyDelegates {
    @NotNull
    public static final PropertyDelegates instance = new PropertyDelegates();

    private PropertyDelegates() {
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> notNull() {
        return new NotNullVar<>();
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> observable(final T initialValue, @NotNull final Function3<? super KProperty<?>, ? super T, ? super T, Unit> onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return new ObservableDelegate(initialValue, onChange);
    }

    /**
     * When the callback returns false, the assignment is dropped and the property keeps its old
     * value.
     */
    @NotNull
    public final <T> ReadWriteProperty<Object, T> vetoable(final T initialValue, @NotNull final Function3<? super KProperty<?>, ? super T, ? super T, Boolean> onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return new VetoableDelegate(initialValue, onChange);
    }
}
