/*
 * Builds Json instances from a builder that starts from an existing configuration, and adds
 * reified helpers that convert values to and from JsonElement. These helpers use serializers
 * looked up in that instance's serializers module.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

private const val DEFAULT_INDENT = "    "

/**
 * The builder copies the settings of from, which defaults to the default Json instance, and then
 * builderAction changes them. The finished configuration and the builder's module are passed
 * together to JsonImpl.
 */
public fun Json(from: Json = Json, builderAction: JsonBuilder.() -> Unit): Json =
    JsonBuilder(from).apply(builderAction).run {
        val conf = build()
        JsonImpl(conf, serializersModule)
    }

private const val DEFAULT_CLASS_DISCRIMINATOR: String = "type"

/**
 * The serializer for the reified T is looked up in serializersModule, so contextual registrations
 * in this instance's module are used. Decoding below uses the same lookup.
 */
public inline fun <reified T> Json.encodeToJsonElement(value: T): JsonElement = encodeToJsonElement(serializersModule.serializer(), value)

public inline fun <reified T> Json.decodeFromJsonElement(json: JsonElement): T =
    decodeFromJsonElement(serializersModule.serializer(), json)
