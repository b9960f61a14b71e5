package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

/**
 * Container for deserializers used for deserializing JSON property names.
 */
public abstract class KeyDeserializer
{
    /**
     * Base class for simple key deserializers.
     */
    public abstract static class Base extends KeyDeserializer
    {
    }

    /**
     * Method called to deserialize a {@link java.util.Map} key from JSON String.
     */
    public abstract Object deserializeKey(String key, DeserializationContext ctxt)
        throws IOException;
}
