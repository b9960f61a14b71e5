/*
 * Wraps a Kotlin type delegate and carries a separate TypeAttributes value, which getAttributes
 * returns.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class AttributedDelegate extends DelegatingKotlinType {

    @NotNull
    private final TypeAttributes attributes;

    public AttributedDelegate(@NotNull AbstractKotlinType delegate, @NotNull TypeAttributes attributes) {
        super(delegate);
        // These checks run after the super call, so super receives the delegate before it is
        // checked for null.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    @NotNull
    public TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.DelegatingKotlinType
    @NotNull
    public AttributedDelegate replaceDelegate(@NotNull AbstractKotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new AttributedDelegate(delegate, getAttributes());
    }
}
