// Stands in for the AI copilot's servers (main-v2 ai-search, ai-resume and ai/chat, the push web socket, the SSE
// streams) for local runs. No model: an answer is composed from the stored posts and moments that share words with the
// question, pushed over the web socket and streamed over SSE as the code parses them.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * AI search (AISearchChatVM: session, question, socket status frames, SSE answer, history, records, collect,
 * feedback), the AI résumé chat (AIResumeChatVM: role, initiation, record, send-message, socket message, SSE text,
 * résumé selection) and the online résumé list its select panel shows.
 */
public final class AiRoutes {

    /** The push web socket's path (WebSocketHelper.buildUrl). */
    public static final String SOCKET_PATH = "/api/push/feign/ws";
    /** NCAISearchWSManager's sub-business type, AISearchWSMessageType and AISearchStatusChangedType. */
    private static final int SEARCH_SUB_BIZ = 6;
    private static final int ON_NEW_MESSAGE = 1;
    private static final int QUERY_STATUS_CHANGED = 2;
    /** NCAIResumeWSManager's sub-business type and AICopilotWSCommonMessageType.MESSAGE. */
    private static final int RESUME_SUB_BIZ = 5;
    private static final int WS_MESSAGE = 0;
    /** AIMsgType.TEXT, AISearchMsgType.SEARCH_RESULT_CARD, AIResumeMsgType.UPLOAD_RESUME. */
    private static final int TEXT = 0;
    private static final int SEARCH_RESULT_CARD = 200;
    private static final int UPLOAD_RESUME = 101;
    /** AISearchChatVM's remote role id. */
    private static final String SEARCH_ROLE = "2";

    /** Each server's open sockets: the socket, its user and what it registered (bizType, subBizType, groupId). */
    private static final Map<Store, List<Object[]>> SOCKETS = Collections.synchronizedMap(new WeakHashMap<>());

    private AiRoutes() {
    }

