// Stands in for the product's servers (nowpick, main-v1, main-v2) for local runs: jobs, companies, résumés and deliveries.
package localserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import localserver.ApiError;
import localserver.Beans;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The 专属职位 tab (HomeV2JobFragment), the job search (JobSearchViewModel), the jobs linked to a content
 * (JobByContentFragment) and the delivery (DeliverManager, DeliverSelectResumeViewModel), the company page
 * (CompanyTerminalActivity and its tabs, following through CollectionProvider) and the company widgets
 * (NCBaseCompanyWidgetProviderV2, NCCompanyAppWidgetModel).
 */
public final class JobRoutes {

    /** The code a second delivery to the same job gets (DeliverSelectResumeViewModel shows its fail toast). */
    static final int ALREADY_DELIVERED = 2;
    /** EntityTypeEnum.TOPIC, the type CompanyTerminalViewModel.followCompany collects a company as. */
    static final String TYPE_COMPANY = "4";
    static final String TYPE_USER = "1";

    private JobRoutes() {
    }

    public static void register(Router r, Store s) {
        // HomeV2ViewModel.getJobPageData (HomeJobRequestBean): the jobs of the user's job tags, newest first
        r.post("/u/job/exclusive-job", req -> {
            List<JsonObject> jobs = exclusive(s, req.requireUser());
            return jobPage(s, jobs, req.intParam("page", 1), req.intParam("pageSize", 10), "datas");
        });
        // JobSearchViewModel.searchJob: stored jobs matching the query, city and recruit type, as rc_type 3010 items;
        // the query is kept in the user's search history
        r.post("/u/app/job/content-search", req -> {
            String query = req.param("query", "");
            if (req.user != null && !query.isEmpty()) {
                s.removeWhere("searchHistory", h -> Store.num(h, "userId") == req.userId() && query.equals(Store.str(h, "keyWord")));
                JsonObject h = new JsonObject();
                h.addProperty("userId", req.userId());
                h.addProperty("keyWord", query);
                s.insert("searchHistory", h);
            }
            List<JsonObject> found = search(s, req, query);
            JsonObject out = jobPage(s, found, req.intParam("page", 1), req.intParam("pageSize", 10), "datas");
            JsonArray dataL = new JsonArray();
            for (JsonElement j : out.remove("datas").getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("rc_type", 3010);
                item.add("data", j);
                dataL.add(item);
            }
            out.add("dataL", dataL);
            out.add("dataR", new JsonArray());
            JsonArray companies = new JsonArray();
            for (JsonObject c : s.where("companies", c -> !query.isEmpty() && matches(query, Store.str(c, "name"), Store.str(c, "shortName")))) {
                companies.add(companyBrief(s, c, req.userId()));
            }
            out.add("companyInfoList", companies);
            return out;
        });
        // JobSearchViewModel.getExpandJob (no direct match): jobs sharing a two-character piece of the query
        r.post("/u/job/expand-job", req -> {
            String query = req.param("query", "");
            List<JsonObject> found = s.where("jobs", j -> sharesPiece(query, Store.str(j, "name") + " " + Store.str(j, "career")));
            return jobPage(s, found, req.intParam("page", 1), req.intParam("pageSize", 20), "datas");
        });
        // JobSearchViewModel.getHotSearchJob: the job names, most delivered first
        r.get("/u/job/hot-search-job", req -> {
            List<JsonObject> jobs = new ArrayList<>(s.all("jobs"));
            jobs.sort(Comparator.comparingInt((JsonObject j) -> deliveries(s, j).size()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject j : Store.slice(jobs, 1, 8)) {
                out.add(Store.str(j, "name"));
            }
            return out;
        });
        // JobSearchViewModel.getSearchJobHistory / deleteSearchHistory: the user's searches, newest first
        r.get("/u/job/search-job-history", req -> {
            JsonArray out = new JsonArray();
            HomeRoutes.newest(s.where("searchHistory", h -> Store.num(h, "userId") == req.userId())).forEach(out::add);
            return out;
        });
        r.add("DELETE", "/u/job/search-job-history-clear", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            s.removeWhere("searchHistory", h -> Store.num(h, "userId") == uid);
            return true;
        });
        // JobSearchViewModel.searchCompanyJob: companies matching the query, with their jobs
        r.post("/company/info", req -> {
            String query = req.param("query", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.where("companies", c -> matches(query, Store.str(c, "name"), Store.str(c, "shortName")))) {
                JsonObject o = new JsonObject();
                o.add("apiCompanyInfo", companyBrief(s, c, req.userId()));
                o.add("companyInfo", companyBrief(s, c, req.userId()));
                JsonArray jobs = new JsonArray();
                s.where("jobs", j -> Store.num(j, "companyId") == Store.num(c, "id")).forEach(j -> jobs.add(job(s, j, req.userId())));
                o.add("jobList", jobs);
                items.add(o);
            }
            return listPage(items, req.intParam("page", 1), req.intParam("pageSize", 20), "datas");
        });
        // JobByContentViewModel (NowPickApi.getContentRecommendJobDetail): the jobs a post links, as one tab
        r.get("/u/job/content-recommend-job", req -> {
            JsonObject post = s.get("posts", req.param("entityId"));
            JsonArray jobs = new JsonArray();
            JsonArray companies = new JsonArray();
            for (JsonElement id : post.has("jobIds") ? post.getAsJsonArray("jobIds") : new JsonArray()) {
                JsonObject j = s.get("jobs", id.getAsLong());
                JsonObject o = job(s, j, req.userId());
                o.addProperty("id", Store.num(j, "id"));
                jobs.add(o);
                JsonObject c = companyBrief(s, s.get("companies", Store.num(j, "companyId")), req.userId());
                if (!companies.contains(c)) {
                    companies.add(c);
                }
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("tabName", "相关职位");
            tab.addProperty("type", "job");
            tab.add("subTabList", jobs);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject out = new JsonObject();
            out.add("jobTabList", tabs);
            out.add("recommendCompanyList", companies);
            out.add("recommendRelatedList", new JsonArray());
            return out;
        });
        // DeliverManager.deliverToJobs (DeliverApi.getAvailableResume): the user's résumés
        r.get("/u/resume/job-resume/list", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            JsonArray records = new JsonArray();
            String uuid = null;
            for (JsonObject cv : s.where("resumes", cv -> Store.num(cv, "userId") == uid)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.num(cv, "id"));
                o.addProperty("uuid", Store.str(cv, "uuid"));
                o.addProperty("resumeName", Store.str(cv, "name"));
                o.addProperty("resumeDone", cv.has("done") && cv.get("done").getAsBoolean());
                o.addProperty("defaultResume", cv.has("isDefault") && cv.get("isDefault").getAsBoolean());
                o.addProperty("selectedResume", cv.has("isDefault") && cv.get("isDefault").getAsBoolean());
                o.addProperty("completeness", Store.num(cv, "completeness"));
                o.addProperty("attachment", 0);
                records.add(o);
                uuid = uuid == null ? Store.str(cv, "uuid") : uuid;
            }
            JsonObject out = new JsonObject();
            out.add("records", records);
            out.addProperty("resumeUUID", uuid);
            return out;
        });
        // DeliverSelectResumeViewModel.deliverResume: one delivery per job; a job already delivered to is refused
        r.post("/u/resume-deliver/deliver/one-step", req -> {
            long uid = req.requireUser().get("id").getAsLong();
            JsonObject cv = s.get("resumes", req.param("originResumeId"));
            if (Store.num(cv, "userId") != uid) {
                throw ApiError.notFound("resumes", Store.num(cv, "id"));
            }
            JsonArray ids = req.body.getAsJsonObject().getAsJsonArray("jobIdList");
            for (JsonElement id : ids) {
                JsonObject j = s.get("jobs", id.getAsString());
                if (!s.where("deliveries", d -> Store.num(d, "userId") == uid && Store.num(d, "jobId") == Store.num(j, "id")).isEmpty()) {
                    throw new ApiError(ALREADY_DELIVERED, "已投递过该职位: " + Store.str(j, "name"));
                }
            }
            JsonArray stored = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject d = new JsonObject();
                d.addProperty("userId", uid);
                d.addProperty("jobId", id.getAsLong());
                d.addProperty("resumeId", Store.num(cv, "id"));
                d.addProperty("deliverType", req.intParam("deliverType", 1));
                stored.add(s.insert("deliveries", d).get("id"));
            }
            return stored;
        });
        // CompanyTerminalViewModel.getCompanyDetail / CompanyIntroductionViewModel: the company with its counts
        r.any("/u/company/detail", req -> companyDetail(s, s.get("companies", req.param("companyId")), req.userId()));
        // the enterprise account of the company (BooleanResponse<UserBrief>): its stored account user, if any
        r.any("/api/sparta/enterprise-user/by-company/get", req -> {
            JsonObject c = s.get("companies", req.param("companyId"));
            JsonObject out = new JsonObject();
            if (Store.num(c, "accountUserId") > 0) {
                out.add("result", Beans.userBrief(s, Store.num(c, "accountUserId"), req.userId()));
            }
            return out;
        });
        // CollectionProvider.toggle: following a company (EntityTypeEnum.TOPIC) changes its followedCount; a user (USER)
        // and a post (DISCUSS_POST) is collected (UserRoutes.collect)
        r.post("/sns/follow", req -> UserRoutes.TYPE_POST.equals(req.param("type")) ? UserRoutes.collect(s, req, true) : follow(s, req, true));
        r.post("/sns/unfollow", req -> UserRoutes.TYPE_POST.equals(req.param("type")) ? UserRoutes.collect(s, req, false) : follow(s, req, false));
        // the company widgets (raw OkHttp form) and CompanyHomeApi.fetchCompanyList (JSON body): the companies ranked
        // in the tab type sent, as rc_type 3102 CompanyCardV2 items
        r.post("/u/app/company/query/rank/company/list", req -> {
            int type = req.intParam("type", 0);
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> ranked = s.where("companies", c -> Store.num(c, "rankType") == type);
            ranked.sort(Comparator.comparingLong(c -> Store.num(c, "rank")));
            for (JsonObject c : ranked) {
                JsonObject card = companyBrief(s, c, req.userId());
                card.addProperty("companyId", Store.str(c, "id"));
                card.addProperty("router", companyRouter(c));
                card.addProperty("followed", Beans.contains(c, "followerIds", req.userId()));
                items.add(Beans.itemV2(3102, card));
            }
            return Store.page(items, req.intParam("page", 1), req.intParam("pageSize", 10));
        });
        // company page tabs: 职位 (CompanyTerminalJobViewModel), its city/career filter and the one-delivery status
        r.post("/u/job/company-list/v3", req -> {
            long cid = Long.parseLong(req.param("companyId", "0"));
            String city = req.param("jobCity", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject j : newestJobs(s.where("jobs", j -> Store.num(j, "companyId") == cid
                    && (city.isEmpty() || city.equals(Store.str(j, "city")))))) {
                items.add(Beans.itemV2(3010, job(s, j, req.userId())));
            }
            return Store.page(items, req.intParam("page", 1), req.intParam("pageSize", 20));
        });
        r.any("/u/job/company-place-career", req -> {
            long cid = Long.parseLong(req.param("companyId", "0"));
            JsonArray out = new JsonArray();
            for (JsonObject j : s.where("jobs", j -> Store.num(j, "companyId") == cid)) {
                JsonObject group = null;
                for (JsonElement g : out) {
                    if (Store.str(j, "career").equals(Store.str(g.getAsJsonObject(), "secondCareerJobName"))) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("secondCareerJobName", Store.str(j, "career"));
                    group.addProperty("secondCareerJobId", String.valueOf(Store.str(j, "career").hashCode() & 0xffff));
                    group.add("placeSet", new JsonArray());
                    out.add(group);
                }
                if (!group.getAsJsonArray("placeSet").contains(j.get("city"))) {
                    group.getAsJsonArray("placeSet").add(j.get("city"));
                }
            }
            return out;
        });
        r.get("/api/sparta/one-delivery-company/login-status", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("login", false);
            out.addProperty("support", Store.str(s.get("companies", req.param("companyId")), "deliverPlatform") != null);
            out.addProperty("platform", Store.str(s.get("companies", req.param("companyId")), "deliverPlatform"));
            return out;
        });
        // 面经, 评价, 内推, 薪资 tabs: the stored posts tagged with the company (as ContentVo, rc_type 207), by page
        r.get("/api/sparta/app/experience/info/company-v2/{companyId}", req -> companyPosts(s, req, "experience"));
        r.get("/api/sparta/app/experience/company/evaluation/list", req -> companyPosts(s, req, "evaluation"));
        r.get("/api/sparta/app/experience/company/referral/list", req -> companyPosts(s, req, "referral"));
        r.post("/api/sparta/app/experience/salary-disclosure", req -> companyPosts(s, req, "salary"));
        r.get("/api/sparta/app/experience/company/job/list/{companyId}", req -> {
            long cid = Long.parseLong(req.param("companyId", "0"));
            JsonObject out = new JsonObject();
            out.add("jobList", new JsonArray());
            out.addProperty("total", s.where("posts", p -> Store.num(p, "companyId") == cid).size());
            return out;
        });
        r.get("/api/sparta/app/experience/company/evaluation/tag", req -> {
            long cid = Long.parseLong(req.param("id", "0"));
            JsonObject out = new JsonObject();
            out.addProperty("total", s.where("posts", p -> Store.num(p, "companyId") == cid && "evaluation".equals(Store.str(p, "companyKind"))).size());
            out.add("tags", new JsonArray());
            return out;
        });
        // 校招日程 and 进度 tabs: the company's stored schedule entries
        r.post("/u/school-schedule/company/homepage", req -> {
            JsonObject c = s.get("companies", req.param("companyId"));
            JsonObject out = new JsonObject();
            out.add("scheduleList", c.has("schedules") ? c.getAsJsonArray("schedules") : new JsonArray());
            return out;
        });
        r.post("/api/sparta/app/experience/company/timeline/tab", req -> new JsonArray());
        r.post("/api/sparta/app/experience/company/timeline/red", req -> {
            JsonObject out = new JsonObject();
            out.add("result", new JsonArray());
            return out;
        });
        r.post("/api/sparta/app/experience/company/timeline", req -> {
            JsonObject c = s.get("companies", req.param("companyId"));
            JsonObject out = new JsonObject();
            out.add("result", c.has("schedules") ? c.getAsJsonArray("schedules") : new JsonArray());
            return out;
        });
    }

    /** The jobs of the user's job tags (by the tag's job name), newest first. */
    public static List<JsonObject> exclusive(Store s, JsonObject user) {
        List<String> names = new ArrayList<>();
        if (user != null && user.has("jobTags")) {
            user.getAsJsonArray("jobTags").forEach(t -> names.add(Store.str(t.getAsJsonObject(), "jobName")));
        }
        return newestJobs(s.where("jobs", j -> names.contains(Store.str(j, "career"))));
    }

    static List<JsonObject> newestJobs(List<JsonObject> jobs) {
        return HomeRoutes.newest(jobs);
    }

    static List<JsonObject> deliveries(Store s, JsonObject job) {
        return s.where("deliveries", d -> Store.num(d, "jobId") == Store.num(job, "id"));
    }

    /** Whether every word of the query is in one of the texts (case-insensitive); an empty query matches all. */
    static boolean matches(String query, String... texts) {
        String all = String.join(" ", texts).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !all.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static boolean sharesPiece(String query, String text) {
        String q = query.toLowerCase(Locale.ROOT);
        for (int i = 0; i + 2 <= q.length(); i++) {
            if (!q.substring(i, i + 2).isBlank() && text.toLowerCase(Locale.ROOT).contains(q.substring(i, i + 2))) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> search(Store s, Req req, String query) {
        String city = req.param("jobCity", "");
        int type = req.intParam("recruitType", 0);
        return newestJobs(s.where("jobs", j -> {
            JsonObject c = s.find("companies", Store.num(j, "companyId"));
            return matches(query, Store.str(j, "name"), Store.str(j, "career"), Store.str(j, "keys"),
                    c == null ? "" : Store.str(c, "name"))
                    && (city.isEmpty() || city.equals(Store.str(j, "city")))
                    && (type == 0 || type == Store.num(j, "recruitType"));
        }));
    }

    /** A page as the code's job page beans read it: currentPage, the list under listKey, totalCount, totalPage. */
    static JsonObject listPage(List<JsonObject> items, int page, int size, String listKey) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        Store.slice(items, page, size).forEach(list::add);
        out.addProperty("currentPage", page);
        out.add(listKey, list);
        out.addProperty("totalCount", items.size());
        out.addProperty("totalPage", size <= 0 ? 0 : (items.size() + size - 1) / size);
        return out;
    }

    static JsonObject jobPage(Store s, List<JsonObject> jobs, int page, int size, String listKey) {
        List<JsonObject> beans = new ArrayList<>();
        jobs.forEach(j -> beans.add(job(s, j, 0)));
        return listPage(beans, page, size, listKey);
    }

    /** A Job (nc_core.entity.job.Job) with its company as recommendInternCompany. */
    static JsonObject job(Store s, JsonObject j, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(j, "id"));
        o.addProperty("jobName", Store.str(j, "name"));
        o.addProperty("careerJobName", Store.str(j, "career"));
        o.addProperty("jobKeys", Store.str(j, "keys"));
        o.addProperty("companyId", Store.num(j, "companyId"));
        o.addProperty("jobCity", Store.str(j, "city"));
        JsonArray cities = new JsonArray();
        cities.add(Store.str(j, "city"));
        o.add("jobCityList", cities);
        o.addProperty("recruitType", Store.num(j, "recruitType"));
        o.addProperty("salaryMin", Store.num(j, "salaryMin"));
        o.addProperty("salaryMax", Store.num(j, "salaryMax"));
        o.addProperty("salaryMonth", Store.num(j, "salaryMonth"));
        o.addProperty("salaryType", 1);
        o.addProperty("eduLevel", Store.num(j, "eduLevel"));
        o.addProperty("createTime", Store.num(j, "createTime"));
        o.addProperty("refreshTime", Store.num(j, "createTime"));
        o.addProperty("bossUid", Store.num(j, "bossId"));
        o.addProperty("status", 1);
        JsonObject c = s.find("companies", Store.num(j, "companyId"));
        if (c != null) {
            o.add("recommendInternCompany", companyBrief(s, c, viewer));
        }
        JsonObject boss = s.find("users", Store.num(j, "bossId"));
        if (boss != null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", Store.num(boss, "id"));
            u.addProperty("nickname", Store.str(boss, "nickname"));
            u.addProperty("workInfo", Store.str(boss, "educationInfo"));
            o.add("user", u);
        }
        return o;
    }

    /** A company as RecommendInternCompany / CompanyCard / RecommendCompany / RecCompany (HomeRoutes) read it (tagId: the id its card opens). */
    static JsonObject companyBrief(Store s, JsonObject c, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(c, "id"));
        o.addProperty("companyId", Store.num(c, "id"));
        o.addProperty("tagId", Store.num(c, "id"));
        o.addProperty("companyName", Store.str(c, "name"));
        o.addProperty("companyShortName", Store.str(c, "shortName"));
        o.addProperty("picUrl", Store.str(c, "logo"));
        o.addProperty("place", Store.str(c, "city"));
        o.addProperty("companyCity", Store.str(c, "city"));
        o.addProperty("detail", Store.str(c, "intro"));
        o.addProperty("siteUrl", Store.str(c, "site"));
        o.addProperty("scaleTagName", Store.str(c, "scale"));
        o.addProperty("personScales", Store.str(c, "scale"));
        o.add("industryTagNameList", c.has("industry") ? c.getAsJsonArray("industry") : new JsonArray());
        o.addProperty("followCount", Store.num(c, "followedCount"));
        o.addProperty("followed", Beans.contains(c, "followerIds", viewer));
        o.addProperty("companyJobCount", s.where("jobs", j -> Store.num(j, "companyId") == Store.num(c, "id")).size());
        return o;
    }

    /** The app's router that opens the company page (a goto of /social/company with the companyId). */
    static String companyRouter(JsonObject c) {
        return Beans.router("social/company", "companyId", Store.str(c, "id"));
    }

    private static JsonObject companyDetail(Store s, JsonObject c, long viewer) {
        long cid = Store.num(c, "id");
        List<JsonObject> jobs = s.where("jobs", j -> Store.num(j, "companyId") == cid);
        JsonObject o = new JsonObject();
        o.addProperty("companyId", Store.str(c, "id"));
        o.addProperty("followedCount", Store.num(c, "followedCount"));
        o.add("recommendInternCompany", companyBrief(s, c, viewer));
        o.addProperty("totalJobCount", jobs.size());
        o.addProperty("totalInternJobCount", jobs.stream().filter(j -> Store.num(j, "recruitType") == 2).count());
        o.addProperty("totalNewSchoolJobCount", jobs.stream().filter(j -> Store.num(j, "recruitType") == 1).count());
        o.addProperty("totalSocialJobCount", jobs.stream().filter(j -> Store.num(j, "recruitType") == 3).count());
        o.addProperty("experienceCount", s.where("posts", p -> Store.num(p, "companyId") == cid).size());
        o.addProperty("processCount", s.where("deliveries", d -> jobs.stream().anyMatch(j -> Store.num(j, "id") == Store.num(d, "jobId"))).size());
        o.addProperty("canFollowed", true);
        o.add("schedules", c.has("schedules") ? c.getAsJsonArray("schedules") : new JsonArray());
        return o;
    }

    private static Object follow(Store s, Req req, boolean on) {
        JsonObject user = req.requireUser();
        long uid = user.get("id").getAsLong();
        String type = req.param("type", "");
        long id = req.longParam("id", 0);
        JsonObject target = TYPE_COMPANY.equals(type) ? s.get("companies", id) : TYPE_USER.equals(type) ? s.get("users", id) : null;
        if (target == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的类型: " + type);
        }
        JsonObject holder = TYPE_COMPANY.equals(type) ? target : user;
        String key = TYPE_COMPANY.equals(type) ? "followerIds" : "followIds";
        long member = TYPE_COMPANY.equals(type) ? uid : id;
        if (!holder.has(key)) {
            holder.add(key, new JsonArray());
        }
        boolean had = Beans.contains(holder, key, member);
        if (on && !had) {
            holder.getAsJsonArray(key).add(member);
        } else if (!on && had) {
            holder.getAsJsonArray(key).remove(new com.google.gson.JsonPrimitive(member));
        }
        if (TYPE_COMPANY.equals(type) && on != had) {
            target.addProperty("followedCount", Store.num(target, "followedCount") + (on ? 1 : -1));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", TYPE_COMPANY.equals(type) ? Store.num(target, "followedCount") : s.where("users", u -> Beans.contains(u, "followIds", id)).size());
        return out;
    }

    private static JsonObject companyPosts(Store s, Req req, String kind) {
        long cid = Long.parseLong(req.param("companyId", "0"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : HomeRoutes.newest(s.where("posts", p -> Store.num(p, "companyId") == cid && kind.equals(Store.str(p, "companyKind"))))) {
            items.add(Beans.itemV2(207, Beans.content(s, p, req.userId())));
        }
        return Store.page(items, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }
}
