// Stands in for the product's servers (main-v1, main-v2) for local runs: the message tab's conversations and notices.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import localserver.ApiError;
import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The 消息 tab (HomeMessageFragment, MessageViewModel, NCMsgItemProvider) and its 评论和@ page (CommentAtViewModel):
 * the stored conversations of the user, their unread counts, clear all, delete one, the comments others made
 * on the user's posts and moments, and (赞和收藏) their likes and collects of them. The unread counts themselves
 * are StartRoutes' (commentReadAt, followersSeen).
 */
public final class MessageRoutes {

    private MessageRoutes() {
    }

    public static void register(Router r, Store s) {
        // MessageViewModel.refresh (ConversationListVo): the user's conversations, newest first, 20 a page
        r.any("/sns/message/get-conversation-list", req -> {
            long me = Store.num(req.requireUser(), "id");
            List<JsonObject> mine = conversations(s, me);
            int page = req.intParam("page", 1);
            JsonArray list = new JsonArray();
            for (JsonObject c : Store.slice(mine, page, 20)) {
                list.add(conversation(s, c, me));
            }
            JsonObject out = new JsonObject();
            out.add("conversations", list);
            out.addProperty("curPage", page);
            out.addProperty("totalPage", (mine.size() + 19) / 20);
            out.addProperty("totalCount", mine.size());
            return out;
        });
        // MsgAPI.mainClearAllUnread: everything the user had is read now (comments, new followers, conversations)
        r.post("/api/sparta/message/app/unread/clear-all", req -> {
            JsonObject user = req.requireUser();
            long me = Store.num(user, "id");
            synchronized (s) {
                user.addProperty("commentReadAt", System.currentTimeMillis());
                user.addProperty("followersSeen", s.where("users", u -> Beans.contains(u, "followIds", me)).size());
                for (JsonObject c : conversations(s, me)) {
                    unread(c).addProperty(String.valueOf(me), 0);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("result", true);
            return out;
        });
        // NCMsgItemProvider.deleteConversion: the conversation leaves the user's list (the other side keeps it)
        r.post("/sns/message/del-conversation", req -> {
            long me = Store.num(req.requireUser(), "id");
            JsonObject c = s.get("conversations", req.param("conversationId"));
            if (!Beans.contains(c, "userIds", me)) {
                throw ApiError.notFound("conversations", req.param("conversationId"));
            }
            synchronized (s) {
                if (!c.has("deletedBy")) {
                    c.add("deletedBy", new JsonArray());
                }
                c.getAsJsonArray("deletedBy").add(me);
            }
            return "ok";
        });
        // CommentAtViewModel.getListData (MessageReplyRecordItem): others' comments on the user's posts and moments,
        // newest first, after the cursor (the last id shown); the first page shown marks them read
        r.get("/api/sparta/message/app/comment/list", req -> {
            JsonObject user = req.requireUser();
            long me = Store.num(user, "id");
            long cursor = req.longParam("startIndex", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.all("comments")) {
                JsonObject target = target(s, c);
                if (target != null && Store.num(target, "authorId") == me && Store.num(c, "authorId") != me
                        && (cursor <= 0 || Store.num(c, "id") < cursor)) {
                    items.add(notice(s, c, target, me));
                }
            }
            items.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "id")).reversed());
            if (cursor <= 0) {
                user.addProperty("commentReadAt", System.currentTimeMillis());
            }
            JsonObject out = Store.page(items, 1, 20);
            out.addProperty("hasMore", items.size() > 20);
            return out;
        });
        // FollowViewModel (FollowListVo): the users who follow the user, after the cursor (the last user id shown);
        // the first page shown makes them seen
        r.get("/api/sparta/message/follow/list", req -> {
            JsonObject user = req.requireUser();
            long me = Store.num(user, "id");
            long cursor = req.longParam("startIndex", 0);
            List<JsonObject> fans = s.where("users", u -> Beans.contains(u, "followIds", me));
            fans.sort(Comparator.comparingLong((JsonObject u) -> Store.num(u, "id")).reversed());
            JsonArray records = new JsonArray();
            for (JsonObject u : fans) {
                if (cursor <= 0 || Store.num(u, "id") < cursor) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", Store.num(u, "id"));
                    f.addProperty("followingMe", true);
                    f.add("user", Beans.userBrief(s, Store.num(u, "id"), me));
                    records.add(f);
                }
            }
            if (cursor <= 0) {
                user.addProperty("followersSeen", fans.size());
            }
            JsonObject out = new JsonObject();
            out.add("records", records);
            out.addProperty("hasMore", false);
            return out;
        });
        // PraiseAndCollectViewModel (MessageReplyRecordItem): others' likes of the user's posts and moments and
        // their collects of the user's posts, 20 from the index sent
        r.get("/api/sparta/message/app/like-follow/list", req -> {
            long me = Store.num(req.requireUser(), "id");
            List<JsonObject> items = new ArrayList<>();
            for (String section : new String[] {"posts", "moments"}) {
                for (JsonObject target : s.where(section, c -> Store.num(c, "authorId") == me)) {
                    JsonArray likers = target.has("likedBy") ? target.getAsJsonArray("likedBy") : new JsonArray();
                    for (int i = 0; i < likers.size(); i++) {
                        if (likers.get(i).getAsLong() != me) {
                            items.add(likeOrCollect(s, target, section, likers.get(i).getAsLong(), "赞了你的", me, items.size() + 1));
                        }
                    }
                    for (JsonObject c : "posts".equals(section) ? s.where("collects", c -> Store.num(c, "entityId") == Store.num(target, "id")) : new ArrayList<JsonObject>()) {
                        if (Store.num(c, "userId") != me) {
                            items.add(likeOrCollect(s, target, section, Store.num(c, "userId"), "收藏了你的", me, items.size() + 1));
                        }
                    }
                }
            }
            int from = Math.max(0, req.intParam("startIndex", 0));
            JsonArray records = new JsonArray();
            items.subList(Math.min(from, items.size()), Math.min(from + 20, items.size())).forEach(records::add);
            JsonObject out = new JsonObject();
            out.add("records", records);
            out.addProperty("hasMore", from + 20 < items.size());
            return out;
        });
    }

    /**
     * CommentAtViewModel.submit's reply to a comment (entityType 2, toCommentId; the text as {"pureText": …}): a comment
     * of the user on the same post or moment, answering that one.
     */
    static JsonObject reply(Store s, Req req) {
        JsonObject to = s.get("comments", req.param("toCommentId"));
        String text = req.param("contentV2", req.param("commentContent", ""));
        if (text.startsWith("{")) {
            text = Store.str(JsonParser.parseString(text).getAsJsonObject(), "pureText");
        }
        if (text.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("entityType", Store.str(to, "entityType"));
        c.addProperty("entityId", Store.num(to, "entityId"));
        c.addProperty("authorId", Store.num(req.requireUser(), "id"));
        c.addProperty("toCommentId", Store.num(to, "id"));
        c.addProperty("content", text);
        return s.insert("comments", c);
    }

    /** A MessageReplyRecordItem (the id-th) of a like or collect (msgText what was done) by user on the user's post or moment. */
    private static JsonObject likeOrCollect(Store s, JsonObject target, String section, long user, String did, long me, int id) {
        boolean post = "posts".equals(section);
        JsonObject to = new JsonObject();
        to.addProperty("entityId", Store.num(target, "id"));
        to.addProperty("entityType", post ? 8 : 74);
        to.addProperty("content", Store.str(target, "title"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("createTime", Store.num(target, "createTime"));
        o.addProperty("msgText", did + (post ? "帖子" : "动态"));
        o.add("toEntity", to);
        o.add("sourceEntity", to.deepCopy());
        o.add("user", Beans.userBrief(s, user, me));
        o.addProperty("appUrl", post ? "/discuss/item?id=" + Store.num(target, "id") : "/feed/detail?id=" + Store.num(target, "id"));
        return o;
    }

    /** The user's conversations (not deleted by the user), newest first. */
    private static List<JsonObject> conversations(Store s, long me) {
        List<JsonObject> mine = s.where("conversations", c -> Beans.contains(c, "userIds", me) && !Beans.contains(c, "deletedBy", me));
        mine.sort(Comparator.comparingLong((JsonObject c) -> Store.num(c, "createTime")).reversed());
        return mine;
    }

    private static JsonObject unread(JsonObject c) {
        if (!c.has("unread")) {
            c.add("unread", new JsonObject());
        }
        return c.getAsJsonObject("unread");
    }

    /** A Conversation row as the user sees it: the other side, the last message, the user's unread count. */
    private static JsonObject conversation(Store s, JsonObject c, long me) {
        long other = 0;
        for (int i = 0; i < c.getAsJsonArray("userIds").size(); i++) {
            long id = c.getAsJsonArray("userIds").get(i).getAsLong();
            other = id != me ? id : other;
        }
        JsonObject u = s.find("users", other);
        JsonObject o = new JsonObject();
        o.addProperty("conversationId", Store.num(c, "id"));
        o.addProperty("targetUserId", other);
        o.addProperty("targetUserName", u == null ? "" : Store.str(u, "nickname"));
        o.addProperty("targetUserHead", u == null ? "" : Store.str(u, "headUrl"));
        o.addProperty("targetUserType", 0);
        o.addProperty("content", Store.str(c, "content"));
        o.addProperty("createDate", Store.num(c, "createTime"));
        o.addProperty("unreadMessageCount", Store.num(unread(c), String.valueOf(me)));
        return o;
    }

    private static JsonObject target(Store s, JsonObject comment) {
        return s.find("post".equals(Store.str(comment, "entityType")) ? "posts" : "moments", Store.num(comment, "entityId"));
    }

    /** A MessageReplyRecordItem: who commented what (triggerEntity, a comment: 2) on which post (8) or moment (74). */
    private static JsonObject notice(Store s, JsonObject c, JsonObject target, long me) {
        boolean post = "post".equals(Store.str(c, "entityType"));
        JsonObject trigger = new JsonObject();
        trigger.addProperty("entityId", Store.num(c, "id"));
        trigger.addProperty("entityType", 2);
        trigger.addProperty("content", Store.str(c, "content"));
        trigger.addProperty("isLike", Beans.likedBy(c, me));
        JsonObject to = new JsonObject();
        to.addProperty("entityId", Store.num(target, "id"));
        to.addProperty("entityType", post ? 8 : 74);
        to.addProperty("content", Store.str(target, "title"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(c, "id"));
        o.addProperty("createTime", Store.num(c, "createTime"));
        o.addProperty("messageType", 2);
        o.addProperty("msgText", post ? "评论了你的帖子" : "评论了你的动态");
        o.add("triggerEntity", trigger);
        o.add("toEntity", to);
        o.add("sourceEntity", to.deepCopy());
        o.add("user", Beans.userBrief(s, Store.num(c, "authorId"), me));
        o.addProperty("status", 0);
        JsonArray quick = new JsonArray();
        s.all("quickReviews").forEach(quick::add);
        o.add("quickReviewList", quick);
        o.addProperty("appUrl", post ? "/discuss/item?id=" + Store.num(target, "id") : "/feed/detail?id=" + Store.num(target, "id"));
        return o;
    }
}
