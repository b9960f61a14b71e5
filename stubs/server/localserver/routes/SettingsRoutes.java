// Stands in for the product's servers (main-v1, main-v2) for local runs: settings switches, about, log out, log off.
package localserver.routes;

import com.google.gson.JsonObject;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * Switches are kept per user (the user's "settings", by type; an unset type reads the default of
 * data.json's "settingTypes"). Log off checks the code sent to the user's phone, keeps the request
 * (reason, time) on the user, and LoginRoutes refuses that account from then on.
 */
public final class SettingsRoutes {

    private SettingsRoutes() {
    }

    public static void register(Router r, Store s) {
        r.get("/api/sparta/user/setting/get", q -> setting(s, q.requireUser(), q.param("type", "")));
        r.post("/api/sparta/user/setting/update", q -> {
            JsonObject user = q.requireUser();
            String type = q.param("type", "");
            if (typeOf(s, type) == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "未知的设置项: " + type);
            }
            if (!user.has("settings")) {
                user.add("settings", new JsonObject());
            }
            user.getAsJsonObject("settings").addProperty(type, q.param("value", "0"));
            return setting(s, user, type);
        });
        r.get("/environment/about-info", q -> s.object("about"));
        r.post("/logout/do", q -> {
            s.dropToken(q.param("t") != null ? q.param("t") : q.headers.get("t"));
            return null;
        });

        // Log off: status, reasons, the phone the code goes to, code check, confirm.
        r.get("/user/cancel/my-apply-status", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("hasApplyRecord", q.requireUser().has("cancelApply"));
            return o;
        });
        r.get("/account/logoff/reasons", q -> {
            q.requireUser();
            return s.section("logoffReasons");
        });
        r.get("/account/logoff/phone", q -> {
            String phone = Store.str(q.requireUser(), "phone");
            JsonObject o = new JsonObject();
            o.addProperty("isBindPhone", phone != null);
            o.addProperty("phone", phone == null ? "" : phone);
            return o;
        });
        // A checked code is kept on the user for the confirm that follows (a sent code is used up once checked).
        r.post("/account/logoff/verify", q -> {
            checkOwnCode(s, q);
            q.requireUser().addProperty("logoffCode", q.param("code"));
            return null;
        });
        r.post("/account/logoff/confirm", q -> {
            JsonObject user = q.requireUser();
            if (!q.param("code", "-").equals(Store.str(user, "logoffCode"))) {
                checkOwnCode(s, q);
            }
            int reasonId = q.intParam("reasonId", -1);
            if (s.where("logoffReasons", o -> Store.num(o, "id") == reasonId).isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "请选择注销原因");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("reasonId", reasonId);
            apply.addProperty("reasonDetail", q.param("reasonDetail", ""));
            apply.addProperty("applyTime", System.currentTimeMillis());
            user.add("cancelApply", apply);
            user.remove("logoffCode");
            return null;
        });
    }

    /** The setting of one type for a user, in the shape of UserCommonSettingVo. */
    private static JsonObject setting(Store s, JsonObject user, String type) {
        JsonObject def = typeOf(s, type);
        if (def == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "未知的设置项: " + type);
        }
        JsonObject mine = user.has("settings") ? user.getAsJsonObject("settings") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("value", mine.has(type) ? mine.get(type).getAsString() : Store.str(def, "default"));
        o.addProperty("name", Store.str(def, "name"));
        o.addProperty("default", Store.str(def, "default"));
        o.addProperty("description", Store.str(def, "description"));
        return o;
    }

    private static JsonObject typeOf(Store s, String type) {
        for (JsonObject o : s.all("settingTypes")) {
            if (type.equals(Store.str(o, "type"))) {
                return o;
            }
        }
        return null;
    }

    /** The phone sent must be the user's own and the code the one last sent to it. */
    private static void checkOwnCode(Store s, Req q) {
        String phone = LoginRoutes.account(s, q.param("phone"));
        if (!phone.equals(Store.str(q.requireUser(), "phone"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "手机号与当前账号不符");
        }
        if (!s.checkCode(phone, q.param("code"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "验证码错误");
        }
    }
}
