// Stands in for the product's nowpick server (recruiter side and the job-seeker's chat with recruiters) for local runs.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The recruiter side (NPRoleToggleActivity, NPMainActivity's tabs, NPJobManageActivity, NPChatActivity) and the
 * job-seeker's side of the same conversations (NPCChatActivity, NPConvsActivity). Sections of the data file:
 * "recruiters" (userId, stage: the auth stage, 7 = registered), "npJobs" (ownerId, status 1 online / 2 waiting /
 * 3 offline / 4 denied), "npResumes" (a candidate's résumé, userId), "npConversations" (bossId, candidateId, jobId)
 * and "npMessages" (conversationId, sender, receiver, sourceType, text).
 */
public final class NowpickRoutes {

    private NowpickRoutes() {
    }

    public static void register(Router r, Store s) {
        // NPRoleManager.syncBossAuthStatus (BossAuthInfo): the stored stage, 0 for an account that never registered
        r.get("/h/h5/boss-user/get-user-auth-status", q -> {
            JsonObject out = new JsonObject();
            JsonObject rec = recruiter(s, q.requireUser());
            out.addProperty("stage", rec == null ? 0 : Store.num(rec, "stage"));
            return out;
        });
        // UserProfileViewModel.refreshBossMsgSummary (RouterText): the 我 tab's recruiter line, a recruiter's
        // conversation count, for others the way in
        r.get("/u/app/msg/get-hr-message-summary", q -> {
            JsonObject user = q.requireUser();
            JsonObject rec = recruiter(s, user);
            String text = "我要招人";
            if (rec != null && Store.num(rec, "stage") == 7) {
                long n = s.where("npConversations", c -> Store.num(c, "bossId") == Store.num(user, "id")).size();
                text = "招聘消息 " + n + "个会话";
            }
            JsonObject period = new JsonObject();
            period.addProperty("text", text);
            JsonArray data = new JsonArray();
            data.add(period);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        // UserInfoManager.syncUserInfo (NPUserInfoEntity)
        r.get("/u/app/user/get-user-info", q -> userInfo(s, q.requireUser()));
        // RecommendCandidatesViewModel.getFilterJob: the recruiter's online jobs as the candidate tabs
        r.get("/h/app/resume/job-search-option", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject j : jobs(s, boss(s, q), 1)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.num(j, "id"));
                o.addProperty("jobName", Store.str(j, "jobName"));
                o.add("jobCityList", cities(j));
                o.addProperty("recruitType", Store.num(j, "recruitType"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("jobList", list);
            return out;
        });
        // JobCandidatesListViewModel (CandidatesQueryParams): résumés matching the words of "query", after preId
        r.post("/h/app/resume/search", q -> candidates(s, q, boss(s, q)));
        r.get("/h/app/resume/seen-point-cnt", q -> {
            boss(s, q);
            JsonObject out = new JsonObject();
            out.addProperty("curSeenPoint", 50);
            return out;
        });
        // InviteCandidatesManager.createConversation: the recruiter's conversation with the candidate, made once
        r.get("/h/msg/create-conversation", q -> {
            JsonObject boss = boss(s, q);
            JsonObject resume = resumeByCandidate(s, q.param("candidateId"));
            long bossId = Store.num(boss, "id");
            long candidateId = Store.num(resume, "userId");
            JsonObject conv = null;
            for (JsonObject c : s.all("npConversations")) {
                if (Store.num(c, "bossId") == bossId && Store.num(c, "candidateId") == candidateId) {
                    conv = c;
                }
            }
            if (conv == null) {
                conv = new JsonObject();
                conv.addProperty("bossId", bossId);
                conv.addProperty("candidateId", candidateId);
                conv.addProperty("jobId", q.longParam("jobId", 0));
                conv.addProperty("sponsorType", 1);
                s.insert("npConversations", conv);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.num(conv, "id"));
            return out;
        });
        // NPChatViewModel (ConversationInfoVo), message list (ChatMessageListVo) and send (SendMessageVo);
        // InviteCandidatesManager.sayHelloToCandidate sends a common word by wordId on the same path
        r.get("/h/msg/conversation-info", q -> conversationInfo(s, conversation(s, q, true)));
        r.post("/h/msg/message-list", q -> {
            JsonObject conv = conversation(s, q, true);
            return messages(s, conv, q, "messageList");
        });
        r.post("/h/msg/send-msg", q -> {
            JsonObject conv = conversation(s, q, true);
            String text = q.param("content");
            if (text == null && q.param("wordId") != null) {
                JsonObject word = s.get("npCommonWords", q.param("wordId"));
                text = Store.str(word, "content");
            }
            JsonObject m = send(s, conv, q.userId(), text, q.intParam("sourceType", 1100));
            JsonObject out = new JsonObject();
            out.addProperty("type", 0);
            out.addProperty("messageId", Store.str(m, "id"));
            return out;
        });
        r.get("/h/resume/commonly-used-words", q -> {
            boss(s, q);
            List<JsonObject> words = s.all("npCommonWords");
            JsonObject out = new JsonObject();
            out.addProperty("appDefaultContent", words.isEmpty() ? "" : Store.str(words.get(0), "content"));
            return out;
        });
        r.get("/u/msg/query-common-words", q -> {
            q.requireUser();
            JsonArray list = new JsonArray();
            s.all("npCommonWords").forEach(list::add);
            return list;
        });
        r.post("/u/msg/read-conversation", q -> {
            long me = q.requireUser().get("id").getAsLong();
            for (String id : q.param("conversationIds", "").split(",")) {
                JsonObject conv = s.find("npConversations", id.trim());
                if (conv != null && (Store.num(conv, "bossId") == me || Store.num(conv, "candidateId") == me)) {
                    conv.addProperty("readAt" + me, System.currentTimeMillis());
                }
            }
            return "";
        });
        // SessionListViewModel: the recruiter's conversations (top ones first, newest message first), one by id,
        // delete, top and cancel top
        r.post("/h/msg/conversation-list", q -> {
            JsonObject boss = boss(s, q);
            String name = q.param("contactName", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : bossConversations(s, boss)) {
                JsonObject vo = sessionVo(s, c, Store.num(boss, "id"));
                if (name.isEmpty() || Store.str(vo, "cardName").contains(name)) {
                    list.add(vo);
                }
            }
            int size = q.intParam("pageSize", 20);
            String preId = q.param("preId", "0");
            int from = 0;
            for (int i = 0; i < list.size(); i++) {
                if (Store.str(list.get(i), "id").equals(preId)) {
                    from = i + 1;
                }
            }
            JsonArray page = new JsonArray();
            Store.slice(list.subList(from, list.size()), 1, size).forEach(page::add);
            JsonObject out = new JsonObject();
            out.addProperty("hasMore", from + size < list.size());
            out.add("conversationList", page);
            return out;
        });
        r.post("/h/msg/conversation-detail", q -> {
            JsonObject boss = boss(s, q);
            JsonElement ids = q.body == null || !q.body.isJsonObject() ? null : q.body.getAsJsonObject().get("conversationIdList");
            String id = ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0 ? ids.getAsJsonArray().get(0).getAsString() : null;
            JsonObject conv = s.get("npConversations", id);
            own(conv, Store.num(boss, "id"));
            return sessionVo(s, conv, Store.num(boss, "id"));
        });
        r.post("/u/msg/delete-conversation", q -> {
            JsonObject conv = conversation(s, q, false);
            s.remove("npConversations", Store.num(conv, "id"));
            for (JsonObject m : s.where("npMessages", m -> Store.num(m, "conversationId") == Store.num(conv, "id"))) {
                s.remove("npMessages", Store.num(m, "id"));
            }
            return "";
        });
        r.post("/h/msg/top-conversation", q -> {
            conversation(s, q, true).addProperty("top", true);
            return true;
        });
        r.post("/h/msg/cancel-top-conversation", q -> {
            conversation(s, q, true).addProperty("top", false);
            return true;
        });
        r.get("/u/app/user/get/notice/config", q -> {
            q.requireUser();
            return null;
        });
        // NPJobManageViewModel: the recruiter's jobs by status, counts, one job, status change, delete, refresh
        r.get("/h/job/status-search", q -> {
            JsonObject boss = boss(s, q);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject j : jobs(s, boss, q.intParam("status", 1))) {
                list.add(jobVo(s, j));
            }
            int page = q.intParam("page", 1);
            int size = q.intParam("pageSize", 20);
            JsonArray records = new JsonArray();
            Store.slice(list, page, size).forEach(records::add);
            JsonObject out = new JsonObject();
            out.addProperty("userLeftRefreshCount", Store.num(recruiter(s, boss), "refreshPoints"));
            out.addProperty("companyLeftRefreshCount", 0);
            out.add("jobList", records);
            out.addProperty("totalCount", list.size());
            out.addProperty("page", page);
            out.addProperty("pageSize", size);
            out.addProperty("totalPage", (list.size() + size - 1) / size);
            return out;
        });
        Router.Handler count = q -> {
            JsonObject boss = boss(s, q);
            JsonObject out = new JsonObject();
            out.addProperty("online", jobs(s, boss, 1).size());
            out.addProperty("waitingOnline", jobs(s, boss, 2).size());
            out.addProperty("expire", jobs(s, boss, 3).size());
            out.addProperty("deny", jobs(s, boss, 4).size());
            return out;
        };
        r.get("/h/app/job/count", count);
        r.get("/h/job/detail", q -> jobVo(s, ownJob(s, q, q.param("id"))));
        r.post("/h/app/job/delete", q -> {
            s.remove("npJobs", Store.num(ownJob(s, q, q.param("id")), "id"));
            return true;
        });
        r.post("/h/job/update-status", q -> {
            for (String id : q.param("ids", "").split(",")) {
                ownJob(s, q, id.trim()).addProperty("status", 3);
            }
            return true;
        });
        r.post("/h/job/update-status-valid", q -> {
            int ok = 0;
            for (String id : q.param("ids", "").split(",")) {
                ownJob(s, q, id.trim()).addProperty("status", 1);
                ok++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("onlineJobResult", 1);
            out.addProperty("successCount", ok);
            out.addProperty("onlineJobResultDesc", "上线成功");
            return out;
        });
        r.get("/h/job/refresh-job-v2", q -> {
            JsonObject rec = recruiter(s, boss(s, q));
            long left = Store.num(rec, "refreshPoints");
            if (left <= 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "刷新次数已用完");
            }
            rec.addProperty("refreshPoints", left - 1);
            JsonObject job = ownJob(s, q, q.param("ids"));
            job.addProperty("hotValue", Store.num(job, "hotValue") + 10);
            JsonObject out = new JsonObject();
            out.addProperty("hotValue", Store.num(job, "hotValue"));
            out.addProperty("refreshJobCount", left - 1);
            return out;
        });
        r.get("/h/hr-prop/refresh-points", q -> {
            JsonObject out = new JsonObject();
            out.addProperty("leftPoint", Store.num(recruiter(s, boss(s, q)), "refreshPoints"));
            return out;
        });
        r.get("/h/app/job/process-rate-explain", q -> {
            boss(s, q);
            return new JsonObject();
        });
        r.get("/h/app/mine/tools", q -> {
            boss(s, q);
            JsonObject out = new JsonObject();
            out.add("moduleList", new JsonArray());
            return out;
        });
        // the job-seeker's side of the same conversations: NPCChatActivity and NPConvsActivity
        r.get("/u/msg/conversation-simple-info", q -> {
            JsonObject conv = conversation(s, q, false);
            JsonObject job = s.find("npJobs", Store.num(conv, "jobId"));
            JsonObject hr = s.find("users", Store.num(conv, "bossId"));
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.num(conv, "id"));
            out.addProperty("jobId", Store.num(conv, "jobId"));
            out.addProperty("jobName", job == null ? "" : Store.str(job, "jobName"));
            out.addProperty("jobCity", job == null ? "" : Store.str(job, "jobCity"));
            out.addProperty("bossUid", Store.num(conv, "bossId"));
            out.addProperty("hrId", Store.num(conv, "bossId"));
            out.addProperty("hrName", hr == null ? "" : Store.str(hr, "nickname"));
            out.addProperty("sponsorType", Store.num(conv, "sponsorType"));
            return out;
        });
        r.post("/u/msg/common/get-message-list", q -> messages(s, conversation(s, q, false), q, "messageList"));
        r.post("/u/msg/send-msg", q -> {
            JsonObject m = send(s, conversation(s, q, false), q.userId(), q.param("content"), q.intParam("sourceType", 1100));
            JsonObject out = new JsonObject();
            out.addProperty("messageId", Store.num(m, "id"));
            out.addProperty("type", 0);
            return out;
        });
        r.post("/u/msg/get-job-assistant", q -> {
            long me = q.requireUser().get("id").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("npConversations", c -> Store.num(c, "candidateId") == me)) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.add("apiBossConversation", seekerConversation(s, c, me));
                list.add(item);
            }
            JsonObject page = Store.page(list, q.intParam("page", 1), q.intParam("pageSize", 20));
            JsonObject out = new JsonObject();
            out.addProperty("currentPage", page.get("current").getAsInt());
            out.addProperty("totalCount", list.size());
            out.addProperty("totalPage", page.get("totalPage").getAsInt());
            out.add("datas", page.get("records"));
            return out;
        });
    }

    // ---- recruiters, jobs, résumés ----

    private static JsonObject recruiter(Store s, JsonObject user) {
        for (JsonObject rec : s.all("recruiters")) {
            if (Store.num(rec, "userId") == Store.num(user, "id")) {
                return rec;
            }
        }
        return null;
    }

    /** The logged-in user, who must be a registered recruiter (stage 7); others get the code's not-a-recruiter error. */
    private static JsonObject boss(Store s, Req q) {
        JsonObject user = q.requireUser();
        JsonObject rec = recruiter(s, user);
        if (rec == null || Store.num(rec, "stage") != 7) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先完成招聘方认证");
        }
        return user;
    }

    private static List<JsonObject> jobs(Store s, JsonObject boss, int status) {
        return s.where("npJobs", j -> Store.num(j, "ownerId") == Store.num(boss, "id") && Store.num(j, "status") == status);
    }

    private static JsonObject ownJob(Store s, Req q, String id) {
        JsonObject job = s.get("npJobs", id);
        if (Store.num(job, "ownerId") != Store.num(boss(s, q), "id")) {
            throw ApiError.notFound("npJobs", id);
        }
        return job;
    }

    private static JsonArray cities(JsonObject job) {
        JsonArray a = new JsonArray();
        for (String c : Store.str(job, "jobCity").split(",")) {
            a.add(c);
        }
        return a;
    }

    private static JsonObject jobVo(Store s, JsonObject j) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "recruitType", "eduLevel", "salaryMin", "salaryMax", "salaryMonth", "hotValue"}) {
            o.addProperty(k, Store.num(j, k));
        }
        o.addProperty("jobName", Store.str(j, "jobName"));
        o.addProperty("jobCity", Store.str(j, "jobCity"));
        o.addProperty("denyReason", Store.str(j, "denyReason"));
        return o;
    }

    private static JsonObject resumeByCandidate(Store s, String candidateId) {
        for (JsonObject r : s.all("npResumes")) {
            if (("u" + Store.num(r, "userId")).equals(candidateId)) {
                return r;
            }
        }
        throw ApiError.notFound("npResumes", candidateId);
    }

    private static JsonObject candidates(Store s, Req q, JsonObject boss) {
        String query = q.param("query", "").toLowerCase(Locale.ROOT).trim();
        long preId = q.longParam("preId", 0);
        JsonArray datas = new JsonArray();
        for (JsonObject r : s.all("npResumes")) {
            String text = (Store.str(r, "name") + " " + r.get("careerJobs") + " " + Store.str(r, "school") + " "
                    + Store.str(r, "major") + " " + Store.str(r, "skills") + " " + Store.str(r, "workWantPlace")).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : query.split("\\s+")) {
                match &= word.isEmpty() || text.contains(word);
            }
            if (match && Store.num(r, "id") > preId && datas.size() < 20) {
                datas.add(candidateVo(s, r, Store.num(boss, "id")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentPage", preId == 0 ? 1 : 2);
        out.add("datas", datas);
        return out;
    }

    private static JsonObject candidateVo(Store s, JsonObject r, long bossId) {
        long userId = Store.num(r, "userId");
        JsonObject o = new JsonObject();
        o.addProperty("encryptCandidateId", "u" + userId);
        o.addProperty("encryptResumeId", "r" + Store.num(r, "id"));
        o.addProperty("preId", Store.num(r, "id"));
        o.addProperty("name", Store.str(r, "name"));
        o.addProperty("age", Store.num(r, "age"));
        o.addProperty("gender", Store.num(r, "gender"));
        o.addProperty("eduLevel", Store.str(r, "eduLevel"));
        o.addProperty("graduateOrWorkTime", Store.str(r, "graduationTime"));
        o.addProperty("graduationTime", Store.str(r, "graduationTime"));
        o.addProperty("workWantPlace", Store.str(r, "workWantPlace"));
        o.addProperty("assessment", Store.str(r, "assessment"));
        o.add("careerJobArr", r.get("careerJobs"));
        o.add("showCareerJob", r.get("careerJobs"));
        o.addProperty("needSeenPoint", false);
        o.addProperty("activeTime", System.currentTimeMillis());
        JsonObject edu = new JsonObject();
        edu.addProperty("school", Store.str(r, "school"));
        edu.addProperty("major", Store.str(r, "major"));
        JsonArray edus = new JsonArray();
        edus.add(edu);
        o.add("eduInfos", edus);
        o.addProperty("communicateStatus", s.where("npConversations",
                c -> Store.num(c, "bossId") == bossId && Store.num(c, "candidateId") == userId).isEmpty() ? 0 : 1);
        return o;
    }

    // ---- conversations and messages ----

    private static void own(JsonObject conv, long me) {
        if (Store.num(conv, "bossId") != me && Store.num(conv, "candidateId") != me) {
            throw ApiError.notFound("npConversations", Store.num(conv, "id"));
        }
    }

    /** The conversation named by "conversationId" that the user (a recruiter when asBoss) takes part in. */
    private static JsonObject conversation(Store s, Req q, boolean asBoss) {
        long me = asBoss ? Store.num(boss(s, q), "id") : q.requireUser().get("id").getAsLong();
        JsonObject conv = s.get("npConversations", q.param("conversationId"));
        own(conv, me);
        return conv;
    }

    private static List<JsonObject> bossConversations(Store s, JsonObject boss) {
        List<JsonObject> list = s.where("npConversations", c -> Store.num(c, "bossId") == Store.num(boss, "id"));
        list.sort((a, b) -> {
            int top = Boolean.compare(b.has("top") && b.get("top").getAsBoolean(), a.has("top") && a.get("top").getAsBoolean());
            return top != 0 ? top : Long.compare(lastTime(s, b), lastTime(s, a));
        });
        return list;
    }

    private static List<JsonObject> messagesOf(Store s, JsonObject conv) {
        return s.where("npMessages", m -> Store.num(m, "conversationId") == Store.num(conv, "id"));
    }

    private static long lastTime(Store s, JsonObject conv) {
        List<JsonObject> ms = messagesOf(s, conv);
        return ms.isEmpty() ? Store.num(conv, "createTime") : Store.num(ms.get(ms.size() - 1), "createTime");
    }

    private static int unread(Store s, JsonObject conv, long me) {
        long readAt = Store.num(conv, "readAt" + me);
        return (int) messagesOf(s, conv).stream()
                .filter(m -> Store.num(m, "receiver") == me && Store.num(m, "createTime") > readAt).count();
    }

    private static JsonObject send(Store s, JsonObject conv, long sender, String text, int sourceType) {
        if (text == null || text.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "消息不能为空");
        }
        long boss = Store.num(conv, "bossId");
        JsonObject m = new JsonObject();
        m.addProperty("conversationId", Store.num(conv, "id"));
        m.addProperty("sender", sender);
        m.addProperty("receiver", sender == boss ? Store.num(conv, "candidateId") : boss);
        m.addProperty("sourceType", sourceType);
        m.addProperty("text", text);
        return s.insert("npMessages", m);
    }

    /** A page of messages, oldest first, older than "preId" (the newest page when empty). */
    private static JsonObject messages(Store s, JsonObject conv, Req q, String field) {
        long preId = q.longParam("preId", Long.MAX_VALUE);
        int size = q.intParam("pageSize", 20);
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject m : messagesOf(s, conv)) {
            if (Store.num(m, "id") < preId) {
                older.add(m);
            }
        }
        long me = q.userId();
        long readAt = Store.num(conv, "readAt" + Store.num(conv, me == Store.num(conv, "bossId") ? "candidateId" : "bossId"));
        JsonArray list = new JsonArray();
        for (JsonObject m : older.subList(Math.max(0, older.size() - size), older.size())) {
            JsonObject content = new JsonObject();
            content.addProperty("text", Store.str(m, "text"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(m, "id"));
            o.add("content", content);
            o.addProperty("contentShowType", 1);
            o.addProperty("conversationId", Store.str(m, "conversationId"));
            o.addProperty("createTime", Store.num(m, "createTime"));
            o.addProperty("hasRead", Store.num(m, "createTime") <= readAt ? 1 : 0);
            o.addProperty("sender", Store.num(m, "sender"));
            o.addProperty("receiver", Store.num(m, "receiver"));
            o.addProperty("sourceType", Store.num(m, "sourceType"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("hasMore", older.size() > size);
        out.add(field, list);
        return out;
    }

    private static JsonObject conversationInfo(Store s, JsonObject conv) {
        JsonObject resume = null;
        for (JsonObject r : s.all("npResumes")) {
            if (Store.num(r, "userId") == Store.num(conv, "candidateId")) {
                resume = r;
            }
        }
        JsonObject job = s.find("npJobs", Store.num(conv, "jobId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(conv, "id"));
        o.addProperty("candidateId", "u" + Store.num(conv, "candidateId"));
        o.addProperty("candidateName", resume == null ? "" : Store.str(resume, "name"));
        o.addProperty("age", resume == null ? 0 : Store.num(resume, "age"));
        o.addProperty("eduLevel", resume == null ? "" : Store.str(resume, "eduLevel"));
        o.addProperty("workWantPlace", resume == null ? "" : Store.str(resume, "workWantPlace"));
        o.addProperty("graduateOrWorkTime", resume == null ? "" : Store.str(resume, "graduationTime"));
        o.addProperty("encryptResumeId", resume == null ? "" : "r" + Store.num(resume, "id"));
        o.addProperty("jobId", Store.str(conv, "jobId"));
        o.addProperty("jobName", job == null ? "" : Store.str(job, "jobName"));
        o.addProperty("recruitType", job == null ? 0 : Store.num(job, "recruitType"));
        o.addProperty("sponsorType", Store.num(conv, "sponsorType"));
        o.addProperty("mark", Store.num(conv, "mark"));
        return o;
    }

    /** A Conversation of the recruiter's session list. */
    private static JsonObject sessionVo(Store s, JsonObject conv, long me) {
        JsonObject info = conversationInfo(s, conv);
        List<JsonObject> ms = messagesOf(s, conv);
        JsonObject last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(conv, "id"));
        o.addProperty("targetId", info.get("candidateId").getAsString());
        o.addProperty("cardName", info.get("candidateName").getAsString());
        o.addProperty("jobName", info.get("jobName").getAsString());
        o.addProperty("latestMsgContent", last == null ? "" : Store.str(last, "text"));
        o.addProperty("latestMsgTime", lastTime(s, conv));
        o.addProperty("messageId", last == null ? "" : Store.str(last, "id"));
        o.addProperty("unreadCount", unread(s, conv, me));
        o.addProperty("top", conv.has("top") && conv.get("top").getAsBoolean());
        o.addProperty("mark", Store.num(conv, "mark"));
        return o;
    }

    /** An NPConversation of the job-seeker's list. */
    private static JsonObject seekerConversation(Store s, JsonObject conv, long me) {
        JsonObject hr = s.find("users", Store.num(conv, "bossId"));
        JsonObject job = s.find("npJobs", Store.num(conv, "jobId"));
        List<JsonObject> ms = messagesOf(s, conv);
        JsonObject last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(conv, "id"));
        o.addProperty("hrId", Store.num(conv, "bossId"));
        o.addProperty("hrName", hr == null ? "" : Store.str(hr, "nickname"));
        o.addProperty("candidateId", me);
        o.addProperty("jobId", Store.num(conv, "jobId"));
        o.addProperty("jobName", job == null ? "" : Store.str(job, "jobName"));
        o.addProperty("jobCity", job == null ? "" : Store.str(job, "jobCity"));
        o.addProperty("unreadCount", unread(s, conv, me));
        JsonObject lm = new JsonObject();
        lm.addProperty("content", last == null ? "" : Store.str(last, "text"));
        lm.addProperty("id", last == null ? 0 : Store.num(last, "id"));
        lm.addProperty("createTime", lastTime(s, conv));
        lm.addProperty("lastMsgUid", last == null ? 0 : Store.num(last, "sender"));
        o.add("latestMsg", lm);
        return o;
    }

    private static JsonObject userInfo(Store s, JsonObject user) {
        JsonObject rec = recruiter(s, user);
        JsonObject o = new JsonObject();
        o.addProperty("isLogin", true);
        o.addProperty("login", true);
        o.addProperty("ownerId", Store.num(user, "id"));
        o.addProperty("ownerName", Store.str(user, "nickname"));
        o.addProperty("ownerTinyHead", Store.str(user, "headUrl"));
        o.addProperty("ownerMainHead", Store.str(user, "headUrl"));
        o.addProperty("phone", Store.str(user, "phone"));
        o.addProperty("hr", rec != null && Store.num(rec, "stage") == 7);
        return o;
    }
}