    public static void register(Router r, Store s) {
        // AISearchRoleInfoUtil: the search role's switches
        r.get("/api/sparta/ai-search/role-info", req -> s.object("aiSearchRole"));
        // AISearchChatVM.createNewConversation: a new session of the user
        r.post("/api/sparta/ai-search/create-session", req -> {
            JsonObject session = new JsonObject();
            session.addProperty("userId", req.requireUser().get("id").getAsLong());
            session.addProperty("title", "");
            session.addProperty("collected", false);
            JsonObject out = new JsonObject();
            out.addProperty("conversationId", s.insert("aiSearchSessions", session).get("id").getAsString());
            return out;
        });
        r.get("/api/sparta/ai-search/conversation-info", req -> {
            JsonObject out = new JsonObject();
            out.add("collected", session(s, req).get("collected"));
            return out;
        });
        // the state before the tap is sent; the session takes its opposite
        r.post("/api/sparta/ai-search/toggle-collect", req -> {
            session(s, req).addProperty("collected", !Boolean.parseBoolean(req.param("collected")));
            return true;
        });
        // AISearchChatVM.doSend: the question is stored, the answer card pushed on the socket, then "sseReady"
        r.post("/api/sparta/ai-search/send-question", req -> {
            JsonObject session = session(s, req);
            String query = req.param("query", "").trim();
            if (query.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "问题不能为空");
            }
            String uid = String.valueOf(req.userId());
            if (str(session, "title").isEmpty()) {
                session.addProperty("title", query);
            }
            JsonObject question = message(s, "search", session.get("id").getAsString(), uid, SEARCH_ROLE, TEXT, text(query, false));
            JsonObject card = new JsonObject();
            card.add("properties", new JsonObject());
            JsonObject answer = message(s, "search", session.get("id").getAsString(), SEARCH_ROLE, uid, SEARCH_RESULT_CARD, card);
            answer.addProperty("query", query);
            later(() -> {
                JsonObject added = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(answer);
                added.add("messageList", list);
                push(s, req.userId(), SEARCH_SUB_BIZ, null, ON_NEW_MESSAGE, added);
                JsonObject status = new JsonObject();
                status.addProperty("status", "sseReady");
                status.addProperty("messageId", answer.get("id").getAsString());
                push(s, req.userId(), SEARCH_SUB_BIZ, null, QUERY_STATUS_CHANGED, status);
            });
            JsonObject out = new JsonObject();
            out.addProperty("messageId", question.get("id").getAsString());
            return out;
        });
        // AiSearchSseTask: the references, the answer text in pieces, END_MESSAGE; the card keeps what was streamed
        r.get("/api/sparta/ai/search/app/sse", req -> {
            JsonObject answer = s.get("aiMessages", req.param("msgId"));
            List<JsonObject> found = matching(s, str(answer, "query"));
            JsonArray refs = new JsonArray();
            for (JsonObject o : found) {
                JsonObject ref = new JsonObject();
                ref.addProperty("title", str(o, "title"));
                ref.addProperty("content", str(o, "content"));
                ref.addProperty("createTime", Store.num(o, "createTime"));
                refs.add(ref);
            }
            String text = compose(str(answer, "query"), found);
            JsonObject props = answer.getAsJsonObject("content").getAsJsonObject("properties");
            props.addProperty("contentText", text);
            props.add("referenceList", refs);
            StringBuilder sse = new StringBuilder();
            JsonObject reference = new JsonObject();
            reference.addProperty("category", "REFERENCE");
            reference.add("referenceList", refs);
            event(sse, reference);
            for (String piece : pieces(text)) {
                JsonObject e = new JsonObject();
                e.addProperty("category", "TEXT");
                e.addProperty("contentText", piece);
                event(sse, e);
            }
            return new Router.Page(end(sse).toString());
        });
        // AISearchChatVM.requestMsgList: the conversation's messages older than lastMessageId
        r.get("/api/sparta/ai-search/history-message-list", req -> history(s, "search",
                m -> str(m, "conversationId").equals(session(s, req).get("id").getAsString()), req));
        // AISearchRecorderListVM: the user's sessions that hold a question (type 0) or are collected (type 1), newest first
        r.get("/api/sparta/ai-search/record-list", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            boolean favorite = req.intParam("type", 0) == 1;
            JsonArray records = new JsonArray();
            List<JsonObject> sessions = s.where("aiSearchSessions", o -> Store.num(o, "userId") == uid
                    && !str(o, "title").isEmpty() && (!favorite || o.get("collected").getAsBoolean()));
            sessions.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "id")).reversed());
            for (JsonObject o : sessions) {
                JsonObject item = new JsonObject();
                item.addProperty("conversationId", o.get("id").getAsString());
                item.addProperty("conversationTitle", str(o, "title"));
                records.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("result", records);
            return out;
        });
        r.post("/api/sparta/ai-search/feedback", req -> {
            JsonObject answer = s.get("aiMessages", req.param("messageId"));
            answer.getAsJsonObject("content").getAsJsonObject("properties").addProperty("likeStatus", req.intParam("likeStatus", 0));
            return true;
        });
        // the answer is kept as far as it was shown (length of its "answer" part)
        r.post("/api/sparta/ai-search/stop-sse", req -> {
            JsonObject props = s.get("aiMessages", req.param("messageId")).getAsJsonObject("content").getAsJsonObject("properties");
            String text = str(props, "contentText");
            if ("answer".equals(req.param("type"))) {
                props.addProperty("contentText", text.substring(0, Math.max(0, Math.min(text.length(), req.intParam("length", 0)))));
            }
            return true;
        });

        // AIResumeChatVM: the résumé role, the opening messages, the record, a message and its streamed reply
        r.get("/api/sparta/ai-resume/role-info", req -> s.object("aiResumeRole"));
        r.get("/api/sparta/ai-resume/conversation-initiation", req -> {
            String uid = req.requireUser().get("id").getAsString();
            String role = str(s.object("aiResumeRole"), "id");
            if (Boolean.parseBoolean(req.param("force")) || s.where("aiMessages", m -> resumeOf(m, uid)).isEmpty()) {
                JsonObject intro = message(s, "resume", uid, role, uid, TEXT, text(str(s.object("aiResumeRole"), "introduction"), false));
                JsonObject card = new JsonObject();
                JsonObject props = new JsonObject();
                props.addProperty("attachedResumeShow", 1);
                card.add("properties", props);
                JsonObject upload = message(s, "resume", uid, role, uid, UPLOAD_RESUME, card);
                // the opening messages reach the chat over the socket, as replies do
                later(() -> pushResume(s, req.userId(), role, intro, upload));
            }
            return true;
        });
        r.get("/api/sparta/ai-resume/conversation-record", req -> {
            String uid = req.requireUser().get("id").getAsString();
            return history(s, "resume", m -> resumeOf(m, uid), req);
        });
        r.post("/api/sparta/ai/chat/send-message", req -> {
            String uid = req.requireUser().get("id").getAsString();
            String role = str(s.object("aiResumeRole"), "id");
            String said = req.param("message", "").trim();
            if (said.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "消息不能为空");
            }
            JsonObject mine = message(s, "resume", uid, uid, role, TEXT, text(said, false));
            JsonObject reply = message(s, "resume", uid, role, uid, TEXT, text(null, true));
            reply.addProperty("query", said);
            later(() -> pushResume(s, req.userId(), role, reply));
            JsonObject out = new JsonObject();
            JsonElement unconcerned = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject().get("unconcerned") : null;
            out.addProperty("uuid", unconcerned != null && unconcerned.isJsonObject() ? str(unconcerned.getAsJsonObject(), "uuid") : "");
            out.add("message", mine);
            return out;
        });
        // AISseManager's task: the reply's text in pieces ("content"), END_MESSAGE; the message keeps the whole text
        r.get("/api/sparta/ai-resume/sse", req -> {
            JsonObject reply = s.get("aiMessages", req.param("msgId"));
            String text = compose(str(reply, "query"), matching(s, str(reply, "query")));
            reply.add("content", text(text, false));
            StringBuilder sse = new StringBuilder();
            for (String piece : pieces(text)) {
                JsonObject e = new JsonObject();
                e.addProperty("content", piece);
                event(sse, e);
            }
            return new Router.Page(end(sse).toString());
        });
        // AIResumeChatUtils.uploadOnlineResume / ResumeSelectApi: the chosen résumé of the user, answered as the user's message
        r.post("/api/sparta/ai-resume/resume-selection", req -> {
            String uid = req.requireUser().get("id").getAsString();
            JsonObject cv = s.get("resumes", req.param("resumeId", req.param("fileName", "")));
            if (!String.valueOf(Store.num(cv, "userId")).equals(uid)) {
                throw ApiError.notFound("resumes", req.param("resumeId"));
            }
            String role = str(s.object("aiResumeRole"), "id");
            return message(s, "resume", uid, uid, role, TEXT, text("已选择简历：" + str(cv, "name"), false));
        });
        // ResumeUploadAPI.getOnlineResumeList (OnlineResumeListProvider, the select panel): the user's résumés
        r.get("/v1/resume/user/list", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonObject cv : s.where("resumes", cv -> Store.num(cv, "userId") == uid)) {
                JsonObject o = new JsonObject();
                o.addProperty("resumeId", cv.get("id").getAsString());
                o.addProperty("resumeName", str(cv, "name"));
                o.addProperty("isDefault", cv.has("isDefault") && cv.get("isDefault").getAsBoolean());
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("resumeList", list);
            return out;
        });
    }

    private static JsonObject session(Store s, Req req) {
        JsonObject session = s.get("aiSearchSessions", req.param("conversationId", ""));
        if (Store.num(session, "userId") != req.requireUser().get("id").getAsLong()) {
            throw ApiError.notFound("aiSearchSessions", req.param("conversationId"));
        }
        return session;
    }

    private static String str(JsonObject o, String key) {
        String v = Store.str(o, key);
        return v == null ? "" : v;
    }

    private static boolean resumeOf(JsonObject m, String uid) {
        return "resume".equals(str(m, "kind")) && uid.equals(str(m, "conversationId"));
    }

    /** A stored message in the code's CommonAIChatMessage shape (kind and query stay the server's). */
    private static JsonObject message(Store s, String kind, String conversationId, String sender, String receiver, int type,
            JsonObject content) {
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind);
        m.addProperty("conversationId", conversationId);
        m.addProperty("sender", sender);
        m.addProperty("receiver", receiver);
        m.addProperty("contentType", type);
        m.addProperty("status", 0);
        m.add("content", content);
        s.insert("aiMessages", m);
        m.addProperty("id", m.get("id").getAsString());
        return m;
    }

    private static JsonObject text(String text, boolean sse) {
        JsonObject t = new JsonObject();
        if (text != null) {
            t.addProperty("contentText", text);
        }
        t.addProperty("sse", sse);
        JsonObject content = new JsonObject();
        content.add("text", t);
        return content;
    }

    /** AIMessageList: up to 20 of the messages before lastMessageId, oldest first. */
    private static JsonObject history(Store s, String kind, java.util.function.Predicate<JsonObject> of, Req req) {
        long before = req.longParam("lastMessageId", Long.MAX_VALUE);
        List<JsonObject> all = s.where("aiMessages", m -> kind.equals(str(m, "kind")) && of.test(m)
                && Store.num(m, "id") < before);
        List<JsonObject> page = all.subList(Math.max(0, all.size() - 20), all.size());
        JsonObject out = new JsonObject();
        JsonArray records = new JsonArray();
        page.forEach(records::add);
        out.add("records", records);
        out.addProperty("hasMore", page.size() < all.size());
        out.addProperty("current", 1);
        if (!page.isEmpty()) {
            out.addProperty("lastMessageId", page.get(0).get("id").getAsString());
        }
        return out;
    }

    /** The question's words: its Latin words and each pair of neighbouring Chinese characters. */
    static Set<String> words(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String w : text.toLowerCase().split("[^a-z0-9]+")) {
            if (w.length() > 1) {
                out.add(w);
            }
        }
        for (String run : text.split("[^\\u4e00-\\u9fa5]+")) {
            for (int i = 0; i + 2 <= run.length(); i++) {
                out.add(run.substring(i, i + 2));
            }
        }
        return out;
    }

    /** The stored posts and moments sharing most words with the question (three at most). */
    static List<JsonObject> matching(Store s, String question) {
        Set<String> words = words(question);
        List<JsonObject> all = new ArrayList<>(s.all("posts"));
        all.addAll(s.all("moments"));
        Map<JsonObject, Long> score = new java.util.IdentityHashMap<>();
        for (JsonObject o : all) {
            String body = (str(o, "title") + " " + str(o, "content")).toLowerCase();
            score.put(o, words.stream().filter(body::contains).count());
        }
        return all.stream().filter(o -> score.get(o) > 0)
                .sorted(Comparator.comparing((JsonObject o) -> score.get(o)).reversed())
                .limit(3).collect(Collectors.toList());
    }

    static String compose(String question, List<JsonObject> found) {
        if (found.isEmpty()) {
            return "没有找到与「" + question + "」相关的内容。";
        }
        StringBuilder out = new StringBuilder("关于「" + question + "」，社区里有这些内容：\n");
        for (int i = 0; i < found.size(); i++) {
            JsonObject o = found.get(i);
            out.append("\n").append(i + 1).append(". ").append(str(o, "title")).append("：").append(str(o, "content"));
        }
        return out.toString();
    }

    private static List<String> pieces(String text) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < text.length(); i += 8) {
            out.add(text.substring(i, Math.min(text.length(), i + 8)));
        }
        return out;
    }

    private static void event(StringBuilder sse, JsonObject data) {
        sse.append("data: ").append(data).append("\n\n");
    }

    private static StringBuilder end(StringBuilder sse) {
        JsonObject done = new JsonObject();
        done.addProperty("category", "END_MESSAGE");
        event(sse, done);
        return sse;
    }

    private static void pushResume(Store s, long userId, String role, JsonObject... messages) {
        JsonObject payload = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject m : messages) {
            list.add(m);
        }
        payload.add("message", list);
        push(s, userId, RESUME_SUB_BIZ, role, WS_MESSAGE, payload);
    }

    /** After the answer that started it has gone out. */
    private static void later(Runnable r) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            r.run();
        });
        t.setDaemon(true);
        t.start();
    }

    /** The upgrade of the push web socket: registrations ({requestType, token, param}) are kept for push. */
    public static MockResponse socket(Store s) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                JsonObject frame;
                try {
                    frame = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return;
                }
                if (!frame.has("param") || !frame.has("requestType")) {
                    return; // a heartbeat
                }
                JsonObject user = s.userByToken(str(frame, "token"));
                JsonObject param = frame.getAsJsonObject("param");
                List<Object[]> regs = SOCKETS.computeIfAbsent(s, k -> new CopyOnWriteArrayList<>());
                regs.removeIf(reg -> reg[0] == ws && reg[2].equals(param));
                if (frame.get("requestType").getAsInt() == 1 && user != null) {
                    regs.add(new Object[] {ws, user.get("id").getAsLong(), param});
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                SOCKETS.getOrDefault(s, new ArrayList<>()).removeIf(reg -> reg[0] == ws);
            }
        });
    }

    /** A frame {bizType, subBizType, groupId, msgType, message} to the user's sockets registered for it. */
    private static void push(Store s, long userId, int subBizType, String groupId, int msgType, JsonObject message) {
        for (Object[] reg : SOCKETS.getOrDefault(s, new ArrayList<>())) {
            JsonObject param = (JsonObject) reg[2];
            if ((long) reg[1] != userId || Store.num(param, "subBizType") != subBizType
                    || groupId != null && !groupId.equals(str(param, "groupId"))) {
                continue;
            }
            JsonObject frame = param.deepCopy();
            frame.addProperty("msgType", msgType);
            frame.add("message", message);
            ((WebSocket) reg[0]).send(frame.toString());
        }
    }
}
