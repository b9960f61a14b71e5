// Stands in for the product's servers (main-v1, main-v2) for local runs: clock-ins, the newbie tasks, live rooms and video terminals.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import localserver.ApiError;
import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The home's clock button (PublishActivity's clock publish, the clocked-in H5 page), the home's newbie
 * task icon (NewbieTaskActivity's questions and answers), the live list and live rooms, the video terminal.
 */
public final class LearnRoutes {

    private LearnRoutes() {
    }

    public static void register(Router r, Store s) {
        // NewClockRequestBean (PostTextViewModel.newClock): one clock a user a day, in the daily clock circle,
        // stored with a moment of the clock type; answered as TodayClockInfoVo
        r.post("/clock/new", req -> clock(s, req));
        // HomePageV2Fragment.gotoClockPage once clocked: the H5 clock page (a placeholder naming its path)
        r.get("/clock/clock", req -> new Router.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + req.path + "</title></head><body><h1>" + req.path + "</h1></body></html>"));
        // HomeV2ViewModel.newBieTask / NewbieTaskUtils: the paper's questions with their answers and how far the user got
        r.get("/nccommon/guidequestion/list-question", req -> newbiePaper(s, req.requireUser(), req.intParam("paperType", 1)));
        // NewbieTaskUtils.jumpToNewbieTask: 1 once the user's task is complete, else 0 and the paper to do
        r.get("/nccommon/guidequestion/verify-message", req -> {
            JsonObject task = newbieTask(s, req.requireUser());
            JsonObject out = new JsonObject();
            int paper = task == null ? 0 : (int) Store.num(task, "paperType");
            out.addProperty("isOtherClientCompleteFreshmanTask", task == null || newbieDone(s, req.user, paper) ? 1 : 0);
            out.addProperty("freshmanBoxPaperType", paper);
            return out;
        });
        // NewbieTaskViewModel.submitQuestion: a right answer completes its question; a wrong one is refused
        r.post("/nccommon/guidequestion/submit-question", req -> {
            long user = Store.num(req.requireUser(), "id");
            JsonObject q = s.get("newbieQuestions", req.param("questionId"));
            JsonObject answer = null;
            for (JsonElement a : q.getAsJsonArray("answers")) {
                if (a.getAsJsonObject().get("answerId").getAsString().equals(req.param("answerId"))) {
                    answer = a.getAsJsonObject();
                }
            }
            if (answer == null || !answer.get("isRight").getAsBoolean()) {
                throw new ApiError(ApiError.BAD_REQUEST, "回答错误，再想想吧");
            }
            if (s.where("newbieAnswers", a -> Store.num(a, "userId") == user && Store.num(a, "questionId") == Store.num(q, "id")).isEmpty()) {
                JsonObject a = new JsonObject();
                a.addProperty("userId", user);
                a.addProperty("questionId", Store.num(q, "id"));
                a.addProperty("answerId", Store.num(answer, "answerId"));
                s.insert("newbieAnswers", a);
            }
            return true;
        });
        // LiveListViewModel.requestLiveList (LiveListEntity): the next live not yet over on top, the later ones as
        // trailers, the finished ones with a playback as playbacks
        r.get("/api/live/list/all", req -> liveList(s, req));
        // LiveRoomViewModel.fetchTerminalInfo: the room's LiveTerminalInfoBean (in a BooleanResponse); an unknown id is an error
        r.get("/api/sparta/live/room/info", req -> {
            JsonObject out = new JsonObject();
            out.add("result", terminalInfo(s, s.get("lives", req.param("liveId")), req.user));
            return out;
        });
        // LiveRoomViewModel.getInitialBarrage / getBarrageHistory: the room's barrages, oldest first, the last batchSize of them
        // (or those after barrageId)
        r.get("/api/live/common/barrage", req -> {
            long live = Store.num(s.get("lives", req.param("liveId")), "id");
            long after = req.longParam("barrageId", 0);
            List<JsonObject> all = s.where("liveBarrages", b -> Store.num(b, "liveId") == live && Store.num(b, "id") > after);
            int size = req.intParam("batchSize", 20);
            JsonArray out = new JsonArray();
            Store.slice(all, 1, all.size()).subList(after > 0 ? 0 : Math.max(0, all.size() - size), after > 0 ? Math.min(size, all.size()) : all.size())
                    .forEach(b -> out.add(barrage(s, b)));
            return out;
        });
        // LiveRoomViewModel.submitComment (SubmitBarrageRequestBean as JSON): an empty barrage is refused; a finished live takes none
        r.post("/api/live/barrage/commit", req -> {
            JsonObject user = req.requireUser();
            JsonObject live = s.get("lives", req.param("liveId"));
            String content = req.param("content", "");
            if (content.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "弹幕内容不能为空");
            }
            if (Store.num(live, "liveStatus") >= 3) {
                throw new ApiError(ApiError.BAD_REQUEST, "直播回放不可输入");
            }
            JsonObject b = new JsonObject();
            b.addProperty("liveId", Store.num(live, "id"));
            b.addProperty("userId", Store.num(user, "id"));
            b.addProperty("content", content);
            b.addProperty("relativeTime", req.longParam("relativeTime", 0));
            s.insert("liveBarrages", b);
            return Store.num(b, "id");
        });
        // LiveRoomViewModel.subscribe (act 1 subscribes, 0 cancels; msgType 6 the live, 7 the live account): kept per user
        r.post("/api/live/subscribe/actV2", req -> {
            long user = Store.num(req.requireUser(), "id");
            JsonObject live = s.get("lives", req.param("liveId"));
            String kind = "7".equals(req.param("msgType")) ? "account" : "live";
            s.removeWhere("liveSubscriptions", x -> Store.num(x, "userId") == user && Store.num(x, "liveId") == Store.num(live, "id")
                    && kind.equals(Store.str(x, "kind")));
            if ("1".equals(req.param("act"))) {
                JsonObject x = new JsonObject();
                x.addProperty("userId", user);
                x.addProperty("liveId", Store.num(live, "id"));
                x.addProperty("kind", kind);
                s.insert("liveSubscriptions", x);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.addProperty("selfInfoMatchRequired", true);
            out.addProperty("resumeMatchRequired", true);
            return out;
        });
        // 我 → 面经合集 (TutorialListActivity's TutorialFragment): a category's tutorials
        r.get("/tutorial/index-data", req -> tutorials(s, req));
        // VideoTerminalViewModel.initVideoData (VideoTerminalEntity): the stored video of that id and type; an unknown one is an error
        r.get("/api/sparta/detail/content-video", req -> {
            JsonObject v = s.get("videos", req.param("entityId"));
            if (Store.num(v, "entityType") != req.longParam("entityType", 0)) {
                throw ApiError.notFound("videos", req.param("entityId") + "/" + req.param("entityType"));
            }
            return videoTerminal(s, v, req.user);
        });
        // VideoTerminalViewModel.createComment (CommentResultVO): a comment on a stored video; an empty one is refused
        r.post("/comment/create-v2", req -> {
            JsonObject user = req.requireUser();
            JsonObject v = s.get("videos", req.param("entityId"));
            String content = req.param("commentContent", "");
            if (content.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("videoId", Store.num(v, "id"));
            c.addProperty("userId", Store.num(user, "id"));
            c.addProperty("content", content);
            s.insert("videoComments", c);
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.num(c, "id"));
            info.addProperty("content", content);
            info.addProperty("createTime", Store.num(c, "createTime"));
            info.add("userBrief", userBrief(s, user, null));
            JsonObject out = new JsonObject();
            out.addProperty("commentId", Store.num(c, "id"));
            out.addProperty("commentContent", content);
            out.add("commentInfo", info);
            return out;
        });
    }

    /** TutorialFragment (TutorialListVo): the tutorials of the category asked for, as stored. */
    static JsonArray tutorials(Store s, Req req) {
        long category = req.longParam("categoryId", 0);
        JsonArray out = new JsonArray();
        s.where("tutorials", x -> Store.num(x, "categoryId") == category).forEach(x -> out.add(x.deepCopy()));
        return out;
    }

    /** VideoTerminalEntity: the video, its author and its counts (comments as stored). */
    private static JsonObject videoTerminal(Store s, JsonObject v, JsonObject viewer) {
        long id = Store.num(v, "id");
        JsonObject freq = new JsonObject();
        freq.addProperty("commentCnt", s.where("videoComments", c -> Store.num(c, "videoId") == id).size());
        freq.addProperty("likeCnt", Store.num(v, "likeCnt"));
        freq.addProperty("followCnt", Store.num(v, "followCnt"));
        freq.addProperty("isLike", false);
        freq.addProperty("isFollow", false);
        JsonObject video = new JsonObject();
        for (String key : new String[] {"title", "desp", "url", "cover"}) {
            video.addProperty(key, Store.str(v, key));
        }
        for (String key : new String[] {"width", "height", "duration"}) {
            video.addProperty(key, Store.num(v, key));
        }
        JsonObject out = new JsonObject();
        out.addProperty("entityId", id);
        out.addProperty("entityType", Store.num(v, "entityType"));
        out.addProperty("userId", Store.num(v, "userId"));
        out.add("frequencyData", freq);
        out.add("userBrief", userBrief(s, s.get("users", Store.num(v, "userId")), viewer));
        out.add("video", video);
        return out;
    }

    /** UserBrief: who the user is, and whether the viewer follows them. */
    private static JsonObject userBrief(Store s, JsonObject user, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", Store.num(user, "id"));
        o.addProperty("nickname", Store.str(user, "nickname"));
        o.addProperty("headImgUrl", Store.str(user, "headUrl"));
        boolean followed = false;
        if (viewer != null && viewer.has("followIds")) {
            for (JsonElement f : viewer.getAsJsonArray("followIds")) {
                followed |= f.getAsLong() == Store.num(user, "id");
            }
        }
        o.addProperty("followed", followed);
        return o;
    }

    /** The home head's clock and newbie parts (HomeHeadInfo.clockToday, showFreshmanBox, freshmanBoxPaperType). */
    static void head(Store s, JsonObject user, JsonObject out) {
        out.addProperty("clockToday", user != null && !todayClocks(s, Store.num(user, "id")).isEmpty());
        JsonObject task = user == null ? null : newbieTask(s, user);
        int paper = task == null ? 0 : (int) Store.num(task, "paperType");
        out.addProperty("showFreshmanBox", task != null && !newbieDone(s, user, paper));
        out.addProperty("freshmanBoxPaperType", paper);
    }

    /** The daily clock circle (ClockVo.circleForDailyClock). */
    static JsonObject clockCircle(Store s, long viewer) {
        return Beans.circle(s, s.get("circles", Store.num(s.object("learnConfig"), "clockCircleId")), viewer);
    }

    private static long startOfToday() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<JsonObject> todayClocks(Store s, long user) {
        long today = startOfToday();
        return s.where("clocks", c -> Store.num(c, "userId") == user && Store.num(c, "createTime") >= today);
    }

    private static JsonObject clock(Store s, Req req) {
        JsonObject user = req.requireUser();
        long uid = Store.num(user, "id");
        if (!todayClocks(s, uid).isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "今天已经打过卡了");
        }
        String circle = req.param("circle", "");
        JsonObject m = new JsonObject();
        m.addProperty("authorId", uid);
        m.addProperty("circleId", circle.isEmpty() ? Store.num(s.object("learnConfig"), "clockCircleId") : Long.parseLong(circle));
        m.addProperty("title", req.param("title", ""));
        m.addProperty("content", req.param("feeling", ""));
        m.addProperty("type", 1);
        m.addProperty("anonymous", Boolean.parseBoolean(req.param("isAnonymousFlag", "false")));
        m.addProperty("moodId", req.param("moodId", "0"));
        m.addProperty("likeCnt", 0);
        s.insert("moments", m);
        JsonObject c = new JsonObject();
        c.addProperty("userId", uid);
        c.addProperty("momentId", Store.num(m, "id"));
        c.addProperty("feeling", req.param("feeling", ""));
        s.insert("clocks", c);
        JsonObject out = new JsonObject();
        out.addProperty("clockToday", true);
        out.addProperty("clockDay", s.where("clocks", x -> Store.num(x, "userId") == uid).stream()
                .map(x -> Instant.ofEpochMilli(Store.num(x, "createTime")).atZone(ZoneId.systemDefault()).toLocalDate())
                .distinct().count());
        out.addProperty("id", Store.num(c, "id"));
        out.addProperty("feeling", Store.str(c, "feeling"));
        out.addProperty("uuid", "moment-" + Store.num(m, "id"));
        return out;
    }

    /** The user's newbie task (newbieTasks: userId, paperType), or null when the user has none. */
    private static JsonObject newbieTask(Store s, JsonObject user) {
        List<JsonObject> tasks = s.where("newbieTasks", t -> Store.num(t, "userId") == Store.num(user, "id"));
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    private static List<JsonObject> paperQuestions(Store s, int paperType) {
        return s.where("newbieQuestions", q -> Store.num(q, "paperType") == paperType);
    }

    private static boolean answered(Store s, JsonObject user, JsonObject q) {
        return !s.where("newbieAnswers", a -> Store.num(a, "userId") == Store.num(user, "id")
                && Store.num(a, "questionId") == Store.num(q, "id")).isEmpty();
    }

    private static boolean newbieDone(Store s, JsonObject user, int paperType) {
        return paperQuestions(s, paperType).stream().allMatch(q -> answered(s, user, q));
    }

    /** NewbieQuestionList: the questions in order; completePosition is the first one not yet answered right. */
    private static JsonObject newbiePaper(Store s, JsonObject user, int paperType) {
        List<JsonObject> questions = paperQuestions(s, paperType);
        int position = 0;
        while (position < questions.size() && answered(s, user, questions.get(position))) {
            position++;
        }
        JsonArray list = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject o = new JsonObject();
            o.addProperty("questionId", Store.num(q, "id"));
            o.addProperty("title", Store.str(q, "title"));
            o.addProperty("questionHint", Store.str(q, "hint"));
            o.add("answers", q.get("answers").deepCopy());
            list.add(o);
        }
        JsonObject circle = s.get("circles", Store.num(s.object("learnConfig"), "newbieCircleId"));
        JsonObject out = new JsonObject();
        out.addProperty("completePosition", position);
        out.addProperty("isComplete", position == questions.size());
        out.addProperty("paperType", paperType);
        out.add("questions", list);
        out.addProperty("circleId", Store.str(circle, "id"));
        out.addProperty("circleName", Store.str(circle, "name"));
        return out;
    }

    private static boolean subscribed(Store s, JsonObject user, JsonObject live, String kind) {
        return user != null && !s.where("liveSubscriptions", x -> Store.num(x, "userId") == Store.num(user, "id")
                && Store.num(x, "liveId") == Store.num(live, "id") && kind.equals(Store.str(x, "kind"))).isEmpty();
    }

    private static JsonObject liveList(Store s, Req req) {
        List<JsonObject> lives = s.all("lives");
        lives.sort(java.util.Comparator.comparingLong(l -> Store.num(l, "createTime")));
        JsonArray top = new JsonArray();
        JsonArray trailer = new JsonArray();
        JsonArray playback = new JsonArray();
        for (JsonObject l : lives) {
            JsonObject o = new JsonObject();
            o.addProperty("liveId", Store.num(l, "id"));
            for (String key : new String[] {"name", "companyName", "companyLogo", "coverUrl"}) {
                o.addProperty(key, Store.str(l, key));
            }
            o.addProperty("companyId", Store.num(l, "companyId"));
            o.addProperty("liveStatus", Store.num(l, "liveStatus"));
            o.addProperty("liveStartTime", Store.num(l, "createTime"));
            o.addProperty("hotValue", Store.num(l, "hotValue"));
            o.addProperty("coverShowType", 1);
            o.addProperty("hasSubscribe", subscribed(s, req.user, l, "live"));
            if (Store.num(l, "liveStatus") >= 3) {
                playback.add(o);
            } else if (Store.num(l, "liveStatus") <= 1 && top.size() == 0) {
                top.add(o);
            } else if (Store.num(l, "liveStatus") <= 1) {
                trailer.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("top", top);
        out.add("trailer", trailer);
        out.add("playback", playback);
        return out;
    }

    /** LiveTerminalInfoBean: the live's base info (its start time is the record's time: a negative minutesAgo is a live to come) (the user's subscriptions) and its company's account. */
    private static JsonObject terminalInfo(Store s, JsonObject live, JsonObject user) {
        JsonObject base = new JsonObject();
        base.addProperty("liveId", Store.num(live, "id"));
        for (String key : new String[] {"name", "coverUrl", "introduceText"}) {
            base.addProperty(key, Store.str(live, key));
        }
        base.addProperty("liveStatus", Store.num(live, "liveStatus"));
        base.addProperty("liveStartTime", Store.num(live, "createTime"));
        base.addProperty("hotValue", Store.num(live, "hotValue"));
        base.addProperty("coverShowType", 1);
        base.addProperty("canSubscribe", Store.num(live, "liveStatus") == 0);
        base.addProperty("hasSubscribe", subscribed(s, user, live, "live"));
        base.addProperty("hasFocus", subscribed(s, user, live, "account"));
        JsonObject account = new JsonObject();
        account.addProperty("id", Store.str(live, "companyId"));
        account.addProperty("accountType", "2");
        account.addProperty("name", Store.str(live, "companyName"));
        account.addProperty("logo", Store.str(live, "companyLogo"));
        JsonObject out = new JsonObject();
        out.add("baseInfo", base);
        out.add("account", account);
        out.addProperty("isLogin", user != null);
        return out;
    }

    private static JsonObject barrage(Store s, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(b, "id"));
        o.addProperty("content", Store.str(b, "content"));
        o.addProperty("createTime", Store.num(b, "createTime"));
        o.addProperty("relativeTime", Store.num(b, "relativeTime"));
        o.addProperty("userId", Store.num(b, "userId"));
        JsonObject author = s.find("users", Store.num(b, "userId"));
        o.addProperty("nickname", author == null ? "" : Store.str(author, "nickname"));
        o.addProperty("type", "1");
        o.addProperty("level", "1");
        return o;
    }
}
