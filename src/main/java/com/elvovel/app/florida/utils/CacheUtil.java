package com.elvovel.app.florida.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.models.beans.order.Coupon;
import com.elvovel.app.nc_core.entity.AdVo;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import unnamed.UserInfoManager2;

/**
 * Local caches: serialized objects in files under the app's files dir (one folder per path, one
 * file per key), small settings in SharedPreferences, and the logged-in user.
 */
public final class CacheUtil {

    private static final String SETTINGS = "cache_util";

    private CacheUtil() {
    }

    private static Context context() {
        return AppKit.Companion.getContext();
    }

    private static SharedPreferences sp(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static File file(String path, String key) {
        // Slashes in path become underscores, so each path maps to a single folder.
        File dir = new File(context().getFilesDir(), "nc_cache/" + path.replace('/', '_'));
        // The name starts with the key's hash in hex. Keys that differ only in replaced
        // characters, such as "a/b" and "a:b", still get different files unless their hashes are
        // equal.
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public static void cacheObj(String path, String key, Object obj) throws IOException {
        File file = file(path, key);
        // A null obj removes the entry instead of writing it.
        if (obj == null) {
            file.delete();
            return;
        }
        // The folder may not exist yet on the first write for a path.
        file.getParentFile().mkdirs();
        // The stream is closed even when writing fails; the IOException still reaches the caller.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(obj);
        }
    }

    /**
     * The object stored under path and key, or null when there is none.
     */
    public static Object getCacheObj(String path, String key) throws IOException, ClassNotFoundException {
        File file = file(path, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }

    /**
     * Stores obj for expire seconds; a null obj removes the entry.
     */
    public static void cacheObjExpire(String path, String key, Object obj, long expire) throws IOException {
        // Stored as {expiry in ms, obj}. For example, expire 60 at time T stores T + 60000.
        cacheObj(path, key, obj == null ? null : new Object[]{System.currentTimeMillis() + expire * 1000L, obj});
    }

    public static Object getCacheObjExpire(String path, String key) throws IOException, ClassNotFoundException {
        Object[] entry = (Object[]) getCacheObj(path, key);
        // An expired entry gives null but stays on disk until it is overwritten or the version
        // cleanup runs.
        if (entry == null || (Long) entry[0] < System.currentTimeMillis()) {
            return null;
        }
        return entry[1];
    }

    /**
     * Drops the object caches once after the app was updated to a new version.
     */
    public static void cleanPathForNewVersion() {
        int version = AppUtils.Companion.getAppVersionCode(context());
        // On first run nothing is stored yet, so the folder is cleared and the version saved.
        if (sp(SETTINGS).getInt("cache_version", 0) != version) {
            deleteAll(new File(context().getFilesDir(), "nc_cache"));
            sp(SETTINGS).edit().putInt("cache_version", version).apply();
        }
    }

    /**
     * Depth first: children go before their folder, because a non-empty folder cannot be deleted.
     * listFiles gives null for a plain file or a missing path.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    public static UserInfoVo getUserInfo() {
        return UserInfoManager2.INSTANCE.getUserInfo();
    }

    public static void saveUserInfo(UserInfoVo userInfo) {
        UserInfoManager2.INSTANCE.saveUserInfo(userInfo);
    }

    public static String getSettingValue(String path, String key, String defaultValue) {
        return sp(path).getString(key, defaultValue);
    }

    public static void saveSettingValue(String path, String key, String value) {
        sp(path).edit().putString(key, value).apply();
    }

    public static int getSettingIntValue(String path, String key) {
        return sp(path).getInt(key, 0);
    }

    public static void saveSettingIntValue(String path, String key, int value) {
        sp(path).edit().putInt(key, value).apply();
    }

    public static String getHistoryAccount(String key) {
        // Empty string, not null, when nothing is saved.
        return sp(SETTINGS).getString("history_" + key, "");
    }

    public static void saveHistoryAccount(String key, String value) {
        sp(SETTINGS).edit().putString("history_" + key, value).apply();
    }

    public static boolean isPushDND() {
        return sp(SETTINGS).getBoolean("push_dnd", false);
    }

    public static void setPushDND(boolean dnd) {
        sp(SETTINGS).edit().putBoolean("push_dnd", dnd).apply();
    }

    public static void saveHomePop(String popId, long time) {
        sp(SETTINGS).edit().putLong("home_pop_" + popId, time).apply();
    }

    public static AdVo getSplashAd() {
        String json = sp(SETTINGS).getString("splash_ad", null);
        // Saved as JSON text; null when nothing was saved.
        return json == null ? null : JSON.parseObject(json, AdVo.class);
    }

    public static void savaSplashAd(AdVo ad) {
        sp(SETTINGS).edit().putString("splash_ad", JSON.toJSONString(ad)).apply();
    }

    public static Coupon getCourseCoupon(long itemId, int itemType) {
        String json = sp(SETTINGS).getString("coupon_" + itemId + "_" + itemType, null);
        return json == null ? null : JSON.parseObject(json, Coupon.class);
    }

    public static void saveCourseCoupon(long itemId, int itemType, Coupon coupon) {
        // A null coupon puts null, which SharedPreferences treats as removing the key.
        sp(SETTINGS).edit().putString("coupon_" + itemId + "_" + itemType, coupon == null ? null : JSON.toJSONString(coupon)).apply();
    }

    public static HashMap<String, String> getULinkParam() {
        String json = sp(SETTINGS).getString("ulink_param", null);
        HashMap<String, String> map = json == null ? null : JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {});
        // Never returns null: an absent entry or a stored JSON "null" gives an empty map.
        return map == null ? new HashMap<>() : map;
    }

    public static void saveULinkParam(HashMap<String, String> params) {
        sp(SETTINGS).edit().putString("ulink_param", JSON.toJSONString(params)).apply();
    }
}
