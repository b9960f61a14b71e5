// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, ...) for local runs: stored records in the app's bean shapes.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Turns store records (users, posts, moments, circles) into the JSON the app's beans read: Post, Feed,
 * UserBrief, Moment, ContentVo, Circle, and the CommonItemData / CommonItemDataV2 wrappers.
 */
public final class Beans {

    private Beans() {
    }

    public static int commentCount(Store s, String entityType, long id) {
        return s.where("comments", c -> entityType.equals(Store.str(c, "entityType")) && Store.num(c, "entityId") == id).size();
    }

    public static boolean likedBy(JsonObject record, long userId) {
        if (userId == 0 || !record.has("likedBy")) {
            return false;
        }
        for (JsonElement e : record.getAsJsonArray("likedBy")) {
            if (e.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(JsonObject record, String key, long id) {
        if (record == null || !record.has(key)) {
            return false;
        }
        for (JsonElement e : record.getAsJsonArray(key)) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    /** The recommend cursor of a record: newer records score higher. */
    public static double score(JsonObject record) {
        return Store.num(record, "createTime") / 1000.0;
    }

    /** A Post (rc_type 1). */
    public static JsonObject post(Store s, JsonObject p, long viewer) {
        JsonObject author = s.find("users", Store.num(p, "authorId"));
        JsonObject o = new JsonObject();
        long id = Store.num(p, "id");
        int comments = commentCount(s, "post", id);
        o.addProperty("postId", id);
        o.addProperty("uuid", "post-" + id);
        o.addProperty("entityId", id);
        o.addProperty("entityType", 8);
        o.addProperty("postTitle", Store.str(p, "title"));
        o.addProperty("content", Store.str(p, "content"));
        o.addProperty("tagNames", Store.str(p, "tags"));
        o.addProperty("createTime", Store.num(p, "createTime"));
        o.addProperty("updateTime", Store.num(p, "createTime"));
        o.addProperty("viewCnt", Store.num(p, "viewCnt"));
        o.addProperty("viewTotal", Store.num(p, "viewCnt"));
        o.addProperty("likeCnt", Store.num(p, "likeCnt"));
        o.addProperty("isLike", likedBy(p, viewer));
        o.addProperty("commentCnt", comments);
        o.addProperty("totalCommentCount", comments);
        o.addProperty("isFullContent", true);
        o.addProperty("cursorScore", score(p));
        addAuthor(o, author);
        o.addProperty("isFollowAuthor", contains(s.find("users", viewer), "followIds", Store.num(p, "authorId")));
        return o;
    }

    /** A Feed (rc_type 2), the list form of a moment. */
    public static JsonObject feed(Store s, JsonObject m, long viewer) {
        JsonObject author = s.find("users", Store.num(m, "authorId"));
        JsonObject circle = s.find("circles", Store.num(m, "circleId"));
        JsonObject o = new JsonObject();
        long id = Store.num(m, "id");
        int comments = commentCount(s, "moment", id);
        o.addProperty("momentId", id);
        o.addProperty("momentUuid", "moment-" + id);
        o.addProperty("momentType", 0);
        o.addProperty("title", Store.str(m, "title"));
        o.addProperty("content", Store.str(m, "content"));
        o.addProperty("circleId", Store.num(m, "circleId"));
        o.addProperty("circleName", circle == null ? "" : Store.str(circle, "name"));
        o.addProperty("publishDate", Store.num(m, "createTime"));
        o.addProperty("updateTime", Store.num(m, "createTime"));
        o.addProperty("likeCnt", Store.num(m, "likeCnt"));
        o.addProperty("isLike", likedBy(m, viewer));
        o.addProperty("commentCnt", comments);
        o.addProperty("totalCommentCount", comments);
        o.addProperty("isFullContent", true);
        addAuthor(o, author);
        return o;
    }

    private static void addAuthor(JsonObject o, JsonObject author) {
        o.addProperty("authorId", author == null ? 0 : Store.num(author, "id"));
        o.addProperty("authorName", author == null ? "" : Store.str(author, "nickname"));
        o.addProperty("authorHead", author == null ? "" : Store.str(author, "headUrl"));
        o.addProperty("authorEducationInfo", author == null ? "" : Store.str(author, "educationInfo"));
        if (author != null && author.has("graduateYear")) {
            o.addProperty("authorGraduateTime", Store.num(author, "graduateYear"));
        }
    }

    /** One CommonItemData of the recommend list: rc_type and the payload under its field name. */
    public static JsonObject item(int rcType, String field, JsonObject payload) {
        JsonObject o = new JsonObject();
        o.addProperty("rc_type", rcType);
        o.add(field, payload);
        if (payload.has("cursorScore")) {
            o.addProperty("cursorScore", payload.get("cursorScore").getAsDouble());
        }
        return o;
    }

    /** One CommonItemDataV2: rc_type and the payload as "data". */
    public static JsonObject itemV2(int rcType, JsonObject payload) {
        JsonObject o = new JsonObject();
        o.addProperty("rc_type", rcType);
        o.add("data", payload);
        return o;
    }

    /** A UserBrief. */
    public static JsonObject userBrief(Store s, long userId, long viewer) {
        JsonObject u = s.find("users", userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("nickname", u == null ? "" : Store.str(u, "nickname"));
        o.addProperty("headImgUrl", u == null ? "" : Store.str(u, "headUrl"));
        o.addProperty("educationInfo", u == null ? "" : Store.str(u, "educationInfo"));
        o.addProperty("followed", contains(s.find("users", viewer), "followIds", userId));
        o.add("identity", new JsonObject());
        o.add("identityList", new JsonArray());
        return o;
    }

    private static JsonObject frequency(Store s, JsonObject r, String entityType, long viewer) {
        int comments = commentCount(s, entityType, Store.num(r, "id"));
        JsonObject f = new JsonObject();
        f.addProperty("commentCnt", comments);
        f.addProperty("totalCommentCnt", comments);
        f.addProperty("likeCnt", Store.num(r, "likeCnt"));
        f.addProperty("isLike", likedBy(r, viewer));
        f.addProperty("viewCnt", Store.num(r, "viewCnt"));
        return f;
    }

    /** A Moment (CommonItemDataV2 rc_type 201). */
    public static JsonObject moment(Store s, JsonObject m, long viewer) {
        JsonObject circle = s.find("circles", Store.num(m, "circleId"));
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(m, "id"));
        data.addProperty("uuid", "moment-" + Store.num(m, "id"));
        data.addProperty("title", Store.str(m, "title"));
        data.addProperty("content", Store.str(m, "content"));
        data.addProperty("createdAt", Store.num(m, "createTime"));
        data.addProperty("editTime", Store.num(m, "createTime"));
        data.addProperty("type", 0);
        if (circle != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.str(circle, "id"));
            c.addProperty("name", Store.str(circle, "name"));
            data.add("circle", c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("contentType", 74);
        o.addProperty("routerLink", router("feed/detail", "id", Store.str(m, "id")));
        o.add("userBrief", userBrief(s, Store.num(m, "authorId"), viewer));
        o.add("momentData", data);
        o.add("frequencyData", frequency(s, m, "moment", viewer));
        return o;
    }

    /** A post as ContentVo (CommonItemDataV2 rc_type 207). */
    public static JsonObject content(Store s, JsonObject p, long viewer) {
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(p, "id"));
        data.addProperty("uuid", "post-" + Store.num(p, "id"));
        data.addProperty("title", Store.str(p, "title"));
        data.addProperty("content", Store.str(p, "content"));
        data.addProperty("createTime", Store.num(p, "createTime"));
        data.addProperty("editTime", Store.num(p, "createTime"));
        JsonObject o = new JsonObject();
        o.addProperty("contentType", 250);
        o.addProperty("routerLink", router("discuss/item", "id", Store.str(p, "id")));
        o.add("userBrief", userBrief(s, Store.num(p, "authorId"), viewer));
        o.add("contentData", data);
        o.add("frequencyData", frequency(s, p, "post", viewer));
        return o;
    }

    /** The app's router that opens a page: a goto of path with one string param (a moment's reader is feed/detail, a post's discuss/item). */
    public static String router(String path, String key, String value) {
        String command = "[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"" + path + "\",\"needAuth\":\"false\","
                + "\"param\":[{\"key\":\"" + key + "\",\"type\":\"string\",\"value\":\"" + value + "\"}]}}]";
        return "https://www.elvovel.com/approuternav?commandInfo=" + URLEncoder.encode(command, StandardCharsets.UTF_8);
    }

    /** A Circle, with whether the viewer is a member. */
    public static JsonObject circle(Store s, JsonObject c, long viewer) {
        long id = Store.num(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", Store.str(c, "name"));
        o.addProperty("logo", Store.str(c, "icon"));
        o.addProperty("description", Store.str(c, "intro"));
        o.addProperty("member", contains(s.find("users", viewer), "circleIds", id));
        o.addProperty("memberCount", s.where("users", u -> contains(u, "circleIds", id)).size());
        o.addProperty("momentCount", s.where("moments", m -> Store.num(m, "circleId") == id).size());
        return o;
    }
}
