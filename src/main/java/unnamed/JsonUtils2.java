package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Null-safe helpers over org.json: reading a key never throws, and a missing object or key gives
 * null.
 */
public final class JsonUtils2 {
    private JsonUtils2() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Parses a JSON object; null for null, empty or malformed text. */
    public static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object getValue(JSONObject json, String key) {
        // opt never throws: a missing key gives null, an explicit JSON null gives JSONObject.NULL.
        return json == null || key == null ? null : json.opt(key);
    }

    public static String getString(JSONObject json, String key) {
        Object value = getValue(json, key);
        // An explicit JSON null becomes null, not the text "null"; numbers and booleans come back
        // as text.
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The value under key as an object, parsing it when it is stored as JSON text. */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        Object value = getValue(json, key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        // A string that is not valid JSON gives null, like a missing key.
        return value instanceof String ? parse((String) value) : null;
    }
}
