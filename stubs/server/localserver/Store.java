// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, ...) for local runs: the in-memory state.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The parsed data file, held as Gson objects by top-level section (users, posts, moments, comments, …),
 * plus the accounts: codes sent per phone or e-mail (the outbox stands for the user's phone) and
 * tokens issued at login. A record's "minutesAgo" becomes its "createTime" (epoch ms) at load.
 */
public class Store {

    private final JsonObject root;
    private final Map<String, String> codes = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(File dataFile) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> section : root.entrySet()) {
            if (!section.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement e : section.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("minutesAgo")) {
                    long ago = e.getAsJsonObject().remove("minutesAgo").getAsLong();
                    e.getAsJsonObject().addProperty("createTime", now - ago * 60_000L);
                }
            }
        }
    }

    /** A top-level list section (created empty when the file has none). */
    public synchronized JsonArray section(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** A top-level object section (created empty when the file has none). */
    public synchronized JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    public synchronized List<JsonObject> all(String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : section(section)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    public synchronized List<JsonObject> where(String section, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(section)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The record whose "id" is id, or null. */
    public synchronized JsonObject find(String section, Object id) {
        for (JsonObject o : all(section)) {
            if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) {
                return o;
            }
        }
        return null;
    }

    /** The record whose "id" is id; an unknown id is an ApiError. */
    public JsonObject get(String section, Object id) {
        JsonObject o = find(section, id);
        if (o == null) {
            throw ApiError.notFound(section, id);
        }
        return o;
    }

    /** Adds a record with the next free id and returns it. */
    public synchronized JsonObject insert(String section, JsonObject record) {
        long max = 0;
        for (JsonObject o : all(section)) {
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsLong());
            }
        }
        record.addProperty("id", max + 1);
        if (!record.has("createTime")) {
            record.addProperty("createTime", System.currentTimeMillis());
        }
        section(section).add(record);
        return record;
    }

    /** Removes the records that pass the test. */
    public synchronized void removeWhere(String section, Predicate<JsonObject> test) {
        where(section, test).forEach(section(section)::remove);
    }

    public synchronized boolean remove(String section, Object id) {
        JsonObject o = find(section, id);
        return o != null && section(section).remove(o);
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> slice(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() || size <= 0 ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** One page in the shape of the code's PageResult (current, records, size, total, totalPage, isRemain, hasMore). */
    public static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonObject out = new JsonObject();
        JsonArray records = new JsonArray();
        slice(items, page, size).forEach(records::add);
        int totalPage = size <= 0 ? 0 : (items.size() + size - 1) / size;
        out.addProperty("current", page);
        out.add("records", records);
        out.addProperty("size", size);
        out.addProperty("total", items.size());
        out.addProperty("totalPage", totalPage);
        out.addProperty("isRemain", page < totalPage);
        out.addProperty("hasMore", page < totalPage);
        return out;
    }

    // ---- accounts ----

    /** The user whose "phone" or "email" is account, or null. */
    public synchronized JsonObject userByAccount(String account) {
        for (JsonObject u : all("users")) {
            if (account != null && (account.equals(str(u, "phone")) || account.equalsIgnoreCase(str(u, "email")))) {
                return u;
            }
        }
        return null;
    }

    /** Makes a random 4-digit code (MessageCodeActivity's four boxes) for a phone or e-mail, keeps it and writes it to the outbox. */
    public synchronized String issueCode(String account) {
        // The code is only kept in memory and added to the outbox; nothing is sent to the phone or
        // e-mail, so a local run reads it back with lastCode.
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(account, code);
        outbox.add(new String[] {account, code});
        return code;
    }

    /** Whether code is the one last sent to account; a matching code is used up. */
    public synchronized boolean checkCode(String account, String code) {
        if (code == null || !code.equals(codes.get(account))) {
            return false;
        }
        codes.remove(account);
        return true;
    }

    /** The code last written to the outbox for account, or null. */
    public synchronized String lastCode(String account) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(account)) {
                return outbox.get(i)[1];
            }
        }
        return null;
    }

    /** Whether password is the stored password of user. */
    public boolean checkPassword(JsonObject user, String password) {
        return user != null && password != null && password.equals(str(user, "password"));
    }

    /** A new token that names the user from now on. */
    public synchronized String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user the token names, or null for a missing or unknown token. */
    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", id);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }
}
