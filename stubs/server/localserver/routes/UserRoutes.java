// Stands in for the product's servers (main-v1, main-v2) for local runs: a user's home page, the nickname edit, collections and browsing history.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localserver.ApiError;
import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user home (UserPageViewModel, AccountPageViewModel: head info and tab counts of the stored user, with the
 * viewer's follow) and UpdateNicknameActivity's rename (updateNicknameRequest), which the store keeps, so
 * /profile/user-info and the home page read the new name after it. The user's collected posts (collects: the post
 * reader's collect, CollectionPageActivity's 内容 tab and its delete) and the content the user viewed (views:
 * BrowsingHistoryActivity's list, delete one, delete all).
 */
public final class UserRoutes {

    /** EntityTypeEnum.DISCUSS_POST, the type a post is collected as; its ContentVo's contentType (250) names it too. */
    static final String TYPE_POST = "8";

    private UserRoutes() {
    }

    public static void register(Router r, Store s) {
        // The creation tab (UserCreationV2ViewModel): the user's posts (rc_type 207) and moments (201), newest first
        r.get("/api/sparta/app/user/home/my-content", req -> {
            long id = Store.num(s.get("users", req.longParam("id", 0)), "id");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : s.where("posts", p -> Store.num(p, "authorId") == id)) {
                all.add(Beans.itemV2(207, Beans.content(s, p, req.userId())));
            }
            for (JsonObject m : s.where("moments", m -> Store.num(m, "authorId") == id)) {
                all.add(Beans.itemV2(201, Beans.moment(s, m, req.userId())));
            }
            all.sort(Comparator.comparingLong((JsonObject o) -> createTime(o.getAsJsonObject("data"))).reversed());
            return Store.page(all, req.intParam("pageNo", 1), 10);
        });
        // The pinned items above it: the user's stored topContentIds (none until pinned)
        r.get("/api/sparta/app/user/top-content", req -> {
            JsonObject u = s.get("users", req.longParam("userId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject p : s.where("posts", p -> Beans.contains(u, "topContentIds", Store.num(p, "id")))) {
                out.add(Beans.itemV2(207, Beans.content(s, p, req.userId())));
            }
            return out;
        });
        // UserHeadInfo: userHomeInfo and userStatistic of the user in the path, as the viewer sees them
        r.get("/api/sparta/app/user/home/{id}", req -> {
            long me = Store.num(req.requireUser(), "id");
            JsonObject u = s.get("users", req.param("id"));
            long id = Store.num(u, "id");
            JsonObject home = new JsonObject();
            home.addProperty("userId", id);
            home.addProperty("nickname", Store.str(u, "nickname"));
            home.addProperty("headImgUrl", Store.str(u, "headUrl"));
            home.addProperty("educationInfo", Store.str(u, "educationInfo"));
            home.addProperty("followed", Beans.contains(s.find("users", me), "followIds", id));
            JsonObject counts = tabCount(s, id);
            JsonObject statistic = new JsonObject();
            int likes = 0;
            for (String section : new String[] {"posts", "moments"}) {
                for (JsonObject c : s.where(section, c -> Store.num(c, "authorId") == id)) {
                    likes += Store.num(c, "likeCnt");
                }
            }
            statistic.addProperty("likeCount", likes);
            statistic.addProperty("followCount", u.has("followIds") ? u.getAsJsonArray("followIds").size() : 0);
            statistic.addProperty("fansCount", s.where("users", f -> Beans.contains(f, "followIds", id)).size());
            statistic.add("pubLongContentCount", counts.get("pubLongContentCount"));
            statistic.add("pubMomentCount", counts.get("pubMomentCount"));
            JsonObject out = new JsonObject();
            out.add("userHomeInfo", home);
            out.add("userStatistic", statistic);
            return out;
        });
        // FollowListApi: the users uid follows, and the users following uid (FollowUserListVo pages of 20)
        r.post("/sns/following-peoples", req -> {
            JsonObject u = s.get("users", req.longParam("uid", 0));
            return followPage(s, s.where("users", f -> Beans.contains(u, "followIds", Store.num(f, "id"))), req.intParam("page", 1));
        });
        r.post("/sns/people-followers", req -> {
            long id = Store.num(s.get("users", req.longParam("uid", 0)), "id");
            return followPage(s, s.where("users", f -> Beans.contains(f, "followIds", id)), req.intParam("page", 1));
        });
        // UserTabNum: what the user published and commented
        r.get("/api/sparta/user/tab/count", req -> {
            req.requireUser();
            return tabCount(s, Store.num(s.get("users", req.longParam("id", 0)), "id"));
        });
        // updateNicknameRequest: the user's own nickname; a blank one is refused
        r.post("/profile/{uid}/nickname", req -> {
            JsonObject user = req.requireUser();
            if (!String.valueOf(Store.num(user, "id")).equals(req.param("uid"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "只能修改自己的昵称");
            }
            String nickname = req.param("nickname", "").trim();
            if (nickname.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "昵称不能为空");
            }
            synchronized (s) {
                user.addProperty("nickname", nickname);
            }
            return nickname;
        });
        // CollectionPageViewModel.getTabCount: how many the user collected in each tab (posts are 内容, 1)
        r.get("/api/sparta/app/user/collect/tabs", req -> {
            long me = Store.num(req.requireUser(), "id");
            JsonArray result = new JsonArray();
            for (int tab = 1; tab <= 5; tab++) {
                JsonObject c = new JsonObject();
                c.addProperty("tabType", tab);
                c.addProperty("count", tab == 1 ? s.where("collects", o -> Store.num(o, "userId") == me).size() : 0);
                result.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        // getTags: the tags of the user's collections (none are kept)
        r.get("/api/sparta/app/user/collect/tags", req -> {
            JsonObject out = new JsonObject();
            out.add("result", new JsonArray());
            return out;
        });
        // getListData (CollectionPageBean): the target user's collected posts in 内容, newest first, 10 a page
        r.post("/api/sparta/app/user/collect/list", req -> {
            long uid = req.longParam("targetUid", req.userId());
            List<JsonObject> items = new ArrayList<>();
            if (req.intParam("tabType", 1) == 1) {
                for (JsonObject c : newest(s.where("collects", o -> Store.num(o, "userId") == uid))) {
                    JsonObject p = s.find("posts", Store.num(c, "entityId"));
                    if (p != null) {
                        items.add(Beans.itemV2(207, Beans.content(s, p, req.userId())));
                    }
                }
            }
            return Store.page(items, req.intParam("pageNo", 1), 10);
        });
        // deleteListData: the selected ones ("collects", a JSON array of entityType and entityId) leave the collection
        r.post("/api/sparta/app/user/collect/delete", req -> {
            long me = Store.num(req.requireUser(), "id");
            for (JsonElement e : JsonParser.parseString(req.param("collects", "[]")).getAsJsonArray()) {
                long id = e.getAsJsonObject().get("entityId").getAsLong();
                s.removeWhere("collects", o -> Store.num(o, "userId") == me && Store.num(o, "entityId") == id);
            }
            return result(true);
        });
        // deleteAllData: the whole tab (posts are 内容)
        r.post("/api/sparta/app/user/collect/tags/remove-all-by-tab", req -> {
            long me = Store.num(req.requireUser(), "id");
            if (req.intParam("tabType", 0) == 1) {
                s.removeWhere("collects", o -> Store.num(o, "userId") == me);
            }
            return result(true);
        });
        // BrowsingHistoryAPI.getBrowsingHistory: the content the user viewed, last viewed first, 10 from the index
        // sent (lastId); the answer names the next index
        r.get("/api/sparta/user/app/content/browsing-history", req -> {
            long me = Store.num(req.requireUser(), "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject v : newest(s.where("views", o -> Store.num(o, "userId") == me))) {
                boolean post = "post".equals(Store.str(v, "entityType"));
                JsonObject c = s.find(post ? "posts" : "moments", Store.num(v, "entityId"));
                if (c != null) {
                    JsonObject item = Beans.itemV2(post ? 207 : 201, post ? Beans.content(s, c, me) : Beans.moment(s, c, me));
                    item.addProperty("componentTimeStamp", Store.num(v, "createTime"));
                    items.add(item);
                }
            }
            int from = Math.max(0, req.intParam("lastId", 0));
            JsonArray records = new JsonArray();
            items.subList(Math.min(from, items.size()), Math.min(from + 10, items.size())).forEach(records::add);
            JsonObject out = new JsonObject();
            out.add("records", records);
            out.addProperty("hasMore", from + 10 < items.size());
            out.addProperty("startIndex", from + records.size());
            return out;
        });
        // deleteBrowsingHistory ({"list": [{entityType, entityId}]}: 250 a post, 74 a moment) and deleteAll
        r.post("/api/sparta/user/app/content/delete/history", req -> {
            long me = Store.num(req.requireUser(), "id");
            JsonElement list = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject().get("list") : null;
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                String type = "74".equals(e.getAsJsonObject().get("entityType").getAsString()) ? "moment" : "post";
                long id = e.getAsJsonObject().get("entityId").getAsLong();
                s.removeWhere("views", v -> Store.num(v, "userId") == me && type.equals(Store.str(v, "entityType")) && Store.num(v, "entityId") == id);
            }
            return true;
        });
        r.post("/api/sparta/user/app/content/delete/all", req -> {
            long me = Store.num(req.requireUser(), "id");
            s.removeWhere("views", v -> Store.num(v, "userId") == me);
            return true;
        });
    }

    /** CollectionProvider's /sns/follow and /sns/unfollow for a post: the user's collect of it is kept or dropped. */
    static JsonObject collect(Store s, Req req, boolean on) {
        long me = Store.num(req.requireUser(), "id");
        long id = Store.num(s.get("posts", req.param("id")), "id");
        synchronized (s) {
            List<JsonObject> had = s.where("collects", o -> Store.num(o, "userId") == me && Store.num(o, "entityId") == id);
            if (on && had.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", me);
                c.addProperty("entityType", "post");
                c.addProperty("entityId", id);
                s.insert("collects", c);
            } else if (!on) {
                had.forEach(o -> s.remove("collects", Store.num(o, "id")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", s.where("collects", o -> Store.num(o, "entityId") == id).size());
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> records) {
        records.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "createTime")).reversed());
        return records;
    }

    private static JsonObject result(boolean value) {
        JsonObject out = new JsonObject();
        out.addProperty("result", value);
        return out;
    }

    private static JsonObject followPage(Store s, List<JsonObject> users, int page) {
        JsonArray out = new JsonArray();
        for (JsonObject u : Store.slice(users, page, 20)) {
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.str(u, "id"));
            b.addProperty("nickname", Store.str(u, "nickname"));
            b.addProperty("head", Store.str(u, "headUrl"));
            out.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("users", out);
        o.addProperty("totalPage", (users.size() + 19) / 20);
        return o;
    }

    private static long createTime(JsonObject item) {
        JsonObject data = item.has("contentData") ? item.getAsJsonObject("contentData") : item.getAsJsonObject("momentData");
        return data.has("createTime") ? data.get("createTime").getAsLong() : data.get("createdAt").getAsLong();
    }

    private static JsonObject tabCount(Store s, long id) {
        int posts = s.where("posts", p -> Store.num(p, "authorId") == id).size();
        int moments = s.where("moments", m -> Store.num(m, "authorId") == id).size();
        JsonObject o = new JsonObject();
        o.addProperty("pubLongContentCount", posts);
        o.addProperty("pubMomentCount", moments);
        o.addProperty("pubContentCount", posts + moments);
        o.addProperty("pubCommentCount", s.where("comments", c -> Store.num(c, "authorId") == id).size());
        return o;
    }
}
