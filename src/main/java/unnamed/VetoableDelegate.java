/*
 * Adapts a three-argument callback into a Kotlin ObservableProperty whose callback is asked before
 * each assignment: true stores the new value, false keeps the old one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class VetoableDelegate extends kotlin.properties.ObservableProperty {
    final Function3 $onChange;

    public VetoableDelegate(Object obj, Function3 onChange) {
        super(obj);
        this.$onChange = onChange;
    }

    /**
     * The result must be a non-null Boolean; anything else throws on the cast or unboxing.
     */
    @Override
    protected boolean beforeChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((Boolean) this.$onChange.invoke(property, oldValue, newValue)).booleanValue();
    }
}
