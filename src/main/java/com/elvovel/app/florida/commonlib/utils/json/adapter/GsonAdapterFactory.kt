/*
 * Registered with a Gson builder, this factory supplies forgiving read adapters for String and the
 * primitive long, int, double and boolean types, so JSON null, quoted numbers and unparsable text
 * decode to a default instead of failing. Gson calls create once per requested type; a matched raw
 * class gets one of the five nested adapters, any other type gets null so Gson moves on to its
 * other factories. Writing hands the value straight to the JsonWriter.
 */
package com.elvovel.app.florida.commonlib.utils.json.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 字段类型兜底工厂
 */
class GsonAdapterFactory : TypeAdapterFactory {

    /**
     * Reads JSON null as an empty string; other tokens go to nextString, which returns a number
     * such as 12 as the text "12".
     */
    class StringAdapter : TypeAdapter<String>() {

        override fun read(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }

        override fun write(writer: JsonWriter, s: String?) {
            writer.value(s)
        }
    }


    class LongAdapter : TypeAdapter<Long>() {

        override fun read(reader: JsonReader): Long {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return 0L
            }
            // A quoted value must parse as a whole long: "42" gives 42, while "4.2" or "abc"
            // fails, its stack trace is printed and 0 is returned.
            if (reader.peek() === JsonToken.STRING) {
                val text = reader.nextString()
                return try {
                    java.lang.Long.parseLong(text)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0L
                }

            }
            return reader.nextLong()
        }

        override fun write(writer: JsonWriter, l: Long?) {
            writer.value(l)
        }
    }

    class IntAdapter : TypeAdapter<Int>() {


        override fun read(reader: JsonReader): Int {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return 0
            }
            if (reader.peek() === JsonToken.STRING) {
                val text = reader.nextString()
                return try {
                    // Text outside the int range, e.g. "2147483648", throws here and falls back to
                    // 0.
                    Integer.parseInt(text)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0
                }

            }
            // Any other token is read by nextInt, which throws for booleans, objects or arrays.
            return reader.nextInt()
        }

        override fun write(writer: JsonWriter, integer: Int?) {
            writer.value(integer)
        }
    }

    class DoubleAdapter : TypeAdapter<Double>() {


        override fun read(reader: JsonReader): Double {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return 0.0
            }
            if (reader.peek() === JsonToken.STRING) {
                val text = reader.nextString()
                return try {
                    // Accepts decimal or exponent text such as "1e3" (1000.0); any other text
                    // falls back to 0.0.
                    text.toDouble()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0.0
                }

            }
            return reader.nextDouble()
        }

        override fun write(writer: JsonWriter, float: Double?) {
            writer.value(float)
        }
    }


    class BooleanAdapter : TypeAdapter<Boolean>() {


        override fun read(reader: JsonReader): Boolean {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return false
            }
            if (reader.peek() === JsonToken.STRING) {
                val text = reader.nextString()
                return  try {
                    // toBoolean is true only for "true" in any letter case, so "1" or "yes" read
                    // as false.
                    text.toBoolean()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    false
                }
            }
            return reader.nextBoolean()
        }

        override fun write(writer: JsonWriter, b: Boolean?) {
            writer.value(b)
        }
    }

    override fun <T : Any> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Only the primitive classes match for the numeric and boolean cases; a nullable Long?
        // field, whose JVM type is the boxed class, gets null here and keeps Gson's default
        // handling.
        return if (rawType == String::class.java) {
            StringAdapter() as TypeAdapter<T>
        } else if (rawType == Long::class.javaPrimitiveType) {
            LongAdapter() as TypeAdapter<T>
        } else if (rawType == Int::class.javaPrimitiveType) {
            IntAdapter() as TypeAdapter<T>
        } else if (rawType == Double::class.javaPrimitiveType) {
            DoubleAdapter() as TypeAdapter<T>
        } else if (rawType == Boolean::class.javaPrimitiveType) {
            BooleanAdapter() as TypeAdapter<T>
        } else {
            null
        }
    }
}
