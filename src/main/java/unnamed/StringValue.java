package unnamed;

public final class StringValue extends ConstantValue<String> {
    public StringValue(@NonNull2 String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super(value);
    }

    @Override
    @NonNull2
    public String toString() {
        // Adds quotes without escaping. The value ab prints as "ab", and an embedded quote appears
        // unchanged.
        return "\"" + ((String) getValue()) + "\"";
    }

    @Override
    @NonNull2
    public AbstractKotlinType getType(@NonNull2 ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AbstractKotlinType stringType = module.getBuiltIns().getStringType();
        Intrinsics.checkNotNullExpressionValue(stringType, "getStringType(...)");
        return stringType;
    }
}
