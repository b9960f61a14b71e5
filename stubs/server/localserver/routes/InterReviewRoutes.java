// Stands in for the product's servers (main-v2) for local runs: the interview review (面试复盘) records, their dialogue and comments.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * InterReViewManager, InterReviewListViewModel, InterReviewDetailViewModel and the dialogue/comment view models.
 * Sections: "interReviewConfig" (the recording limits and the storage place), "interReviews" (userId, title,
 * interviewTime, recordingDuration, recordingStatus 0 to analyse / 2 analysing / 4 failed / 6 done, interviewStatus,
 * recordingUrl), "interReviewDialogues" (recordId, roleId, roleName, headIconColor, dialogueContent, speakStartTime),
 * "interReviewComments" (recordId, dialogueId, comment, quotedText, roleName), "ossObjects" (key bucket/path/name, type,
 * data in base64: the uploaded recordings). No speech model: a submitted recording
 * is "analysed" at the next read into the dialogue the store holds for it, or fails when it holds none.
 */
public final class InterReviewRoutes {

    private static final String P = "/api/sparta/interview-reply-record";

    private InterReviewRoutes() {
    }

    public static void register(Router r, Store s) {
        // InterReviewRecordConfig: the limits and where recordings are stored, with the user's balance for today
        r.get(P + "/recording/config", req -> {
            JsonObject out = s.object("interReviewConfig").deepCopy();
            out.addProperty("remainingDuration", balance(s, req.requireUser()));
            return out;
        });
        // InterReviewUploadBalance: the daily seconds left after today's submitted recordings
        r.get(P + "/recording/user/balance", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("remainingDuration", balance(s, req.requireUser()));
            return out;
        });
        // InterReviewAddResultEntity: a new record waiting for its recording
        r.post(P + "/record/add", req -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", Store.num(req.requireUser(), "id"));
            rec.addProperty("title", title(req));
            rec.addProperty("interviewTime", req.longParam("interviewTime", 0));
            rec.addProperty("recordingDuration", req.longParam("recordingDuration", 0));
            rec.addProperty("recordingStatus", 0);
            rec.addProperty("interviewStatus", -1);
            s.insert("interReviews", rec);
            JsonObject out = ok();
            out.addProperty("recordId", Store.str(rec, "id"));
            return out;
        });
        // PageBean<InterReviewEntity>: the user's records, newest first, of one recording status if asked
        r.get(P + "/record/query-by-page", req -> {
            long me = Store.num(req.requireUser(), "id");
            int status = req.intParam("status", -1);
            List<JsonObject> mine = s.where("interReviews", o -> Store.num(o, "userId") == me
                    && (status < 0 || Store.num(o, "recordingStatus") == status));
            mine.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "createTime")).reversed());
            mine.replaceAll(o -> entity(s, o));
            return Store.page(mine, req.intParam("pageNo", 1), req.intParam("pageSize", 20));
        });
        r.get(P + "/record/detail", req -> entity(s, record(s, req)));
        r.post(P + "/recording/add", req -> {
            JsonObject rec = record(s, req);
            if (req.param("recordingUrl", "").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "录音地址为空");
            }
            if (s.where("ossObjects", o -> req.param("recordingUrl").endsWith("/" + Store.str(o, "key"))).isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "录音文件不存在");
            }
            rec.addProperty("recordingUrl", req.param("recordingUrl"));
            rec.addProperty("recordingStatus", 2);
            return ok();
        });
        // OSSAuthCredentialsProvider: a temporary key for the logged-in user, read as it is (no envelope)
        r.get(P + "/recording/oss/credential", req -> {
            req.requireUser();
            JsonObject key = new JsonObject();
            key.addProperty("StatusCode", 200);
            key.addProperty("AccessKeyId", "STS." + UUID.randomUUID());
            key.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            key.addProperty("SecurityToken", UUID.randomUUID().toString());
            key.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            return new Router.Page(key.toString());
        });
        // object storage (OSSClient.putObject to an IP endpoint: path style): a PUT keeps the bytes, a GET returns them
        String objects = "/" + Store.str(s.object("interReviewConfig"), "bucket") + "/{dir}/{name}";
        r.add("PUT", objects, req -> {
            String key = req.path.substring(1);
            s.removeWhere("ossObjects", o -> Store.str(o, "key").equals(key));
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("type", req.headers.getOrDefault("Content-Type", "application/octet-stream"));
            o.addProperty("data", Base64.getEncoder().encodeToString(req.bytes));
            s.insert("ossObjects", o);
            return ok();
        });
        r.get(objects, req -> {
            JsonObject o = s.where("ossObjects", x -> Store.str(x, "key").equals(req.path.substring(1))).stream().findFirst()
                    .orElseThrow(() -> ApiError.notFound("ossObjects", req.path));
            return new Router.Page("data:" + Store.str(o, "type") + ";base64," + Store.str(o, "data"));
        });
        r.post(P + "/recording/retry", req -> {
            JsonObject rec = record(s, req);
            if (Store.num(rec, "recordingStatus") != 4) {
                throw new ApiError(ApiError.BAD_REQUEST, "当前状态不可重试");
            }
            rec.addProperty("recordingStatus", 2);
            return ok();
        });
        r.post(P + "/record/update/title", req -> {
            record(s, req).addProperty("title", title(req));
            return ok();
        });
        r.post(P + "/record/update/interview-status", req -> {
            record(s, req).addProperty("interviewStatus", req.intParam("interviewStatus", -1));
            return ok();
        });
        r.post(P + "/record/delete", req -> {
            long id = Store.num(record(s, req), "id");
            s.remove("interReviews", id);
            for (String section : new String[] {"interReviewDialogues", "interReviewComments"}) {
                s.removeWhere(section, o -> Store.num(o, "recordId") == id);
            }
            return ok();
        });
        // RecordPage<InterReviewChatItem>: the record's dialogue in speaking order, with each block's comment count
        r.get(P + "/dialogue/query-by-page", req -> {
            long id = Store.num(record(s, req), "id");
            List<JsonObject> blocks = s.where("interReviewDialogues", d -> Store.num(d, "recordId") == id);
            blocks.replaceAll(d -> {
                JsonObject o = d.deepCopy();
                o.addProperty("dialogueId", Store.str(d, "id"));
                o.addProperty("commentCnt", s.where("interReviewComments", c -> Store.num(c, "dialogueId") == Store.num(d, "id")).size());
                return o;
            });
            return Store.page(blocks, req.intParam("pageNo", 1), req.intParam("pageSize", 20));
        });
        r.get(P + "/dialogue/comment/query-list", req -> {
            JsonObject block = dialogue(s, record(s, req), req.param("dialogueId"));
            List<JsonObject> comments = s.where("interReviewComments", c -> Store.num(c, "dialogueId") == Store.num(block, "id"));
            return Store.page(comments, req.intParam("pageNo", 1), req.intParam("pageSize", 20));
        });
        // InterReViewManager.addComment: a comment on one block, quoting its text
        r.post(P + "/dialogue/update/dialogue-content", req -> {
            JsonObject rec = record(s, req);
            JsonObject block = dialogue(s, rec, req.param("dialogueId"));
            if (req.param("comment", "").trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "评论内容为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("recordId", Store.num(rec, "id"));
            c.addProperty("dialogueId", Store.num(block, "id"));
            c.addProperty("comment", req.param("comment"));
            c.addProperty("quotedText", req.param("quotedText", ""));
            c.addProperty("roleName", Store.str(req.user, "nickname"));
            s.insert("interReviewComments", c);
            return ok();
        });
        // the role's name on one block (dialogueId given) or on all the record's blocks of that role
        r.post(P + "/dialogue/add/role", req -> {
            JsonObject rec = record(s, req);
            String roleName = title(req, "roleName");
            String one = req.param("dialogueId", "");
            for (JsonObject d : s.where("interReviewDialogues", d -> Store.num(d, "recordId") == Store.num(rec, "id"))) {
                if (one.isEmpty() ? String.valueOf(Store.str(d, "roleId")).equals(req.param("roleId")) : Store.str(d, "id").equals(one)) {
                    d.addProperty("roleName", roleName);
                }
            }
            return ok();
        });
        // InterReviewChatEditListViewModel: the edited blocks' texts, [{dialogueId, dialogueContent}]
        r.post(P + "/dialogue/update", req -> {
            String edits = req.param("editDialogues", "[]");
            JsonArray list = JsonParser.parseString(edits).getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject edit = e.getAsJsonObject();
                JsonObject d = s.get("interReviewDialogues", edit.get("dialogueId").getAsString());
                JsonObject rec = s.get("interReviews", Store.num(d, "recordId"));
                if (Store.num(rec, "userId") != Store.num(req.requireUser(), "id")) {
                    throw ApiError.notFound("interReviewDialogues", Store.str(d, "id"));
                }
                d.addProperty("dialogueContent", edit.get("dialogueContent").getAsString());
            }
            return ok();
        });
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }

    private static String title(Req req) {
        return title(req, "title");
    }

    private static String title(Req req, String name) {
        String t = req.param(name, "").trim();
        if (t.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入复盘名称");
        }
        return t;
    }

    /** The user's record named by recordId; another user's or an unknown one is not found. */
    private static JsonObject record(Store s, Req req) {
        long me = Store.num(req.requireUser(), "id");
        JsonObject rec = s.find("interReviews", req.param("recordId", ""));
        if (rec == null || Store.num(rec, "userId") != me) {
            throw ApiError.notFound("interReviews", req.param("recordId"));
        }
        return rec;
    }

    private static JsonObject dialogue(Store s, JsonObject rec, String id) {
        JsonObject d = s.find("interReviewDialogues", id == null ? "" : id);
        if (d == null || Store.num(d, "recordId") != Store.num(rec, "id")) {
            throw ApiError.notFound("interReviewDialogues", id);
        }
        return d;
    }

    /** InterReviewEntity; a record being analysed ends analysed when the store holds its dialogue, else failed. */
    private static JsonObject entity(Store s, JsonObject rec) {
        if (Store.num(rec, "recordingStatus") == 2) {
            boolean heard = !s.where("interReviewDialogues", d -> Store.num(d, "recordId") == Store.num(rec, "id")).isEmpty();
            rec.addProperty("recordingStatus", heard ? 6 : 4);
        }
        JsonObject out = rec.deepCopy();
        out.addProperty("recordId", Store.str(rec, "id"));
        return out;
    }

    private static long balance(Store s, JsonObject user) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long used = 0;
        for (JsonObject o : s.where("interReviews", o -> Store.num(o, "userId") == Store.num(user, "id")
                && o.has("recordingUrl") && Store.num(o, "createTime") >= start)) {
            used += Store.num(o, "recordingDuration");
        }
        return Math.max(0, Store.num(s.object("interReviewConfig"), "dailyDuration") - used);
    }
}
