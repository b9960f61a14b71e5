// Stands in for the product's servers (main-v1, main-v2) for local runs: the question bank, practice, wrong book and history.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The 题库 tab (QuestionBankV3Fragment and its sub-pages), practice papers (PaperMakeHelper, DoQuestionActivity), the
 * wrong book (WrongQuestionActivity), practice history (PracticeHistoryHomeActivity) and programming questions
 * (ProgrammingQuestionBankFragment, TopicTerminalGenerationActivity). Question text goes out plain (isEncrypt false): the
 * DES/AES keys live in the native secret library, which the server has no copy of, and it checks no signature made with them.
 */
public final class QuestionBankRoutes {

    private QuestionBankRoutes() {
    }

    public static void register(Router r, Store s) {
        // QuestionBankV3ViewModel.getFirstLevelTab: the user's chosen tabs (or the default ones), PageData<QuestionTab>
        r.get("/api/sparta/question-tab/query-app-user-tab-list", req -> {
            JsonArray records = new JsonArray();
            userTabs(s, req).forEach(records::add);
            JsonObject out = new JsonObject();
            out.add("records", records);
            return out;
        });
        // QuestionBankSubscribeManageVM: all tabs and the chosen ones (QuestionAllTabs); saving keeps the choice
        r.get("/api/sparta/question-tab/query-app-all-tab-list", req -> {
            JsonObject out = new JsonObject();
            JsonArray all = new JsonArray();
            JsonArray selected = new JsonArray();
            s.all("questionTabs").forEach(t -> all.add(t.get("l3Tab")));
            userTabs(s, req).forEach(t -> selected.add(t.get("l3Tab")));
            out.add("allTabs", all);
            out.add("selectedTabs", selected);
            return out;
        });
        r.post("/api/sparta/question-tab/save-user-select-tab-app", req -> {
            JsonElement ids = req.body.getAsJsonObject().get("questionTabIdList");
            req.requireUser().add("questionTabIds", ids);
            return result(true);
        });
        // IntelligentBanksViewModel.getJobBanksInfo: the job's knowledge tags with counts (PaperMenuLevel3)
        r.get("/api/sparta/intelligent/getIntelligentList", req -> bankMenu(s, req, req.intParam("questionJobId", 0)));
        // PaperMakeHelper.makePaperByAcknowledge: a paper of the chosen tags' questions and a new test for the user
        r.post("/api/sparta/common-practice/request-make-paper-app", req -> makePaper(s, req));
        // DoQuestionViewModel.getQuestions (DoQuestionGetQuestionRequestBean): the test's paper, questions and answers so far
        r.get("/test/get-all-question", req -> allQuestions(s, req));
        // DoQuestionViewModel.setAnswer (DoQuestionJudgeRequestBean): keeps the answer and whether it matches the stored one;
        // answers the seconds left of a timed paper (0 for an untimed one)
        r.post("/test/judge", req -> {
            JsonObject test = openTest(s, req, req.intParam("tid", 0));
            JsonObject question = s.get("questions", req.intParam("qid", 0));
            String answer = req.param("answer", "");
            JsonObject answers = test.getAsJsonObject("answers");
            JsonObject a = new JsonObject();
            a.addProperty("answer", answer);
            a.addProperty("right", sameChoices(answer, Store.str(question, "answer")));
            answers.add(String.valueOf(question.get("id").getAsInt()), a);
            long duration = Store.num(s.get("papers", Store.num(test, "paperId")), "duration") * 60_000L;
            long left = duration - (System.currentTimeMillis() - Store.num(test, "createTime"));
            return duration > 0 ? Math.max(0, left / 1000) : 0;
        });
        // DoQuestionViewModel.markQuestion (DoQuestionMarkRequestBean)
        r.post("/question/mark", req -> {
            JsonObject test = openTest(s, req, req.intParam("tid", 0));
            JsonArray marked = test.getAsJsonArray("marked");
            marked.remove(new com.google.gson.JsonPrimitive(req.intParam("qid", 0)));
            if (Boolean.parseBoolean(req.param("isMark", "false"))) {
                marked.add(req.intParam("qid", 0));
            }
            return true;
        });
        // DoQuestionViewModel.finishTestToServerRequest (DoQuestionFinishRequestBean): scores the test, the wrong answers go
        // to the wrong book; no router, so the app opens its own result page
        r.post("/api/sparta/test/finish-app", req -> {
            finish(s, req, openTest(s, req, req.intParam("testId", 0)));
            JsonObject out = new JsonObject();
            out.add("router", null);
            return out;
        });
        // WrongQuestionViewModel / IntelliQuestionParentViewModel / IntelliQuestionListViewModel: the wrong book
        r.get("/api/sparta/mistake-question-book/show-mistake-question-book-tab-list", req -> {
            JsonObject out = new JsonObject();
            JsonArray tabs = new JsonArray();
            s.all("mistakeTabs").forEach(tabs::add);
            out.add("tabList", tabs);
            return out;
        });
        r.get("/api/sparta/mistake-question-book/common-job-selector", req -> {
            req.requireUser();
            JsonArray records = new JsonArray();
            for (JsonObject tab : s.all("questionTabs")) {
                JsonObject job = new JsonObject();
                job.addProperty("questionJobId", String.valueOf(Store.num(tab, "questionJobId")));
                job.addProperty("tagJobName", Store.str(tab.getAsJsonObject("l3Tab"), "tabName"));
                records.add(job);
            }
            JsonObject out = new JsonObject();
            out.add("records", records);
            return out;
        });
        r.get("/api/sparta/mistake-question-book/common-tag-mistake-question-show-app", req -> {
            JsonArray records = new JsonArray();
            for (JsonObject parent : s.where("questionTags", t -> Store.num(t, "parentId") == 0
                    && String.valueOf(Store.num(t, "jobId")).equals(req.param("jobId")))) {
                JsonObject item = mistakeItem(s, req.requireUser(), parent);
                if (item.get("wrongTotal").getAsInt() > 0) {
                    records.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("records", records);
            return out;
        });
        r.get("/api/sparta/mistake-question-book/parentTag-mistake-info",
                req -> mistakeItem(s, req.requireUser(), s.get("questionTags", req.param("parentTagId"))));
        r.get("/api/sparta/mistake-question-book/meta-info-v2", req -> {
            JsonObject user = req.requireUser();
            long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86_400_000L;
            List<JsonObject> mistakes = mistakes(s, user);
            JsonObject out = new JsonObject();
            out.addProperty("allWrongTotal", mistakes.size());
            out.addProperty("todayWrongTotal", mistakes.stream().filter(m -> Store.num(m, "createTime") >= dayStart).count());
            out.addProperty("todayPracticeTotal", s.where("tests", t -> Store.num(t, "userId") == Store.num(user, "id")
                    && Store.num(t, "createTime") >= dayStart).size());
            out.addProperty("removeSwitch", user.has("mistakeRemoveSwitch") && user.get("mistakeRemoveSwitch").getAsBoolean());
            return out;
        });
        r.post("/api/sparta/mistake-question-book/change-setting-switch", req -> {
            req.requireUser().addProperty("mistakeRemoveSwitch", req.intParam("status", 0) == 1);
            return true;
        });
        // PracticeHistoryListViewModel: the user's tests, newest first, after the test id sent (rc_type 251 items)
        r.get("/api/sparta/common-practice/query-history-list-app", req -> history(s, req));
        r.post("/api/sparta/common-practice/delete-history-list-app", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = req.body.getAsJsonObject();
            boolean all = body.has("cleanAll") && body.get("cleanAll").getAsBoolean();
            Set<Long> ids = new HashSet<>();
            if (body.has("testIds") && body.get("testIds").isJsonArray()) {
                body.getAsJsonArray("testIds").forEach(e -> ids.add(e.getAsLong()));
            }
            for (JsonObject t : s.where("tests", t -> Store.num(t, "userId") == Store.num(user, "id"))) {
                if (all || ids.contains(Store.num(t, "id"))) {
                    t.addProperty("hidden", true);
                }
            }
            return result(true);
        });
        // ProgrammingQuestionBankViewModel / QuestionListSubViewModel: chapters, topics and their coding questions
        r.get("/api/sparta/coding/nav-chapter", req -> {
            JsonObject out = new JsonObject();
            JsonArray nav = new JsonArray();
            s.all("codingChapters").forEach(nav::add);
            out.add("navInfo", nav);
            return out;
        });
        r.get("/api/sparta/coding/recommend-topic", req -> {
            JsonArray topics = new JsonArray();
            s.all("codingRecommendTopics").forEach(topics::add);
            return result(topics);
        });
        r.post("/api/sparta/coding/topic-question-list", req -> {
            String topic = req.param("topic");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject q : s.where("questions", q -> Store.num(q, "type") == 4
                    && (topic == null || topic.equals(Store.str(q, "topic"))))) {
                JsonObject item = new JsonObject();
                item.addProperty("questionId", String.valueOf(Store.num(q, "id")));
                item.addProperty("questionTitle", Store.str(q, "title"));
                item.addProperty("questionNo", Store.str(q, "problemNo"));
                item.addProperty("difficulty", Store.num(q, "difficulty"));
                item.addProperty("acceptRate", Store.str(q, "acceptRate"));
                item.addProperty("memberLevel", Store.num(q, "memberLevel")); // 1: members only (OrderRoutes: buying leaves it locked)
                records.add(item);
            }
            return Store.page(records, req.intParam("page", 1), req.intParam("pageSize", 20));
        });
        // TopicTerminalViewModel.getQuestionInfoByRequest (QuestionInfoRequestBean): one coding question
        r.get("/ta/terminal/question-info", req -> questionInfo(s, req, s.get("questions", req.intParam("questionId", 0))));
    }

