/*
 * Adapts a three-argument callback into a Kotlin ObservableProperty that reports each assignment
 * with the property, old value and new value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ObservableDelegate extends kotlin.properties.ObservableProperty {
    final Function3 $onChange;

    public ObservableDelegate(Object obj, Function3 onChange) {
        super(obj);
        this.$onChange = onChange;
    }

    /**
     * Runs after the value is stored, so the callback cannot stop the change.
     */
    @Override
    protected void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.$onChange.invoke(property, oldValue, newValue);
    }
}
