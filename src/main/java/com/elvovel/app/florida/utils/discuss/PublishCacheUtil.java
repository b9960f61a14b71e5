/*
 * Stores and reads publish drafts through DbApi, which takes a JSON object naming a category, a
 * key and the uid "current", with the payload nested as value.data. Each cache method builds that
 * object for one slot (discuss/draft, feed/draft, richText/salary-card or richText/vote) and
 * returns DbApi.set's boolean. getContentCache reads back the discuss/draft slot that cacheContent
 * writes.
 */
package com.elvovel.app.florida.utils.discuss;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.models.api.DbApi;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public class PublishCacheUtil {


    /**
     * 缓存草稿
     */
    public static boolean cacheContent(long id,
                                       String title,
                                       String content,
                                       String type,
                                       String tags,
                                       String reward,
                                       String selectedSubjects,
                                       String voteId,
                                       String publishEntrance,
                                       HashMap<String,String> trackParams) {

        JSONObject setDbObj = new JSONObject();
        setDbObj.put("category", "discuss");
        setDbObj.put("key", "draft");
        setDbObj.put("uid", "current");
        JSONObject setDataObj = new JSONObject();
        // The id is stored as a string, e.g. 42 becomes "42".
        setDataObj.put("id", id + "");
        setDataObj.put("title", title);
        setDataObj.put("content", content);
        // Blank type and tags, null included, are stored as empty strings, while title, content,
        // voteId and reward go in exactly as passed, null included.
        setDataObj.put("type", StringUtils.defaultIfBlank(type, ""));
        setDataObj.put("tags", StringUtils.defaultIfBlank(tags, ""));
        // selectedSubjects must be JSON array text; it is parsed so the draft holds a nested array
        // rather than a string, and malformed text fails in the parser before DbApi.set is
        // reached.
        setDataObj.put("selectedSubjects", JSON.parseArray(selectedSubjects));
        setDataObj.put("voteId", voteId);
        setDataObj.put("reward", reward);
        // The map is put as an object, so its entries become fields of a nested JSON object.
        setDataObj.put("trackParams", trackParams);
        setDataObj.put("publishEntrance", StringUtils.defaultIfBlank(publishEntrance, ""));
        // The same entrance value is written under both publishEntrance and publishEntrancePage.
        setDataObj.put("publishEntrancePage", StringUtils.defaultIfBlank(publishEntrance, ""));

        JSONObject valueObj = new JSONObject();
        valueObj.put("data", setDataObj);
        setDbObj.put("value", valueObj);
        return DbApi.set(setDbObj);
    }

    /**
     * 缓存动态草稿
     */
    public static boolean cacheFeed(@NotNull String sourceVar, @Nullable String title, @Nullable String content) {
        // Feed drafts keep only title, content and the required source variable, under category
        // feed.
        JSONObject setDbObj = new JSONObject();
        setDbObj.put("category", "feed");
        setDbObj.put("key", "draft");
        setDbObj.put("uid", "current");
        JSONObject setDataObj = new JSONObject();
        setDataObj.put("title", title);
        setDataObj.put("content", content);
        setDataObj.put("source_var", sourceVar);
        JSONObject valueObj = new JSONObject();
        valueObj.put("data", setDataObj);
        setDbObj.put("value", valueObj);
        return DbApi.set(setDbObj);
    }

    /**
     * 缓存用户生成好的薪资卡片
     */
    public static boolean cacheSalary(@Nullable JSONObject salaryCard) {
        // The salary card is stored whole as the data payload; null is passed through as given.
        JSONObject setDbObj = new JSONObject();
        setDbObj.put("category", "richText");
        setDbObj.put("key", "salary-card");
        setDbObj.put("uid", "current");
        JSONObject valueObj = new JSONObject();
        valueObj.put("data", salaryCard);
        setDbObj.put("value", valueObj);
        return DbApi.set(setDbObj);
    }

    /**
     * 缓存用户生成好的投票数据
     */
    public static boolean cacheVote(@Nullable JSONObject vote) {
        // Votes share the richText category with salary cards and are told apart only by key.
        JSONObject setDbObj = new JSONObject();
        setDbObj.put("category", "richText");
        setDbObj.put("key", "vote");
        setDbObj.put("uid", "current");
        JSONObject valueObj = new JSONObject();
        valueObj.put("data", vote);
        setDbObj.put("value", valueObj);
        return DbApi.set(setDbObj);
    }

    /**
     * Reads the slot cacheContent writes; the result is whatever DbApi.get returns, with no
     * unwrapping of value.data here.
     */
    public static JSONObject getContentCache(){
        JSONObject getDbObj = new JSONObject();
        getDbObj.put("category", "discuss");
        getDbObj.put("key", "draft");
        getDbObj.put("uid", "current");
        JSONObject response = DbApi.get(getDbObj);
        return response;
    }
}
