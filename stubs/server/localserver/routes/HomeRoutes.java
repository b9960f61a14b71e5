// Stands in for the product's servers (main-v1, main-v2, feed, ...) for local runs: the home page and its feeds.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/** The home page (HomePageV2Fragment, HomeV2ViewModel and its sub-pages): head info, recommend, attention, circles. */
public final class HomeRoutes {

    private HomeRoutes() {
    }

    public static void register(Router r, Store s) {
        // HomeV2ViewModel.getHeadInfo (HomeHeadRequestBean)
        r.get("/home/personal-v2", req -> headInfo(s, req));
        // HomeV2ViewModel.loadRecommendData (HomeRecommendRequestBean): HomeRecommendBean of posts (rc_type 1) and moments (2)
        r.get("/home/recommend", req -> recommend(s, req));
        // HomeV2ViewModel.loadLatestData (最新 tab): posts and moments, newest first, by page/size
        r.get("/home/latest", req -> {
            JsonObject out = new JsonObject();
            JsonArray data = new JsonArray();
            Store.slice(recommendItems(s, req.userId()), req.intParam("page", 1), req.intParam("size", 20)).forEach(data::add);
            out.add("data", data);
            return out;
        });
        // HomeV2ViewModel.getHotQueryList: the stored posts' titles, most viewed first
        r.any("/api/sparta/hot-search/hot-content", req -> {
            JsonObject out = new JsonObject();
            out.add("hotQuery", hotSearches(s, req.intParam("size", 10)));
            return out;
        });
        // HomeV2ViewModel.getHasUnreadFeed / readUnread: a moment of a followed user or joined circle newer than the last read
        r.any("/feed/has-red", req -> {
            JsonObject user = req.requireUser();
            long readAt = Store.num(user, "feedReadAt");
            return !attention(s, user).isEmpty() && Store.num(attention(s, user).get(0), "createTime") > readAt;
        });
        r.any("/feed/read-red", req -> {
            req.requireUser().addProperty("feedReadAt", System.currentTimeMillis());
            return true;
        });
        // HomeV2ViewModel.checkFeedHasMore (FeedHasMoreRequestBean): how many unread attention moments
        r.any("/feed/has-more", req -> {
            JsonObject user = req.requireUser();
            long readAt = Store.num(user, "feedReadAt");
            return attention(s, user).stream().filter(m -> Store.num(m, "createTime") > readAt).count();
        });
        // HomeV2ViewModel.getFeedPageData (HomeV2FeedListRequestBean) and the attention tab (HomeV2FeedRequestBean):
        // the moments of followed users and joined circles, newest first, older than the timestamp sent
        r.get("/feed/home-list", req -> attentionPage(s, req, "lastTimestamp"));
        r.get("/api/sparta/app/home/attention", req -> attentionPage(s, req, "time"));
        // requestRecommendFeed / HomeV2ViewModel.getRecommendFeedData: pages of moments (201) and posts (207)
        r.any("/api/sparta/app/home/hot-moments", req -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject m : newest(s.all("moments"))) {
                records.add(Beans.itemV2(201, Beans.moment(s, m, req.userId())));
            }
            return Store.page(records, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        r.any("/api/sparta/app/home/recommend", req -> {
            JsonObject out = new JsonObject();
            out.add("data", Store.page(v2Items(s, req.userId()), req.intParam("page", 1), req.intParam("pageSize", 10)));
            return out;
        });
        // HomeV2ViewModel.getMyCircleList: the joined circles (logged out: none, and the recommended ones)
        r.any("/nccommon/circle/circle-list", req -> {
            JsonObject out = new JsonObject();
            JsonArray mine = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject c : s.all("circles")) {
                boolean member = Beans.contains(req.user, "circleIds", Store.num(c, "id"));
                (member ? mine : others).add(Beans.circle(s, c, req.userId()));
            }
            int page = req.intParam("page", 1);
            int size = req.intParam("pageSize", 4);
            JsonArray slice = new JsonArray();
            Store.slice(mine.asList(), page, size).forEach(slice::add);
            out.add("data", slice);
            out.add("recommendData", others);
            return out;
        });
        // HomeV2ViewModel.getRecommendCircleList: the circles the user hasn't joined
        r.any("/nccommon/recommendation/circle", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.all("circles")) {
                if (!Beans.contains(req.user, "circleIds", Store.num(c, "id"))) {
                    out.add(Beans.circle(s, c, req.userId()));
                }
            }
            return out;
        });
    }

    static List<JsonObject> newest(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>(records);
        out.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "createTime")).reversed());
        return out;
    }

    /** The stored posts, most viewed first. */
    static List<JsonObject> mostViewed(Store s) {
        List<JsonObject> posts = new ArrayList<>(s.all("posts"));
        posts.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "viewCnt")).reversed());
        return posts;
    }

    static JsonArray hotSearches(Store s, int size) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.slice(mostViewed(s), 1, size)) {
            JsonObject h = new JsonObject();
            h.addProperty("query", Store.str(p, "title"));
            h.addProperty("hotValue", Store.num(p, "viewCnt"));
            h.addProperty("rank", out.size() + 1);
            out.add(h);
        }
        return out;
    }

    private static JsonObject headInfo(Store s, Req req) {
        JsonObject out = new JsonObject();
        out.add("searchHotResults", hotSearches(s, 5));
        JsonObject status = new JsonObject();
        JsonArray tags = new JsonArray();
        if (req.user != null) {
            status.addProperty("jobType", Store.num(req.user, "jobType"));
            status.addProperty("isWork", "recruiter".equals(Store.str(req.user, "role")));
            if (req.user.has("jobTags")) {
                tags = req.user.getAsJsonArray("jobTags");
            }
        }
        out.add("userStatus", status);
        out.add("userJobTags", tags);
        out.addProperty("showExclusiveJobTab", !JobRoutes.exclusive(s, req.user).isEmpty());
        out.addProperty("isCompleteInfoV2", req.user == null || req.user.has("jobTags"));
        out.add("schoolCalendar", schoolCalendar(s, req.userId()));
        out.add("vajra", new JsonArray());
        LearnRoutes.head(s, req.user, out);
        return out;
    }

    /**
     * The stored companies by CompanyTabEnum's ranks: 24h开启 (rankType 3) are coming, 即将截止 (2) close soon, the
     * others have begun; the begun ones are recommended as RecCompany (their newest job's career and job count).
     */
    private static JsonObject schoolCalendar(Store s, long viewer) {
        List<JsonObject> begun = s.where("companies", c -> Store.num(c, "rankType") != 3);
        JsonArray recommend = new JsonArray();
        for (JsonObject c : begun) {
            JsonObject o = JobRoutes.companyBrief(s, c, viewer);
            List<JsonObject> jobs = JobRoutes.newestJobs(s.where("jobs", j -> Store.num(j, "companyId") == Store.num(c, "id")));
            o.addProperty("logoUrl", Store.str(c, "logo"));
            o.addProperty("jobName", jobs.isEmpty() ? "" : Store.str(jobs.get(0), "career"));
            o.add("jobCount", o.get("companyJobCount"));
            o.addProperty("targetUrl", JobRoutes.companyRouter(c));
            recommend.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("hasBeginCompanyNum", begun.size());
        out.addProperty("newBeginCompanyNum", s.where("companies", c -> Store.num(c, "rankType") == 3).size());
        out.addProperty("nearCloseNum", s.where("companies", c -> Store.num(c, "rankType") == 2).size());
        out.addProperty("companyLibraryNum", s.all("companies").size());
        out.add("recommendCompanies", recommend);
        return out;
    }

    /** Posts and moments, newest first, as the recommend list's items. */
    private static List<JsonObject> recommendItems(Store s, long viewer) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : s.where("posts", p -> !Beans.contains(p, "dislikedBy", viewer))) {
            all.add(Beans.item(1, "post", Beans.post(s, p, viewer)));
        }
        for (JsonObject m : s.where("moments", m -> !Beans.contains(m, "dislikedBy", viewer))) {
            JsonObject feed = Beans.feed(s, m, viewer);
            feed.addProperty("cursorScore", Beans.score(m));
            all.add(Beans.item(2, "feed", feed));
        }
        all.sort(Comparator.comparingDouble((JsonObject o) -> o.get("cursorScore").getAsDouble()).reversed());
        return all;
    }

    private static List<JsonObject> v2Items(Store s, long viewer) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : newest(s.all("posts"))) {
            all.add(Beans.itemV2(207, Beans.content(s, p, viewer)));
        }
        for (JsonObject m : newest(s.all("moments"))) {
            all.add(Beans.itemV2(201, Beans.moment(s, m, viewer)));
        }
        return all;
    }

    /**
     * Pages by page/size; a later page may instead send the last item's cursorScore, and then the page
     * is the items below that score.
     */
    private static JsonObject recommend(Store s, Req req) {
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 20);
        double cursor = Double.parseDouble(req.param("cursorScore", "0"));
        List<JsonObject> all = recommendItems(s, req.userId());
        List<JsonObject> items;
        if (page > 1 && cursor > 0) {
            List<JsonObject> below = new ArrayList<>();
            for (JsonObject o : all) {
                if (o.get("cursorScore").getAsDouble() < cursor) {
                    below.add(o);
                }
            }
            items = Store.slice(below, 1, size);
        } else {
            items = Store.slice(all, page, size);
        }
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        out.addProperty("currentPage", page);
        out.add("data", data);
        out.addProperty("pageSize", size);
        out.addProperty("totalCount", all.size());
        out.addProperty("totalPage", (all.size() + size - 1) / size);
        return out;
    }

    /** The user's own moments and those of the users the user follows and the circles the user joined, newest first. */
    static List<JsonObject> attention(Store s, JsonObject user) {
        return newest(s.where("moments", m -> Store.num(m, "authorId") == Store.num(user, "id")
                || Beans.contains(user, "followIds", Store.num(m, "authorId"))
                || Beans.contains(user, "circleIds", Store.num(m, "circleId"))));
    }

    private static JsonObject attentionPage(Store s, Req req, String timeParam) {
        JsonObject user = req.requireUser();
        long before = req.longParam(timeParam, 0);
        int size = req.intParam("pageSize", 10);
        JsonArray records = new JsonArray();
        long last = 0;
        for (JsonObject m : attention(s, user)) {
            long time = Store.num(m, "createTime");
            if ((before <= 0 || time < before) && records.size() < size) {
                records.add(Beans.itemV2(201, Beans.moment(s, m, req.userId())));
                last = time;
            }
        }
        JsonObject out = new JsonObject();
        out.add("records", records);
        if (last > 0) {
            out.addProperty("attentionLastTimestamp", last);
        }
        return out;
    }
}
