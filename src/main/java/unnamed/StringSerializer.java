/*
 * Stateless KSerializer for String. The single INSTANCE describes itself with a primitive
 * "kotlin.String" descriptor of string kind. serialize hands the value directly to the encoder's
 * encodeString, and deserialize returns the decoder's decodeString result.
 */
package unnamed;

/**
 * Serializer for String
 * 字符串转解析器
 */
@Serializable2
public final class StringSerializer implements KSerializer<String> {

    @NotNullable
    public static final StringSerializer INSTANCE = new StringSerializer();

    @NotNullable
    private static final SerialDescriptor DESCRIPTOR =
            new PrimitiveDescriptor("kotlin.String", PrimitiveKind.StringKind.INSTANCE);

    @Override
    @NotNullable
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @NotNullable
    @Override
    public String deserialize(@NotNullable Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public void serialize(@NotNullable Encoder encoder, @NotNullable String value) {
        encoder.encodeString(value);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StringSerializer() {
    }
}
