// Stands in for the product's servers (main-v1, main-v2, feed) for local runs: publishing, likes, comments, dislikes, the feed's H5 pages.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The feed's actions on the stored posts and moments (FeedPublishVM, the card like buttons, comments,
 * the home page's dislike sheet) and the feed's H5 pages, which the content terminals load (placeholders).
 */
public final class FeedRoutes {

    private FeedRoutes() {
    }

    public static void register(Router r, Store s) {
        // FeedPublishVM.publishNewFeed (FeedCreateMomentRequestBeanV2 as JSON): a new moment of the user, answered as FeedBackVo
        r.add("PUT", "/api/sparta/moment/create", req -> publish(s, req));
        // PublishUtils.checkPublishLimit: code 2 with its message once the user published the day's allowance
        r.any("/api/sparta/content/countCheck", req -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long mine = s.where("moments", m -> Store.num(m, "authorId") == Store.num(req.requireUser(), "id")
                    && Store.num(m, "createTime") >= today).size();
            if (mine >= Store.num(s.object("publishLimit"), "perDay")) {
                throw new ApiError(2, "今日发布次数已达上限，明天再来吧");
            }
            return true;
        });
        // FeedPublishVM.getUserClockInfo (ClockVo): the user's clocks, whether one is today's
        r.any("/nccommon/clock/todayInfo", req -> {
            long user = Store.num(req.requireUser(), "id");
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JsonObject> clocks = s.where("clocks", c -> Store.num(c, "userId") == user);
            JsonObject out = new JsonObject();
            out.addProperty("isClockToday", clocks.stream().anyMatch(c -> Store.num(c, "createTime") >= today));
            out.addProperty("clockDay", clocks.size());
            out.add("circleForDailyClock", LearnRoutes.clockCircle(s, user));
            return out;
        });
        // FeedPublishVM.getRecommendSubject: the stored subjects named in the title or text, else the first ones
        r.any("/api/sparta/subject/recent-recommend-subject", req -> {
            String text = req.param("title", "") + " " + req.param("content", "");
            List<JsonObject> named = s.where("subjects", t -> text.contains(Store.str(t, "content")));
            JsonObject out = new JsonObject();
            JsonArray result = new JsonArray();
            Store.slice(named.isEmpty() ? s.all("subjects") : named, 1, req.intParam("limit", 5)).forEach(result::add);
            out.add("result", result);
            return out;
        });
        // the card like buttons (type 8: a post, 74: a moment): the count and isLike the next read shows
        r.post("/sns/like", req -> like(s, req, true));
        r.post("/sns/del_like", req -> like(s, req, false));
        // the comment box (entityType 8 / 74, entityId, commentContent or contentV2, toCommentId)
        r.post("/api/sparta/comment/create", req -> {
            if ("2".equals(req.param("entityType"))) {
                return MessageRoutes.reply(s, req);
            }
            JsonObject target = s.get(section(req.param("entityType")), req.param("entityId"));
            String text = req.param("contentV2", req.param("commentContent", ""));
            if (text.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("entityType", "posts".equals(section(req.param("entityType"))) ? "post" : "moment");
            c.addProperty("entityId", Store.num(target, "id"));
            c.addProperty("authorId", Store.num(req.requireUser(), "id"));
            c.addProperty("toCommentId", req.longParam("toCommentId", 0));
            c.addProperty("content", text);
            return s.insert("comments", c);
        });
        // fetchDislikeOptions: the stored reasons, for the content sent
        r.any("/api/sparta/opinionBack/get-option-by-content", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject o : s.all("dislikeReasons")) {
                JsonObject reason = o.deepCopy();
                reason.addProperty("entityType", req.intParam("type", 0));
                reason.addProperty("entityId", req.param("id", ""));
                result.add(reason);
            }
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        // dislikeRecommend: kept on the content as the user's dislike (the recommend list leaves it out); the code reads a nested envelope
        r.any("/api/sparta/opinionBack/app-add-opinion", req -> {
            JsonObject target = s.get(section(req.param("entityType")), req.param("entityId"));
            addId(target, "dislikedBy", Store.num(req.requireUser(), "id"));
            JsonObject out = new JsonObject();
            out.addProperty("code", 0);
            out.addProperty("msg", "");
            out.addProperty("data", true);
            return out;
        });
        // the feed's H5 pages (NCWebBizUtils.getHybridPath: the online page on the main domain): a placeholder naming its path and parameters
        r.get("/feed/detail", req -> page(req));
    }

