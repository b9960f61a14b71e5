// Stands in for the product's servers (main-v1, main-v2) for local runs: a user's home page and the nickname edit.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.ApiError;
import localserver.Beans;
import localserver.Router;
import localserver.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user home (UserPageViewModel, AccountPageViewModel: head info and tab counts of the stored user, with the
 * viewer's follow) and UpdateNicknameActivity's rename (updateNicknameRequest), which the store keeps, so
 * /profile/user-info and the home page read the new name after it.
 */
public final class UserRoutes {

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
