/*
 * Contract for producing a KSerializer from a vararg of other serializers, hidden from source
 * callers by its HIDDEN deprecation level.
 */
package unnamed;
import kotlin.Deprecated;
import kotlinx.serialization.KSerializer;
import androidx.annotation.NonNull;

import kotlin.DeprecationLevel;

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Inserted into generated code and should not be used directly")
public interface SerializerFactory {
    @NonNull
    KSerializer<?> serializer(@NonNull KSerializer<?>... serializers);
}
