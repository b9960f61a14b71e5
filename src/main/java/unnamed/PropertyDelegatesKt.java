package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegate operators that forward reads and writes straight to a referenced property.
 */
public final class PropertyDelegatesKt {

    /**
     * Gets the value of the property.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <V> V getValue(KProperty0<? extends V> delegate, Object thisRef, PropertyRef<?> property) {
        // thisRef is neither checked nor used, because a bound reference already carries its
        // receiver.
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return delegate.get();
    }

    /**
     * Gets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <T, V> V getValue(KProperty1<T, ? extends V> delegate, T thisRef, PropertyRef<?> property) {
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // thisRef is the receiver passed to the reference, so it must be an instance of the
        // property's owner type.
        return delegate.get(thisRef);
    }

    /**
     * Sets the value of the property.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <V> void setValue(KMutableProperty0<V> delegate, Object thisRef, PropertyRef<?> property, V value) {
        // thisRef is ignored, and the value goes to the bound reference's own receiver.
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        delegate.set(value);
    }

    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final <T, V> void setValue(KMutableProperty1<T, V> delegate, T thisRef, PropertyRef<?> property, V value) {
        // The value is written to thisRef, not to any receiver held by the reference.
        Intrinsics.checkNotNullParameter(delegate, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        delegate.set(thisRef, value);
    }
}