    private static List<JsonObject> userTabs(Store s, Req req) {
        JsonArray chosen = req.user != null && req.user.has("questionTabIds") ? req.user.getAsJsonArray("questionTabIds") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tab : s.all("questionTabs")) {
            JsonElement id = tab.getAsJsonObject("l3Tab").get("tabId");
            if (chosen != null ? chosen.contains(id) : tab.has("defaultSelected") && tab.get("defaultSelected").getAsBoolean()) {
                out.add(tab);
            }
        }
        return out;
    }

    private static JsonObject result(Object value) {
        JsonObject out = new JsonObject();
        if (value instanceof JsonElement) {
            out.add("result", (JsonElement) value);
        } else {
            out.addProperty("result", (Boolean) value);
        }
        return out;
    }

    private static List<JsonObject> tagQuestions(Store s, long tagId) {
        return s.where("questions", q -> Store.num(q, "tagId") == tagId);
    }

    private static JsonObject bankMenu(Store s, Req req, int jobId) {
        JsonArray parents = new JsonArray();
        JsonArray children = new JsonArray();
        for (JsonObject tag : s.where("questionTags", t -> Store.num(t, "jobId") == jobId)) {
            long id = Store.num(tag, "id");
            if (Store.num(tag, "parentId") == 0) {
                JsonObject p = new JsonObject();
                JsonArray shortNames = new JsonArray();
                int count = 0;
                for (JsonObject c : s.where("questionTags", t -> Store.num(t, "parentId") == id)) {
                    shortNames.add(Store.str(c, "name"));
                    count += tagQuestions(s, Store.num(c, "id")).size();
                }
                p.addProperty("id", id);
                p.addProperty("name", Store.str(tag, "name"));
                p.addProperty("questionNum", count);
                p.add("shortName", shortNames);
                p.addProperty("totalUserDone", doneIn(s, req, tag).size());
                parents.add(p);
            } else {
                JsonObject c = new JsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("id", id);
                t.addProperty("name", Store.str(tag, "name"));
                t.addProperty("parentId", Store.num(tag, "parentId"));
                c.add("tag", t);
                c.addProperty("parentId", Store.num(tag, "parentId"));
                c.addProperty("questionNum", tagQuestions(s, id).size());
                JsonObject skill = new JsonObject();
                List<JsonObject> done = doneIn(s, req, tag);
                skill.addProperty("tagId", id);
                skill.addProperty("totalCount", done.size());
                skill.addProperty("rightCount", done.stream().filter(a -> a.get("right").getAsBoolean()).count());
                c.add("userSkillInfo", skill);
                children.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("parentTags", parents);
        out.add("childTags", children);
        return out;
    }

    /** The user's judged answers to questions of the tag (or of its child tags). */
    private static List<JsonObject> doneIn(Store s, Req req, JsonObject tag) {
        List<JsonObject> out = new ArrayList<>();
        if (req.user == null) {
            return out;
        }
        for (JsonObject test : s.where("tests", t -> Store.num(t, "userId") == req.userId())) {
            for (String qid : test.getAsJsonObject("answers").keySet()) {
                JsonObject q = s.find("questions", qid);
                JsonObject qt = q == null ? null : s.find("questionTags", Store.num(q, "tagId"));
                if (qt != null && (Store.num(qt, "id") == Store.num(tag, "id") || Store.num(qt, "parentId") == Store.num(tag, "id"))) {
                    out.add(test.getAsJsonObject("answers").getAsJsonObject(qid));
                }
            }
        }
        return out;
    }

    private static JsonObject makePaper(Store s, Req req) {
        JsonObject user = req.requireUser();
        JsonObject body = req.body.getAsJsonObject();
        int count = Integer.parseInt(req.param("questionCount", "10"));
        JsonArray questionIds = new JsonArray();
        List<String> names = new ArrayList<>();
        if (body.has("tagIdSets")) {
            for (JsonElement tagId : body.getAsJsonArray("tagIdSets")) {
                JsonObject tag = s.get("questionTags", tagId.getAsString());
                names.add(Store.str(tag, "name"));
                for (JsonObject q : tagQuestions(s, Store.num(tag, "id"))) {
                    if (questionIds.size() < count) {
                        questionIds.add(Store.num(q, "id"));
                    }
                }
            }
        }
        if (questionIds.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "暂无题目，看看其他分类吧！");
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("paperName", String.join("、", names) + "专项练习");
        paper.addProperty("questionJobId", req.param("questionJobId", ""));
        paper.addProperty("pageType", req.param("pageType", ""));
        paper.addProperty("intelligent", true);
        paper.add("questionIds", questionIds);
        s.insert("papers", paper);
        JsonObject test = new JsonObject();
        test.addProperty("userId", Store.num(user, "id"));
        test.addProperty("paperId", Store.num(paper, "id"));
        test.addProperty("doneStatus", 1);
        test.add("answers", new JsonObject());
        test.add("marked", new JsonArray());
        s.insert("tests", test);
        JsonObject out = new JsonObject();
        out.addProperty("paperId", String.valueOf(Store.num(paper, "id")));
        out.addProperty("testId", String.valueOf(Store.num(test, "id")));
        out.addProperty("terminalType", "commonTest");
        return out;
    }

    /** The user's own test; someone else's or an unknown one is an error the terminal shows. */
    private static JsonObject openTest(Store s, Req req, int tid) {
        JsonObject test = s.get("tests", tid);
        if (Store.num(test, "userId") != Store.num(req.requireUser(), "id")) {
            throw ApiError.notFound("tests", tid);
        }
        return test;
    }

    private static JsonObject allQuestions(Store s, Req req) {
        JsonObject test = openTest(s, req, req.intParam("tid", 0));
        JsonObject paper = s.get("papers", Store.num(test, "paperId"));
        JsonArray all = new JsonArray();
        JsonArray userAnswers = new JsonArray();
        int pos = 0;
        for (JsonElement id : paper.getAsJsonArray("questionIds")) {
            JsonObject q = s.get("questions", id.getAsLong());
            pos++;
            JsonObject relation = new JsonObject();
            relation.addProperty("pos", pos);
            relation.add("question", questionBean(q));
            relation.addProperty("score", Store.num(q, "score"));
            relation.addProperty("shielded", false);
            all.add(relation);
            JsonObject a = test.getAsJsonObject("answers").getAsJsonObject(id.getAsString());
            if (a != null) {
                JsonObject ua = new JsonObject();
                ua.addProperty("pos", pos);
                ua.addProperty("userAnswer", Store.str(a, "answer"));
                userAnswers.add(ua);
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.num(paper, "id"));
        p.addProperty("paperName", Store.str(paper, "paperName"));
        p.addProperty("questionCount", all.size());
        p.addProperty("isIntelligentPaper", paper.has("intelligent") && paper.get("intelligent").getAsBoolean());
        p.addProperty("pageType", Store.str(paper, "pageType"));
        p.addProperty("duration", Store.num(paper, "duration"));
        p.addProperty("mustCountDown", Store.num(paper, "duration") > 0);
        p.addProperty("mustDoAllQuestions", paper.has("mustDoAllQuestions") && paper.get("mustDoAllQuestions").getAsBoolean());
        JsonObject out = new JsonObject();
        out.add("allQuestion", all);
        out.add("userAnswers", userAnswers);
        out.add("paper", p);
        return out;
    }

    /** The question as the terminal reads it (Question): plain text, the options without the right answer. */
    private static JsonObject questionBean(JsonObject q) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.num(q, "id"));
        out.addProperty("type", Store.num(q, "type"));
        out.addProperty("title", Store.str(q, "title"));
        out.addProperty("content", Store.str(q, "content"));
        out.addProperty("isEncrypt", false);
        JsonArray options = new JsonArray();
        if (q.has("options")) {
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.addProperty("id", Store.num(o.getAsJsonObject(), "id"));
                option.addProperty("content", Store.str(o.getAsJsonObject(), "content"));
                options.add(option);
            }
        }
        out.add("answer", options);
        return out;
    }

    /** Whether two comma-separated option-id lists hold the same options in any order. */
    static boolean sameChoices(String chosen, String right) {
        if (chosen == null || right == null || chosen.isEmpty()) {
            return false;
        }
        return new HashSet<>(Arrays.asList(chosen.split(","))).equals(new HashSet<>(Arrays.asList(right.split(","))));
    }

    private static void finish(Store s, Req req, JsonObject test) {
        JsonObject paper = s.get("papers", Store.num(test, "paperId"));
        JsonObject answers = test.getAsJsonObject("answers");
        int total = paper.getAsJsonArray("questionIds").size();
        int right = 0;
        for (JsonElement id : paper.getAsJsonArray("questionIds")) {
            JsonObject q = s.get("questions", id.getAsLong());
            JsonObject a = answers.getAsJsonObject(id.getAsString());
            boolean isRight = a != null && sameChoices(Store.str(a, "answer"), Store.str(q, "answer"));
            if (isRight) {
                right++;
            } else if (a != null) {
                JsonObject mistake = new JsonObject();
                mistake.addProperty("userId", Store.num(test, "userId"));
                mistake.addProperty("questionId", id.getAsLong());
                mistake.addProperty("tagId", Store.num(q, "tagId"));
                mistake.addProperty("testId", Store.num(test, "id"));
                s.insert("mistakes", mistake);
            }
        }
        test.addProperty("rightCount", right);
        test.addProperty("score", total == 0 ? 0 : Math.round(right * 100f / total));
        test.addProperty("doneStatus", 2);
        test.addProperty("finishTime", System.currentTimeMillis());
    }

    private static List<JsonObject> mistakes(Store s, JsonObject user) {
        return s.where("mistakes", m -> Store.num(m, "userId") == Store.num(user, "id"));
    }

    /** A parent tag of the wrong book with the user's wrong questions counted per child tag (WrongQuestionItemEntity). */
    private static JsonObject mistakeItem(Store s, JsonObject user, JsonObject parent) {
        JsonArray childList = new JsonArray();
        int total = 0;
        for (JsonObject child : s.where("questionTags", t -> Store.num(t, "parentId") == Store.num(parent, "id"))) {
            Set<Long> wrong = new HashSet<>();
            mistakes(s, user).stream().filter(m -> Store.num(m, "tagId") == Store.num(child, "id"))
                    .forEach(m -> wrong.add(Store.num(m, "questionId")));
            if (!wrong.isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(Store.num(child, "id")));
                c.addProperty("title", Store.str(child, "name"));
                c.addProperty("wrongTotal", wrong.size());
                childList.add(c);
                total += wrong.size();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(Store.num(parent, "id")));
        out.addProperty("title", Store.str(parent, "name"));
        out.addProperty("wrongTotal", total);
        out.add("childList", childList);
        return out;
    }

    private static JsonObject history(Store s, Req req) {
        JsonObject user = req.requireUser();
        int status = req.intParam("status", 0);
        long after = req.longParam("startIndex", Long.MAX_VALUE);
        List<JsonObject> tests = s.where("tests", t -> Store.num(t, "userId") == Store.num(user, "id") && !t.has("hidden")
                && (status == 0 || Store.num(t, "doneStatus") == status) && Store.num(t, "id") < after);
        tests.sort((a, b) -> Long.compare(Store.num(b, "id"), Store.num(a, "id")));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject t : tests) {
            JsonObject paper = s.get("papers", Store.num(t, "paperId"));
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.num(paper, "id"));
            info.addProperty("paperName", Store.str(paper, "paperName"));
            info.addProperty("questionCount", paper.getAsJsonArray("questionIds").size());
            JsonObject extra = new JsonObject();
            extra.addProperty("testId", String.valueOf(Store.num(t, "id")));
            extra.addProperty("doneStatus", Store.num(t, "doneStatus"));
            extra.addProperty("createTime", Store.num(t, "createTime"));
            extra.addProperty("updateTime", t.has("finishTime") ? Store.num(t, "finishTime") : Store.num(t, "createTime"));
            extra.addProperty("terminalType", "commonTest");
            JsonObject data = new JsonObject();
            data.add("paperInfo", info);
            data.add("paperExtra", extra);
            JsonObject item = new JsonObject();
            item.addProperty("rc_type", 251);
            item.add("data", data);
            records.add(item);
        }
        return Store.page(records, 1, req.intParam("pageSize", 10));
    }

    /** A coding question as TopicTerminalGenerationActivity reads it (QuestionInfo; its non-null fields all set). */
    private static JsonObject questionInfo(Store s, Req req, JsonObject q) {
        JsonObject out = new JsonObject();
        out.addProperty("questionId", Store.num(q, "id"));
        out.addProperty("topicType", Store.num(q, "type") == 4 ? "program" : "question");
        out.addProperty("subType", Store.num(q, "type"));
        out.addProperty("title", Store.str(q, "title"));
        out.addProperty("content", Store.str(q, "content"));
        out.addProperty("problemNo", Store.str(q, "problemNo"));
        out.addProperty("acceptRate", String.valueOf(Store.str(q, "acceptRate")));
        out.addProperty("difficulty", Store.num(q, "difficulty"));
        out.addProperty("inputDesc", Store.str(q, "inputDesc"));
        out.addProperty("outputDesc", Store.str(q, "outputDesc"));
        out.add("samples", q.has("samples") ? q.get("samples") : new JsonArray());
        out.addProperty("uuid", "q" + Store.num(q, "id"));
        out.addProperty("taId", req.intParam("taId", 0));
        out.addProperty("referenceAnswer", "");
        out.addProperty("knowledgePoint", "");
        out.addProperty("hasAccept", false);
        out.addProperty("hasSubmission", false);
        out.addProperty("isFavor", false);
        out.addProperty("submissionCount", 0);
        out.addProperty("likeCnt", 0);
        out.addProperty("viewCnt", 0);
        out.addProperty("curNo", 1);
        out.addProperty("updateTime", Store.num(q, "createTime"));
        for (String list : new String[] {"companyList", "jobs", "questionSimRelations", "questionTags", "companyTags"}) {
            out.add(list, new JsonArray());
        }
        return out;
    }
}
