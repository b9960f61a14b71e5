// Stands in for the product's servers (main-v1, main-v2, nowpick) for local runs: the big search.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The big search (BigSearchV2Activity; its hot list is WidgetRoutes' top-hot-app): the last queries, the suggestions, the pop-up ad, and the
 * result tabs (综合, 职位, 题库, 牛友), each a list of the stored records whose words hold the query's.
 */
public final class SearchRoutes {

    private SearchRoutes() {
    }

    public static void register(Router r, Store s) {
        // BigSearchRecommendViewModel.getSearchHistory / deleteSearchHistory: the user's big searches, newest first
        r.get("/search/last-query", req -> {
            JsonArray out = new JsonArray();
            HomeRoutes.newest(history(s, req.requireUser())).forEach(h -> out.add(Store.str(h, "query")));
            return out;
        });
        r.post("/search/delete-latest-query", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            s.removeWhere("bigSearchHistory", h -> Store.num(h, "userId") == uid);
            return true;
        });
        // BigSearchRecommendViewModel.getReplenishAds: the stored ads of the search pop-up, as their company
        r.get("/api/sparta/replenish-ad/search-pop-ad", req -> {
            JsonArray ads = new JsonArray();
            for (JsonObject ad : s.where("ads", a -> "searchPop".equals(Store.str(a, "place")))) {
                JsonObject c = s.get("companies", Store.num(ad, "companyId"));
                JsonObject o = new JsonObject();
                o.addProperty("companyName", Store.str(c, "name"));
                o.addProperty("companyLogo", Store.str(c, "logo"));
                o.addProperty("jumpUrl", JobRoutes.companyRouter(c));
                ads.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("result", ads);
            return out;
        });
        // BigSearchViewModel.searchSuggestKeyword (SearchSuggestKeywordBean): the user's searches and the stored
        // titles and names that start with the text, then those that hold it
        r.post("/api/sparta/app/search/suggest", req -> {
            String query = req.param("query", "");
            Set<String> words = new LinkedHashSet<>();
            if (req.user != null) {
                HomeRoutes.newest(history(s, req.user)).forEach(h -> words.add(Store.str(h, "query")));
            }
            s.all("posts").forEach(p -> words.add(Store.str(p, "title")));
            s.all("moments").forEach(m -> words.add(Store.str(m, "title")));
            s.all("jobs").forEach(j -> words.add(Store.str(j, "name")));
            s.all("users").forEach(u -> words.add(Store.str(u, "nickname")));
            List<JsonObject> sugs = new ArrayList<>();
            for (boolean start : new boolean[] {true, false}) {
                for (String w : words) {
                    if (!query.isEmpty() && (start ? w.startsWith(query) : !w.startsWith(query) && w.contains(query))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("name", w);
                        o.addProperty("type", req.param("type", "post"));
                        sugs.add(o);
                    }
                }
            }
            return Store.page(sugs, 1, 10);
        });
        // BigSearchViewModel.getSearchAction: a query that names a stored company jumps to its page
        r.get("/api/sparta/app/search/get-search-jump", req -> {
            String query = req.param("query", "");
            JsonObject out = new JsonObject();
            for (JsonObject c : s.where("companies", c -> query.equals(Store.str(c, "name")) || query.equals(Store.str(c, "shortName")))) {
                out.addProperty("url", JobRoutes.companyRouter(c));
            }
            return out;
        });
        // The result tabs: 综合 (BigSearchAllVM), 题库 (BigSearchQuestionVM), 牛友 and 薪资 (BigSearchUserVM, the type sent)
        r.post("/api/sparta/app/search/search-all", req -> {
            JsonObject page = results(s, req, "all");
            page.add("tag", new JsonArray());
            return page;
        });
        r.post("/api/sparta/app/search/search-question", req -> results(s, req, "question"));
        r.post("/api/sparta/app/search", req -> results(s, req, req.param("type", "")));
        // BigSearchQuestionVM.getQuestionFilters: the kinds of the stored questions
        r.get("/api/sparta/app/search/search-question-type", req -> {
            JsonArray out = new JsonArray();
            JsonObject names = s.object("questionTypeNames");
            s.all("questions").stream().map(q -> Store.str(q, "type")).distinct().filter(names::has).forEach(t -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", Integer.parseInt(t));
                o.addProperty("name", names.get(t).getAsString());
                out.add(o);
            });
            return out;
        });
        // 职位 (BigSearchJobVM, JobSearchApi.getJobSquareList): the job search's matches, as rc_type 3010 items
        r.post("/u/app/job/main-search-job", req -> {
            String query = req.param("query", "");
            remember(s, req, query);
            List<JsonObject> items = new ArrayList<>();
            JobRoutes.search(s, req, query).forEach(j -> items.add(Beans.itemV2(3010, JobRoutes.job(s, j, req.userId()))));
            return JobRoutes.listPage(items, req.intParam("page", 1), req.intParam("pageSize", 20), "datas");
        });
    }

    private static List<JsonObject> history(Store s, JsonObject user) {
        return s.where("bigSearchHistory", h -> Store.num(h, "userId") == Store.num(user, "id"));
    }

    /** Keeps a logged-in user's query as the newest of the user's searches. */
    private static void remember(Store s, Req req, String query) {
        if (req.user != null && !query.isEmpty() && req.intParam("page", 1) == 1) {
            s.removeWhere("bigSearchHistory", h -> Store.num(h, "userId") == req.userId() && query.equals(Store.str(h, "query")));
            JsonObject h = new JsonObject();
            h.addProperty("userId", req.userId());
            h.addProperty("query", query);
            s.insert("bigSearchHistory", h);
        }
    }

    /** One page of the stored records of a tab's type that match the query (order "create": newest first). */
    private static JsonObject results(Store s, Req req, String type) {
        String query = req.param("query", "");
        remember(s, req, query);
        long viewer = req.userId();
        boolean all = "all".equals(type);
        List<Map.Entry<Long, JsonObject>> found = new ArrayList<>(); // each item with its record's creation time
        if (all || "post".equals(type)) {
            for (JsonObject p : s.where("posts", p -> JobRoutes.matches(query, Store.str(p, "title"), Store.str(p, "content")))) {
                found.add(Map.entry(Store.num(p, "createTime"), Beans.itemV2(207, Beans.content(s, p, viewer))));
            }
            for (JsonObject m : s.where("moments", m -> JobRoutes.matches(query, Store.str(m, "title"), Store.str(m, "content")))) {
                found.add(Map.entry(Store.num(m, "createTime"), Beans.itemV2(201, Beans.moment(s, m, viewer))));
            }
        }
        if (all || "job".equals(type)) {
            for (JsonObject j : JobRoutes.search(s, req, query)) {
                found.add(Map.entry(Store.num(j, "createTime"), Beans.itemV2(3010, JobRoutes.job(s, j, viewer))));
            }
        }
        if (all || "question".equals(type)) {
            int kind = req.intParam("questionType", 0);
            for (JsonObject q : s.where("questions", q -> (kind == 0 || kind == Store.num(q, "type"))
                    && JobRoutes.matches(query, Store.str(q, "title"), Store.str(q, "content")))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(q, "id"));
                o.addProperty("uuid", "question-" + Store.num(q, "id"));
                o.addProperty("title", q.has("title") ? Store.str(q, "title") : Store.str(q, "content"));
                o.addProperty("content", Store.str(q, "content"));
                o.addProperty("type", Store.num(q, "type"));
                found.add(Map.entry(Store.num(q, "createTime"), Beans.itemV2(204, o)));
            }
        }
        if (all || "user".equals(type)) {
            for (JsonObject u : s.where("users", u -> JobRoutes.matches(query, Store.str(u, "nickname"), Store.str(u, "educationInfo")))) {
                found.add(Map.entry(Store.num(u, "createTime"), Beans.itemV2(210, Beans.userBrief(s, Store.num(u, "id"), viewer))));
            }
        }
        if ("create".equals(req.param("order", ""))) { // SearchAllSort.NEW, SearchQuestionSort.NEW
            found.sort(Map.Entry.<Long, JsonObject>comparingByKey().reversed());
        }
        List<JsonObject> items = new ArrayList<>();
        found.forEach(e -> items.add(e.getValue()));
        return Store.page(items, req.intParam("page", 1), req.intParam("pageSize", 10));
    }
}
