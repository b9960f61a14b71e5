/*
 * Base for Jackson converters that report their input and output types. It resolves the subclass's
 * own Converter type arguments through the TypeFactory, so subclasses only implement convert.
 */
package unnamed;
import com.fasterxml.jackson.databind.util.Converter;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

public abstract class TypeAwareConverter<IN, OUT> implements Converter<IN, OUT> {
    protected JavaType resolveConverterType(TypeFactory typeFactory) {
        JavaType converterType = typeFactory.constructType(getClass())
                .findSuperType(Converter.class);
        // Each input or output type query repeats this lookup, so a subclass whose Converter type
        // arguments cannot be resolved fails on both.
        if (converterType == null || converterType.containedTypeCount() < 2) {
            throw new IllegalStateException("Cannot find OUT type parameter for Converter of type "
                    + getClass().getName());
        }
        return converterType;
    }

    @Override
    public JavaType getInputType(TypeFactory typeFactory) {
        // Index 0 is IN and index 1 is OUT, following Converter's parameter order.
        return resolveConverterType(typeFactory).containedType(0);
    }

    @Override
    public JavaType getOutputType(TypeFactory typeFactory) {
        return resolveConverterType(typeFactory).containedType(1);
    }

    @Override
    public abstract OUT convert(IN value);
}
