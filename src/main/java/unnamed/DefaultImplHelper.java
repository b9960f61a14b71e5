/*
 * Forwards to Jackson's TypeResolverBuilder.defaultImpl and returns the builder that call returns.
 */
package unnamed;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

public final class DefaultImplHelper {

    public static TypeResolverBuilder withDefaultImpl(TypeResolverBuilder _this, Class defaultImpl) {
        return _this.defaultImpl(defaultImpl);
    }
}
