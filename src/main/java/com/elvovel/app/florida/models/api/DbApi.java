/*
 * Stores, reads and clears per-user cached values for web pages through CacheUtil, addressed by a
 * path and key pair. getKeyAndPath turns the request JSON into a path of the form
 * h5_config|uid|category plus the raw key. get, set and remove each call it first, so all three
 * reach the same slot for the same uid, category and key. Write failures are logged and shown as a
 * short toast.
 */
package com.elvovel.app.florida.models.api;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.utils.CacheUtil;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import unnamed.UserInfoManager2;

public class DbApi {

    /**
     * Separator between the three path segments; changing it moves every entry to a new path, so
     * earlier entries are no longer found.
     */
    private static final String SPLIT = "|";

    /**
     * Used when category is blank, and also passed as the third argument of the failure toast.
     */
    private static final String DEFAULT_CATEGORY = "default";

    public static JSONObject get(JSONObject data){
        Pair<String, String> realKeyAndPath = getKeyAndPath(data);
        String path = realKeyAndPath.getLeft();
        String key = realKeyAndPath.getRight();
        Object o;
        // Both read failures return null rather than a result object, so callers must treat null
        // apart from isAvailable false.
        try {
            o = CacheUtil.getCacheObjExpire(path,key);
        } catch (IOException e) {
            PalLog.printE(e.getMessage());
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
        JSONObject result = new JSONObject();
        result.put("value",o);
        // A null cached object is reported as isAvailable false with a null value.
        result.put("isAvailable",o != null);
        return result;
    }

    /**
     *
     * @return left --> path  right --> key
     */
    public static Pair<String, String> getKeyAndPath(JSONObject data){
        String uid = data.getString("uid");
        // uid is required; the literal current, in any case, is replaced by the signed-in user's
        // id.
        if(uid.equalsIgnoreCase("current")){
            uid = UserInfoManager2.INSTANCE.getUserId() + "";
        }
        // With uid 42 and a blank category the path becomes h5_config|42|default.
        String category = StringUtils.defaultIfBlank(data.getString("category"), DEFAULT_CATEGORY);
        String key = data.getString("key");

        return new ImmutablePair<>("h5_config" + SPLIT + uid + SPLIT + category, key);
    }

    public static boolean remove(JSONObject data){
            Pair<String, String> realKeyAndPath = getKeyAndPath(data);
            String path = realKeyAndPath.getLeft();
            String key = realKeyAndPath.getRight();
            try {
                // Removal overwrites the entry with a null value and zero expiry instead of
                // deleting it.
                CacheUtil.cacheObjExpire(path,key,null,0);
            } catch (IOException e) {
                PalLog.printE(e.getMessage());
                Toaster.INSTANCE.showToast("缓存失败",Toast.LENGTH_SHORT, DEFAULT_CATEGORY);
                return false;
            }
            return true;
    }

    // default expiration in seconds (180 days)
    private static final long SIX_MONTHS_SECONDS = 2592000L * 6;

    /**
     * @param data
     *    @field uid "current" or user id if you specify
     *    @field expiration
     *    @field key "like cache key"
     *    @field value
     */
    public static boolean set(JSONObject data){
        Pair<String, String> realKeyAndPath = getKeyAndPath(data);
        String path = realKeyAndPath.getLeft();
        String key = realKeyAndPath.getRight();
        // value is read as a string, so a nested JSON object is stored as its JSON text.
        String cacheStr = data.getString("value");
        long expire;
        if(data.containsKey("expiration")){
            // expiration is divided by 1000, that is treated as milliseconds: 86400000 gives 86400
            // seconds, and anything under 1000 gives 0.
            expire = data.getLong("expiration") / 1000;
        }else {
            expire = SIX_MONTHS_SECONDS;
        }
        try {
            CacheUtil.cacheObjExpire(path,key,cacheStr,expire);
        } catch (IOException e) {
            PalLog.printE(e.getMessage());
            Toaster.INSTANCE.showToast("缓存失败",Toast.LENGTH_SHORT, DEFAULT_CATEGORY);
            return false;
        }
      return true;
    }

    /**
     * Wraps data under a data field for the current user, default category and default expiry, so
     * a reader gets back an object holding data.
     */
    public static boolean setString(String key, String data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key",key);
        jsonObject.put("uid","current");
        JSONObject value = new JSONObject();
        value.put("data",data);
        jsonObject.put("value",value);
        return set(jsonObject);
    }
    /**
     * Same wrapping as setString but with a JSON object payload; set's getString call stores the
     * whole wrapper as JSON text.
     */
    public static boolean set(String key, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("key",key);
        jsonObject.put("uid","current");
        JSONObject value = new JSONObject();
        value.put("data",data);
        jsonObject.put("value",value);
        return set(jsonObject);
    }
}
