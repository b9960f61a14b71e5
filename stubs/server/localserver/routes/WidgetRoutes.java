// Stands in for the product's servers (main-v2) for local runs: the rankings of the hot-rank home-screen widgets.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import localserver.Beans;
import localserver.Router;
import localserver.Store;

/**
 * The hot-content widgets (NCHotContentWidgetProvider, NCHotContentWidgetModel), the hot-subject widgets
 * (NCHotSubjectWidgetProvider, NCHotSubjectWidgetModel) and the subject page a hot subject's row opens
 * (SubjectTerminalActivity and its lists). The company widgets rank through JobRoutes' company rank list.
 */
public final class WidgetRoutes {

    /** The entity type of a post in HotDiscussPost (74 would be a moment, opened as feed/detail). */
    static final int TYPE_POST = 8;

    private WidgetRoutes() {
    }

    public static void register(Router r, Store s) {
        // the widgets' raw GET, BigSearchApi.getHotContentList (POST) and the big search's hot list: the stored posts, most viewed first
        r.any("/api/sparta/hot-search/top-hot-app", req -> {
            JsonArray ranked = new JsonArray();
            for (JsonObject p : HomeRoutes.mostViewed(s)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.num(p, "id"));
                o.addProperty("title", Store.str(p, "title"));
                o.addProperty("type", TYPE_POST);
                o.addProperty("viewTotal", Store.num(p, "viewCnt"));
                o.addProperty("hotValue", Store.num(p, "viewCnt"));
                ranked.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("hotRankInfos", ranked);
            out.add("companyInfos", new JsonArray());
            return out;
        });
        // the widgets' raw GET and BigSearchApi.getHotSubjectListV2 (POST): the stored subjects, the most named first
        r.any("/api/sparta/subject/hot-subject", req -> {
            List<JsonObject> subjects = new ArrayList<>();
            s.all("subjects").forEach(t -> subjects.add(subject(s, t)));
            subjects.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "hotValue")).reversed());
            JsonArray result = new JsonArray();
            subjects.forEach(result::add);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        // BigSearchApi.getCreatorRankList (创作者周榜, CreatorRankEntity): the authors of stored posts and moments, the most
        // viewed and liked first; the tag is their most viewed post's
        r.post("/api/sparta/content/creator/top-list", req -> {
            List<Map.Entry<Long, JsonObject>> creators = new ArrayList<>(); // each author with its hot value
            for (JsonObject u : s.all("users")) {
                long id = Store.num(u, "id");
                List<JsonObject> posts = s.where("posts", p -> Store.num(p, "authorId") == id);
                List<JsonObject> written = new ArrayList<>(posts);
                written.addAll(s.where("moments", m -> Store.num(m, "authorId") == id));
                if (!written.isEmpty()) {
                    long hot = written.stream().mapToLong(o -> Store.num(o, "viewCnt") + Store.num(o, "likeCnt")).sum();
                    JsonObject brief = Beans.userBrief(s, id, req.userId());
                    brief.addProperty("authDisplayInfo", Store.str(u, "authDisplayInfo"));
                    JsonObject o = new JsonObject();
                    o.addProperty("hotValue", hot);
                    posts.stream().max(Comparator.comparingLong(p -> Store.num(p, "viewCnt"))).ifPresent(p -> o.addProperty("tag", Store.str(p, "tags")));
                    o.add("userBrief", brief);
                    creators.add(Map.entry(hot, o));
                }
            }
            creators.sort(Map.Entry.<Long, JsonObject>comparingByKey().reversed());
            JsonArray result = new JsonArray();
            creators.forEach(e -> result.add(e.getValue()));
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        });
        // SubjectTerminalViewModel.getSubjectInfo: the subject of the uuid sent (its id)
        r.any("/api/sparta/subject/app-subject-info", req -> subject(s, s.get("subjects", req.param("uuid"))));
        // SubjectTerminalListViewModel, its tab's order: the posts (rc_type 207) and moments (201) that name the subject,
        // 最热 (0) the most liked first, 最新发表 (1) the newest first, 最新回复 (2) the latest commented first
        r.post("/api/sparta/app/subject/content-list", req -> {
            JsonObject subject = s.get("subjects", req.param("uuid"));
            int order = req.intParam("order", 0);
            List<Map.Entry<Long, JsonObject>> named = new ArrayList<>(); // each item with its order's key
            for (String section : new String[] {"post", "moment"}) {
                for (JsonObject o : naming(s, subject, section + "s")) {
                    long key = order == 0 ? Store.num(o, "likeCnt")
                            : order == 1 ? Store.num(o, "createTime")
                            : s.where("comments", c -> section.equals(Store.str(c, "entityType")) && Store.num(c, "entityId") == Store.num(o, "id"))
                                    .stream().mapToLong(c -> Store.num(c, "createTime")).max().orElse(0);
                    named.add(Map.entry(key, section.equals("post") ? Beans.itemV2(207, Beans.content(s, o, req.userId()))
                            : Beans.itemV2(201, Beans.moment(s, o, req.userId()))));
                }
            }
            named.sort(Map.Entry.<Long, JsonObject>comparingByKey().reversed());
            List<JsonObject> items = new ArrayList<>();
            named.forEach(e -> items.add(e.getValue()));
            return Store.page(items, req.intParam("pageNo", 1), req.intParam("pageSize", 20));
        });
    }

    /** The stored records of the section (posts or moments) whose title, text or tags name the subject. */
    static List<JsonObject> naming(Store s, JsonObject subject, String section) {
        String word = Store.str(subject, "content");
        return s.where(section, p -> JobRoutes.matches(word, String.valueOf(Store.str(p, "title")), String.valueOf(Store.str(p, "content")),
                String.valueOf(Store.str(p, "tags"))));
    }

    /** How many stored posts and moments name the subject. */
    static int namedCount(Store s, JsonObject subject) {
        return naming(s, subject, "posts").size() + naming(s, subject, "moments").size();
    }

    /** A subject as HotSubject and SubjectInfo read it; its uuid is its id. */
    static JsonObject subject(Store s, JsonObject t) {
        int named = namedCount(s, t);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(t, "id"));
        o.addProperty("uuid", Store.str(t, "id"));
        o.addProperty("content", Store.str(t, "content"));
        o.addProperty("momentCount", named);
        o.addProperty("hotValue", named);
        return o;
    }
}
