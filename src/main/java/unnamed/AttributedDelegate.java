package unnamed;

/**
 * Wraps a delegate type and attaches attributes that this wrapper, not the delegate, reports.
 */
final class AttributedDelegate extends DelegatingKotlinType {

    @NonNull2
    private final TypeAttributes attributes;

    public AttributedDelegate(@NonNull2 AbstractKotlinType delegate, @NonNull2 TypeAttributes attributes) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    @NonNull2
    public TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.DelegatingKotlinType
    @NonNull2
    public AttributedDelegate replaceDelegate(@NonNull2 AbstractKotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new AttributedDelegate(delegate, getAttributes());
    }
}
