/*
 * Gson factory that reads and writes Map types. create declines any other raw type by returning
 * null, which lets Gson try its other factories; for a Map it resolves the key and value adapters
 * and the map constructor, and hands them to MapTypeAdapter. Reading accepts JSON null, an object,
 * or an array of [key, value] pairs. Writing picks between an object and an array of pairs from
 * complexMapKeySerialization and the shape of the key trees.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class gg6 implements TypeAdapterFactory {
    private final jr1 constructorConstructor;
    /**
     * Read by MapTypeAdapter.write: false always writes an object keyed by String.valueOf(key);
     * true lets the keys' own JSON form decide.
     */
    final boolean complexMapKeySerialization;

    public gg6(jr1 constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    private TypeAdapter<?> resolveAdapter(Gson gson, Type keyType) {
        // Boolean and boolean keys get idb.f instead of an adapter looked up through gson.
        return (keyType == Boolean.TYPE || keyType == Boolean.class) ? idb.f : gson.getAdapter(jgb.get(keyType));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, jgb<T> type) {
        Type keyAndValueType = type.getType();
        Class<? super T> rawType = type.getRawType();
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            // Index 0 holds the key type and index 1 the value type, which the adapter lookups
            // below rely on.
            Type[] keyAndValueTypes = b.getMapKeyAndValueTypes(keyAndValueType, rawType);
            TypeAdapter<?> keyAdapter = this.resolveAdapter(gson, keyAndValueTypes[0]);
            TypeAdapter<?> valueAdapter = gson.getAdapter(jgb.get(keyAndValueTypes[1]));
            q88<T> constructor = this.constructorConstructor.get(type);
            TypeAdapter<T> result = new MapTypeAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
            return result;
        }
    }

    private final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        private final TypeAdapter<K> keyAdapter;
        private final TypeAdapter<V> valueAdapter;
        private final q88<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, q88<? extends Map<K, V>> mapConstructor) {
            // Both adapters are wrapped in hdb together with their declared types before use.
            this.keyAdapter = new hdb<>(gson, keyAdapter, keyType);
            this.valueAdapter = new hdb<>(gson, valueAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }

        /**
         * Makes an object member name from a primitive or null key tree: number 1.5 gives "1.5",
         * true gives "true", JSON null gives "null", strings pass unchanged. write calls it only
         * when no key tree is an array or object, so the AssertionError branches are not reached
         * from there.
         */
        private String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                }

                if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                }

                if (primitive.isString()) {
                    return primitive.getAsString();
                }

                throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }

        @Override
        public Map<K, V> read(sm5 in) throws IOException {
            Map map;
            JsonToken jsonToken = in.peek();
            // A JSON null yields a null map, not an empty one, after consuming the token.
            if (jsonToken == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                map = this.mapConstructor.construct();
                Object value;
                // Array form: each element is itself a two-item array, e.g. [[{"a":1},"x"]], read
                // as key then value.
                if (jsonToken == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();

                    while (in.hasNext()) {
                        in.beginArray();
                        K key = this.keyAdapter.read(in);
                        value = this.valueAdapter.read(in);
                        // put returning an earlier value means the key was already read, which
                        // raises JsonSyntaxException.
                        if (map.put(key, value) != null) {
                            throw new JsonSyntaxException("duplicate key: " + key);
                        }
                        in.endArray();
                    }

                    in.endArray();
                } else {
                    in.beginObject();

                    while (in.hasNext()) {
                        // tm5.a.promoteNameToValue is called before the key adapter reads, so the
                        // member name is read as the key.
                        tm5.a.promoteNameToValue(in);
                        K key = this.keyAdapter.read(in);
                        value = this.valueAdapter.read(in);
                        if (map.put(key, value) != null) {
                            throw new JsonSyntaxException("duplicate key: " + key);
                        }
                    }

                    in.endObject();
                }

                return map;
            }
        }

        @Override
        public void write(co5 out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
            } else if (!complexMapKeySerialization) {
                out.beginObject();

                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }

                out.endObject();
            } else {
                // Keys become JSON trees first, so the output form can be chosen only after every
                // key has been seen.
                List<JsonElement> keys = new ArrayList(map.size());
                List<V> values = new ArrayList(map.size());
                boolean complexKey = false;

                for (Map.Entry<K, V> entry : map.entrySet()) {
                    JsonElement keyElement = this.keyAdapter.toJsonTree(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // One array or object key is enough to switch the whole map to array form;
                    // keys 1 and "a" keep the object form {"1":…,"a":…}.
                    complexKey |= keyElement.isJsonArray() || keyElement.isJsonObject();
                }

                if (complexKey) {
                    out.beginArray();

                    for (int i = 0; i < keys.size(); i++) {
                        out.beginArray();
                        // The key tree is written with ara.write, since it was already converted;
                        // values still go through valueAdapter.
                        ara.write(keys.get(i), out);
                        this.valueAdapter.write(out, values.get(i));
                        out.endArray();
                    }

                    out.endArray();
                } else {
                    out.beginObject();

                    for (int i = 0; i < keys.size(); i++) {
                        // Index i lines up keys and values because both lists were filled in the
                        // same pass.
                        out.name(this.keyToString((JsonElement) keys.get(i)));
                        this.valueAdapter.write(out, values.get(i));
                    }

                    out.endObject();
                }
            }
        }
    }
}
