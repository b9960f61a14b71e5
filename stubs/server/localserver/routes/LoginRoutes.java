// Stands in for the product's servers (main-v1) for local runs: log in, register, lost password, country codes, the user's profile.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.ApiError;
import localserver.Router;
import localserver.Store;

/**
 * Accounts against the store's users: a sent code is random, kept per phone or e-mail and written to the
 * outbox; /login/do checks it (or the stored password) and issues a token; /register/do creates a user;
 * /set-new-pwd replaces the stored password once the code is checked. The app sends a mainland phone bare
 * on the login page and with "+86" on the lost-password page (an e-mail there too gets the country code
 * before it), so each account is read without that prefix.
 */
public final class LoginRoutes {

    private LoginRoutes() {
    }

    public static void register(Router r, Store s) {
        // Code 0 means the phone has no user (LoginViewModel registers then; LostPWDViewModel says so).
        r.any("/mobile/checkPhone", q -> {
            if (s.userByAccount(account(s, q.param("phone"))) != null) {
                throw new ApiError(ApiError.BAD_REQUEST, "该手机号已注册");
            }
            return null;
        });
        r.get("/email/check-email", q -> {
            if (s.userByAccount(account(s, q.param("email"))) != null) {
                throw new ApiError(ApiError.BAD_REQUEST, "该邮箱已注册");
            }
            return null;
        });
        r.post("/mobile/sendCodeV2", q -> sendCode(s, q.param("phone")));
        r.post("/email/send-code", q -> sendCode(s, q.param("email")));
        r.post("/login/do", q -> {
            String account = account(s, q.param("account"));
            JsonObject user = s.userByAccount(account);
            if (q.param("code") != null) {
                if (!s.checkCode(account, q.param("code"))) {
                    throw new ApiError(ApiError.BAD_REQUEST, "验证码错误");
                }
                if (user == null) {
                    throw new ApiError(ApiError.BAD_REQUEST, "该账号未注册");
                }
            } else if (!s.checkPassword(user, q.param("password"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "账号或密码错误");
            }
            return login(s, user);
        });
        r.post("/register/do", q -> {
            String phone = account(s, q.param("phone"));
            if (s.userByAccount(phone) != null) {
                throw new ApiError(ApiError.BAD_REQUEST, "该手机号已注册");
            }
            if (!s.checkCode(phone, q.param("code"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("headUrl", "");
            user.addProperty("from", q.param("from", ""));
            JsonObject vo = login(s, s.insert("users", user));
            vo.addProperty("isNew", true);
            return vo;
        });
        // newPwd comes encrypted with the native library's AES key (EncryptUtil.commonAESEnc), which this
        // server does not have: it keeps the value as sent, so it can't be compared with a typed password.
        r.post("/set-new-pwd", q -> {
            String phone = account(s, q.param("phone"));
            JsonObject user = s.userByAccount(phone);
            if (user == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "该账号未注册");
            }
            if (q.param("newPwd", "").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "新密码不能为空");
            }
            if (!s.checkCode(phone, q.param("code"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "验证码错误");
            }
            user.addProperty("password", q.param("newPwd"));
            return userVo(s, user);
        });
        r.get("/helper/sms/supported_countries", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("countries")) {
                JsonObject o = new JsonObject();
                o.addProperty("code", Store.str(c, "code"));
                o.addProperty("name", Store.str(c, "name"));
                out.add(o);
            }
            return out;
        });
        r.get("/profile/user-info", q -> {
            q.requireUser();
            JsonObject vo = userVo(s, s.get("users", q.longParam("uid", q.userId())));
            if (Store.num(vo, "userId") != q.userId()) {
                vo.remove("phone");
                vo.remove("email");
            }
            return vo;
        });
        r.get("/environment/user-gio-info", q -> {
            JsonObject user = q.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.num(user, "id"));
            o.addProperty("registerTime", Store.num(user, "createTime"));
            o.addProperty("role", Store.str(user, "role"));
            return o;
        });
        r.get("/addition/complete_info", q -> {
            JsonObject user = q.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("additionsBeEmpty", Store.str(user, "educationInfo") == null && !user.has("jobTags"));
            return o;
        });
    }

    /** The account without the country code the page put before a mainland phone or an e-mail. */
    static String account(Store s, String raw) {
        String a = raw == null ? "" : raw.trim();
        if (a.matches("\\+861\\d{10}")) {
            return a.substring(3);
        }
        for (JsonObject c : s.all("countries")) {
            String code = Store.str(c, "code");
            if (code != null && a.startsWith(code) && a.substring(code.length()).contains("@")) {
                return a.substring(code.length());
            }
        }
        return a;
    }

    private static Object sendCode(Store s, String raw) {
        String account = account(s, raw);
        if (account.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入手机号或邮箱");
        }
        s.issueCode(account);
        return null;
    }

    private static JsonObject login(Store s, JsonObject user) {
        if (user.has("cancelApply")) {
            throw new ApiError(ApiError.BAD_REQUEST, "该账号已注销");
        }
        JsonObject vo = userVo(s, user);
        vo.addProperty("token", s.issueToken(Store.num(user, "id")));
        return vo;
    }

    /** A user in the shape of UserInfoVo (no password). */
    static JsonObject userVo(Store s, JsonObject u) {
        long id = Store.num(u, "id");
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("nickname", Store.str(u, "nickname"));
        o.addProperty("phone", Store.str(u, "phone"));
        o.addProperty("email", Store.str(u, "email"));
        o.addProperty("headImg", Store.str(u, "headUrl"));
        o.addProperty("educationInfo", Store.str(u, "educationInfo"));
        o.addProperty("registerTime", Store.num(u, "createTime"));
        o.addProperty("followingCount", u.has("followIds") ? u.getAsJsonArray("followIds").size() : 0);
        int likes = 0;
        int contents = 0;
        for (String section : new String[] {"posts", "moments"}) {
            for (JsonObject c : s.where(section, c -> Store.num(c, "authorId") == id)) {
                likes += Store.num(c, "likeCnt");
                contents++;
            }
        }
        o.addProperty("contentCount", contents);
        o.addProperty("likedCount", likes);
        return o;
    }
}
