// Stands in for the product's servers (main-v2) for local runs: the rankings of the hot-rank home-screen widgets.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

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
            List<JsonObject> posts = new ArrayList<>(s.all("posts"));
            posts.sort(Comparator.comparingLong((JsonObject p) -> Store.num(p, "viewCnt")).reversed());
            JsonArray ranked = new JsonArray();
            for (JsonObject p : posts) {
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
            List<JsonObject> subjects = new ArrayList<>(s.all("subjects"));
            subjects.sort(Comparator.comparingInt((JsonObject t) -> namedCount(s, t)).reversed());
            JsonArray result = new JsonArray();
            subjects.forEach(t -> result.add(subject(s, t)));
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
            List<Map.Entry<String, JsonObject>> named = new ArrayList<>();
            for (String section : new String[] {"post", "moment"}) {
                naming(s, subject, section + "s").forEach(o -> named.add(Map.entry(section, o)));
            }
            ToLongFunction<Map.Entry<String, JsonObject>> key = e -> order == 0 ? Store.num(e.getValue(), "likeCnt")
                    : order == 1 ? Store.num(e.getValue(), "createTime")
                    : s.where("comments", c -> e.getKey().equals(Store.str(c, "entityType")) && Store.num(c, "entityId") == Store.num(e.getValue(), "id"))
                            .stream().mapToLong(c -> Store.num(c, "createTime")).max().orElse(0);
            named.sort(Comparator.comparingLong(key).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : named) {
                items.add(e.getKey().equals("post") ? Beans.itemV2(207, Beans.content(s, e.getValue(), req.userId()))
                        : Beans.itemV2(201, Beans.moment(s, e.getValue(), req.userId())));
            }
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
