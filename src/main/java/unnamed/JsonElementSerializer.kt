/*
 * Serializes any JsonElement by dispatching on its concrete type to the matching element
 * serializer. It deserializes by asking the JSON decoder for a whole element. Both directions work
 * only with the JSON format, since decoding goes through asJsonDecoder and encoding first calls
 * verify.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public object JsonElementSerializer : KSerializer<JsonElement> {
    /**
     * The sealed descriptor lists one element per JSON subtype, each obtained through defer rather
     * than read when this object is built.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
            element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            element("JsonNull", defer { JsonNullSerializer.descriptor })
            element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            element("JsonObject", defer { JsonObjectSerializer.descriptor })
            element("JsonArray", defer { JsonArraySerializer.descriptor })
        }

    /**
     * The decoder reads the whole next element, so one call returns a primitive, an object or an
     * array.
     */
    override fun deserialize(decoder: Decoder): JsonElement = decoder.asJsonDecoder().decodeJsonElement()

    override fun serialize(encoder: Encoder, value: JsonElement) {
        verify(encoder)
        // JsonNull and literals are JsonPrimitive subtypes in kotlinx.serialization, so they take
        // the primitive branch.
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}
