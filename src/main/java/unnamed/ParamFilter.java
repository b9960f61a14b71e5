/*
 * Decides whether an event passes and removes blocked keys from its JSON parameters. shouldTrack
 * writes the parameters to use into filteredParamJson. That field must therefore be read after
 * each call and before the next one, which overwrites it. Subclasses decide what counts as an
 * excluded event or key.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParamFilter {

    public ParamFilter(HashSet<String> allowEventSet, HashMap<String, HashSet<String>> excludeMap) {
        this.allowedEvents = allowEventSet;
        this.eventKeyFilters = excludeMap;
    }

    public HashSet<String> allowedEvents;
    public HashMap<String, HashSet<String>> eventKeyFilters;
    /**
     * The parameters to track with the event of the last shouldTrack call: its paramJson with the
     * event's blacklisted keys removed.
     */
    public String filteredParamJson;

    public final boolean shouldTrack(String event, String paramJson) {
        // Set first so that every early return leaves the unmodified input here.
        filteredParamJson = paramJson;
        if (TextUtils.isEmpty(event)) {
            return false;
        }

        // 是否在白名单中执行
        if (allowedEvents != null && allowedEvents.size() > 0){
            // 白名单中有值，如果在黑名单中不执行
            if(isExcludedEvent(event)){
                return false;
            }
        }else {
            // With no allowed events configured, every non-empty event passes and no key filtering
            // takes place.
            return true;
        }

        // 过滤走参过滤
        if (TextUtils.isEmpty(paramJson)) {
            return true;
        }

        // 过滤参数
        JSONObject root = null;
        try {
            root = new JSONObject(paramJson);
        } catch (JSONException e) {
        }
        if (root == null) {
            // Parameters that do not parse as a JSON object are kept as given.
            return true;
        }

        // Events without an entry in eventKeyFilters, or with an empty key set, keep their
        // parameters unchanged.
        if (eventKeyFilters == null || eventKeyFilters.size() <= 0 || !eventKeyFilters.containsKey(event)) {
            return true;
        }

        HashSet<String> blackKeySet = eventKeyFilters.get(event);
        if (blackKeySet == null || blackKeySet.size() <= 0) {
            return true;
        }

        // Example: paramJson {"x":1,"y":2} with a key set for the event and an isExcludedKey that
        // matches y leaves {"x":1}. A removal that throws keeps its key.
        Iterator<String> iterator = root.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (isExcludedKey(blackKeySet, key)) {
                try {
                    iterator.remove();
                } catch (Throwable t) {

                }
            }

        }
        filteredParamJson = root.toString();

        return true;
    }

    /**
     * 是否命中了event黑名单
     *
     * @param event 当前event
     * @return true, 静默掉当前event
     */
    public abstract boolean isExcludedEvent(String event);

    /**
     * 是否命中了参数key的黑名单
     *
     * @param blackSet 参数key 的黑名单
     * @return true, 静默掉当前key
     */
    public abstract boolean isExcludedKey(HashSet<String> blackSet, String key);
}
