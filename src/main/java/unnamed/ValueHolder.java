package unnamed;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one nullable value in a final field that Kotlin reads directly.
 */
final class ValueHolder {

    @Nullable
    @kotlin.jvm.JvmField
    public final Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }
}
