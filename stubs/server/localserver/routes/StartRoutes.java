// Stands in for the product's servers (main-v1, main-v2, ...) for local runs: what the program's start asks for.
package localserver.routes;

import com.google.gson.JsonObject;

import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * Requests of the start (MobileApplication, LaunchManager, SplashActivity, MainV2Activity): the remote
 * config, the splash ad query, the message tab's unread count, the recommend switch.
 */
public final class StartRoutes {

    private StartRoutes() {
    }

    public static void register(Router r, Store s) {
        // MainRemoteConfigManager.syncConfig: the stored app config; a client id seen for the first time is a new client
        r.any("/environment/config", req -> {
            JsonObject out = s.object("appConfig").deepCopy();
            String client = req.param("clientId", "");
            boolean known = s.object("clients").has(client);
            out.addProperty("isNewClient", !known);
            s.object("clients").addProperty(client, System.currentTimeMillis());
            if (req.user != null && req.user.has("recommendStatus")) {
                out.addProperty("recommendStatus", Store.num(req.user, "recommendStatus"));
            }
            return out;
        });
        // MainViewModel.switchPersonalRecommendSetting: kept on the user (logged out: in the app config)
        r.any("/environment/is-recommend", req -> {
            JsonObject target = req.user != null ? req.user : s.object("appConfig");
            target.addProperty("recommendStatus", req.intParam("recommendStatus", 1));
            return true;
        });
        // NCSplashAdManager.fetchAdFromNC (AdApi.fetchSplashAdInfoV2): the stored splash ad showing now, if any
        r.get("/api/sparta/ad/app/screen-ad/v2", req -> {
            JsonObject out = new JsonObject();
            long now = System.currentTimeMillis();
            for (JsonObject ad : s.where("ads", a -> "splash".equals(Store.str(a, "place")))) {
                if (Store.num(ad, "startTime") <= now && (Store.num(ad, "endTime") == 0 || now < Store.num(ad, "endTime"))) {
                    JsonObject shown = ad.deepCopy();
                    shown.addProperty("id", Store.str(ad, "id"));
                    out.add("appScreenRecommendAd", shown);
                    break;
                }
            }
            if (s.object("adConfig").has("splash")) {
                out.add("withOutScreenAdConfig", s.object("adConfig").get("splash"));
            }
            return out;
        });
        // AdApi.fetchFeedAdConfig: the stored feed ad config (none: no feed ads)
        r.get("/api/sparta/with/out/ad/app/information/ad/config", req ->
                s.object("adConfig").has("feed") ? s.object("adConfig").get("feed") : new JsonObject());
        // UnreadMsgManager.pullUnreadMsg: per kind, what the user hasn't read yet
        r.any("/nccommon/sns/message/unread-count-v2", req -> unread(s, req));
        // HomeV2ViewModel.requestUserInfoCompleteGuideDisplayCard: the first missing part of the user's profile
        r.any("/api/sparta/user/info/get-consummate-type", req -> {
            JsonObject user = req.requireUser();
            JsonObject out = new JsonObject();
            if (!user.has("jobTags")) {
                out.addProperty("type", 1);
                out.addProperty("title", "完善求职意向");
                out.addProperty("desc", "为你推荐更合适的内容");
                out.addProperty("exposureThreshold", 5);
            }
            return out;
        });
    }

    private static JsonObject unread(Store s, Req req) {
        JsonObject user = req.requireUser();
        long id = Store.num(user, "id");
        long readAt = Store.num(user, "commentReadAt");
        int comments = 0;
        for (JsonObject c : s.all("comments")) {
            String type = Store.str(c, "entityType");
            JsonObject target = s.find("post".equals(type) ? "posts" : "moments", Store.num(c, "entityId"));
            if (target != null && Store.num(target, "authorId") == id && Store.num(c, "authorId") != id
                    && Store.num(c, "createTime") > readAt) {
                comments++;
            }
        }
        int followers = s.where("users", u -> Beans.contains(u, "followIds", id)).size();
        JsonObject out = new JsonObject();
        out.addProperty("COMMENT", comments);
        out.addProperty("FOLLOW", Math.max(0, followers - (int) Store.num(user, "followersSeen")));
        return out;
    }
}
