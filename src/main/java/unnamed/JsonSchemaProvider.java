/*
 * Declares schema generation for a Java type as a Jackson JsonNode, with an overload that takes an
 * optional flag; both may throw JsonMappingException.
 */
package unnamed;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Type;

public interface JsonSchemaProvider  {
    public JsonNode getSchema(SerializerProvider provider, Type type)
        throws JsonMappingException;
    public JsonNode getSchema(SerializerProvider provider, Type type, boolean isOptional)
        throws JsonMappingException;
}