    /** The store section an entity type names: 8 (a post) or 74 (a moment). */
    static String section(String entityType) {
        if (UserRoutes.TYPE_POST.equals(entityType)) {
            return "posts";
        }
        if ("74".equals(entityType)) {
            return "moments";
        }
        throw new ApiError(ApiError.BAD_REQUEST, "不支持的内容类型: " + entityType);
    }

    private static JsonObject publish(Store s, Req req) {
        JsonObject user = req.requireUser();
        String title = req.param("title", "");
        String content = req.param("content", "");
        String ext = req.param("ext", "");
        String circle = req.param("circle", "");
        if (content.trim().isEmpty() && ext.isEmpty() && circle.isEmpty() && req.param("vote") == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入发布内容");
        }
        JsonObject m = new JsonObject();
        m.addProperty("authorId", Store.num(user, "id"));
        m.addProperty("circleId", circle.isEmpty() ? 0 : Long.parseLong(circle));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("type", req.intParam("type", 0));
        m.addProperty("ext", ext);
        m.addProperty("anonymous", Boolean.parseBoolean(req.param("isAnonymousFlag", "false")));
        m.addProperty("moodId", req.param("moodId", ""));
        m.addProperty("likeCnt", 0);
        s.insert("moments", m);
        String uuid = "moment-" + Store.num(m, "id");
        JsonObject out = new JsonObject();
        out.addProperty("feedUuId", uuid);
        out.addProperty("result", uuid);
        out.addProperty("id", Store.str(m, "id"));
        out.addProperty("moodId", req.intParam("moodId", 0));
        out.addProperty("feedType", 74);
        return out;
    }

    private static JsonObject like(Store s, Req req, boolean like) {
        long user = Store.num(req.requireUser(), "id");
        JsonObject target = s.get(section(req.param("type")), req.param("id"));
        synchronized (s) {
            boolean liked = hasId(target, "likedBy", user);
            if (like && !liked) {
                addId(target, "likedBy", user);
                target.addProperty("likeCnt", Store.num(target, "likeCnt") + 1);
            } else if (!like && liked) {
                JsonArray ids = target.getAsJsonArray("likedBy");
                ids.remove(indexOf(ids, user));
                target.addProperty("likeCnt", Math.max(0, Store.num(target, "likeCnt") - 1));
            }
            JsonObject out = new JsonObject();
            out.addProperty("likeCnt", Store.num(target, "likeCnt"));
            out.addProperty("isLike", like);
            return out;
        }
    }

    private static boolean hasId(JsonObject o, String key, long id) {
        return o.has(key) && indexOf(o.getAsJsonArray(key), id) >= 0;
    }

    private static int indexOf(JsonArray ids, long id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == id) {
                return i;
            }
        }
        return -1;
    }

    private static void addId(JsonObject o, String key, long id) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        if (!hasId(o, key, id)) {
            o.getAsJsonArray(key).add(id);
        }
    }

    private static Router.Page page(Req req) {
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> e : req.query.entrySet()) {
            params.append("<li>").append(escape(e.getKey())).append(" = ").append(escape(e.getValue())).append("</li>");
        }
        return new Router.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(req.path)
                + "</title></head><body><h1>" + escape(req.path) + "</h1><ul>" + params + "</ul></body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
