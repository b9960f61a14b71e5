/*
 * Jackson type serializer that uses wrapper-array inclusion, writing each value inside an array
 * together with its type id.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class WrapperArrayTypeSerializer
        extends AbstractTypeSerializer
{
    public WrapperArrayTypeSerializer(TypeFactoryContext ctxt, BeanProperty property) {
        super(ctxt, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_ARRAY; }

    @Override
    public WrapperArrayTypeSerializer forProperty(BeanProperty prop) {
        // Reuses this instance only when the same property object is passed; otherwise it builds a
        // copy with the same context.
        if (property == prop) {
            return this;
        }
        return new WrapperArrayTypeSerializer(context, prop);
    }
}
