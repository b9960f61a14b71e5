/*
 * Holds a non-null string constant whose type, for any module, is that module's built-in string
 * type.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StringValue extends ConstantValue<String> {
    public StringValue(@NotNull String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    @NotNull
    public String toString() {
        // Surrounds the value with double quotes, so abc renders as "abc"; characters inside are
        // not escaped.
        return "\"" + ((String) getValue()) + "\"";
    }

    @Override
    @NotNull
    public AbstractKotlinType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AbstractKotlinType stringType = module.getBuiltIns().getStringType();
        Intrinsics.checkNotNullExpressionValue(stringType, "getStringType(...)");
        return stringType;
    }
}
