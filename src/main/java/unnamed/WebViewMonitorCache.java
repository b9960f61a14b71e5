/*
 * Keeps monitor data for each page a WebView loads and sends it out when the WebView is reported.
 * Navigation callbacks (markNavigationStart, startNavigation, recordProgress, markPageFinish,
 * markPageExit) append PageRecords and timestamp them. Client callbacks attach events, objects,
 * metric keys and navigation JSON to the current record or to the record matching a URL. report
 * removes the WebView's whole list and turns each record into outgoing events. Both maps are
 * WeakHashMaps keyed by WebView, so a WebView that is garbage collected drops its entries. Record
 * lookups and the removal in report hold this instance's lock.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.android.monitor.logger.MonitorLog;
import com.bytedance.android.monitor.webview.WebViewMonitorHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView Monitor Data Cache.
 * Collects monitor data per WebView page and reports it when the WebView is reported.
 */
public class WebViewMonitorCache implements WebViewMonitorListener {

    public static volatile WebViewMonitorCache instance;

    /**
     * Page records of each WebView, the newest last.
     */
    public Map<WebView, List<PageRecord>> pageRecords = new WeakHashMap();

    /**
     * Navigation start time of each WebView.
     */
    public Map<WebView, Long> startTimes = new WeakHashMap();

    /**
     * Applies to the newest record, so progress that arrives after a new navigation lands on the
     * new page. Only the first 100 is kept: once pageProgress100 is nonzero, later 100s are
     * ignored, and any other progress value is ignored entirely.
     */
    @Override
    public void recordProgress(WebView webView, int progress) {
        PageRecord pageRecord = getCurrentRecord(webView);
        if (pageRecord != null && progress == 100 && pageRecord.pageProgress100 == 0L) {
            pageRecord.pageProgress100 = System.currentTimeMillis();
        }
    }

    /**
     * Matches on the WebView's current URL rather than on the newest record. If the WebView has
     * records, a null URL from getUrl reaches url.equals in getRecordByUrl.
     */
    @Override
    public boolean hasRecord(WebView webView) {
        return getRecordByUrl(webView, webView.getUrl()) != null;
    }

    /**
     * Overwrites any earlier start time. startNavigation reads the value as the start time of each
     * new PageRecord, and it stays until the next call or until the WebView is collected.
     */
    @Override
    public void markNavigationStart(WebView webView) {
        startTimes.put(webView, Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Attaches the navigation JSON and passes eventType to markEvent on the newest record whose
     * url equals the given one. If no record matches, both are dropped.
     */
    @Override
    public void cover(WebView webView, String url, String eventType, String navigationJson) {
        PageRecord pageRecord = getRecordByUrl(webView, url);
        if (pageRecord != null) {
            pageRecord.addNavigationJson(navigationJson);
            pageRecord.markEvent(eventType);
        }
    }

    /**
     * The newest record is the last element because startNavigation appends. Returns null when the
     * WebView has no list or an empty one.
     */
    public final synchronized PageRecord getCurrentRecord(WebView webView) {
        List<PageRecord> list = pageRecords.get(webView);
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * Scans from newest to oldest, so when a URL was visited more than once the latest visit wins.
     * For example, records [a, b, a] looked up with url a return the third entry. url must be
     * non-null once any record is compared.
     */
    public final synchronized PageRecord getRecordByUrl(WebView webView, String url) {
        List<PageRecord> list = pageRecords.get(webView);
        if (list != null && list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                PageRecord pageRecord = list.get(i);
                if (pageRecord != null && url.equals(pageRecord.url)) {
                    return pageRecord;
                }
            }
        }
        return null;
    }

    @Override
    public void handleFetchError(WebView webView, FetchErrorInfo fetchErrorInfo) {
        JSONObject error = new JSONObject();
        try {
            error.put("event_type", "fetchError");
        } catch (Exception e) {
        }
        throw null;
    }

    @Override
    public void handleJSBError(WebView webView, JsbErrorInfo jsbErrorInfo) {
        JSONObject error = new JSONObject();
        try {
            error.put("event_type", "jsbError");
        } catch (Exception e) {
        }
        throw null;
    }

    /**
     * Takes the WebView's list out under the lock, so later callbacks for that WebView find no
     * record until startNavigation adds one. The sending then happens outside the lock. For each
     * record, the three maps, the metric key set and navigationId are first copied to locals and
     * the fields set to null, leaving the record without them.
     */
    @Override
    public void report(WebView webView) {
        List<PageRecord> removed;
        synchronized (this) {
            removed = pageRecords.remove(webView);
        }

        if (removed != null) {
            for (PageRecord pageRecord : removed) {
                Map<String, JSONObject> nativeInfos = pageRecord.urlNativeInfos;
                Map<String, JSONObject> customObjects = pageRecord.urlCustomObjects;
                Map<String, JSONArray> urlEvents = pageRecord.urlEvents;
                Set<String> metricKeys = pageRecord.clientMetricKeys;
                String navigationId = pageRecord.navigationId;
                pageRecord.urlEvents = null;
                pageRecord.urlCustomObjects = null;
                pageRecord.urlNativeInfos = null;
                pageRecord.clientMetricKeys = null;
                pageRecord.navigationId = null;

                // Sends one performance event per native info entry. The entry's service string is
                // passed to sendEvent. Before sending, a nativeInfo object is written into the
                // stored entry itself, holding the record's timing fields and event counts.
                if (nativeInfos != null && !nativeInfos.isEmpty()) {
                    for (String key : nativeInfos.keySet()) {
                        JSONObject info = nativeInfos.get(key);
                        String service = JsonUtils2.getString(info, "service");

                        JSONObject nativeInfo = new JSONObject();
                        try {
                            nativeInfo.put("event_type", "performance");
                        } catch (Exception e) {
                        }
                        long showStart = pageRecord.showStart;
                        try {
                            nativeInfo.put("show_start", showStart);
                        } catch (Exception e) {
                        }
                        long showEnd = pageRecord.showEnd;
                        try {
                            nativeInfo.put("show_end", showEnd);
                        } catch (Exception e) {
                        }
                        long initTime = pageRecord.initTime;
                        try {
                            nativeInfo.put("initTime", initTime);
                        } catch (Exception e) {
                        }
                        JSONObject eventCounts = pageRecord.eventCounts;
                        try {
                            nativeInfo.put("event_counts", eventCounts);
                        } catch (JSONException e) {
                        }
                        long pageStart = pageRecord.pageStart;
                        try {
                            nativeInfo.put("page_start", pageStart);
                        } catch (Exception e) {
                        }
                        long pageFinish = pageRecord.pageFinish;
                        try {
                            nativeInfo.put("page_finish", pageFinish);
                        } catch (Exception e) {
                        }
                        long pageProgress100 = pageRecord.pageProgress100;
                        try {
                            nativeInfo.put("page_progress_100", pageProgress100);
                        } catch (Exception e) {
                        }
                        try {
                            info.put("nativeInfo", nativeInfo);
                        } catch (JSONException e) {
                        }

                        // Sends the entry before the custom event below is built, so the receiver
                        // gets the info with nativeInfo already added.
                        pageRecord.sendEvent(webView, service, info);

                        // Builds a second, custom-typed event from the same entry. It carries the
                        // navigation timing as performanceTiming and copies url, bid and pid as
                        // they are. Then mergeInto combines it with navigationId parsed as JSON.
                        JSONObject customEvent = new JSONObject();
                        JSONObject event = JsonUtils2.getJsonObject(info, "event");
                        JSONObject navigationTiming = JsonUtils2.getJsonObject(event, "navigation");
                        try {
                            customEvent.put("performanceTiming", navigationTiming);
                        } catch (JSONException e) {
                        }
                        Object url = JsonUtils2.getValue(info, "url");
                        try {
                            customEvent.put("url", url);
                        } catch (JSONException e) {
                        }
                        Object bid = JsonUtils2.getValue(info, "bid");
                        try {
                            customEvent.put("bid", bid);
                        } catch (JSONException e) {
                        }
                        Object pid = JsonUtils2.getValue(info, "pid");
                        try {
                            customEvent.put("pid", pid);
                        } catch (JSONException e) {
                        }
                        try {
                            customEvent.put("ev_type", "custom");
                        } catch (JSONException e) {
                        }
                        pageRecord.mergeInto(customEvent, JsonUtils2.parse(navigationId));

                        if (customObjects != null && !customObjects.isEmpty()) {
                            // Client metrics come from the custom object stored under the entry's
                            // url key. Only keys in clientMetricKeys are copied, so with no key
                            // set nothing is added. For example, keys {fp} and client_metric {fp:
                            // 120, lcp: 300} add only fp = 120.
                            JSONObject clientMetric = JsonUtils2.getJsonObject(customObjects.get(pageRecord.cacheKey(JsonUtils2.getString(info, "url"))), "client_metric");
                            if (clientMetric != null && metricKeys != null) {
                                for (String metricKey : metricKeys) {
                                    Object metricValue = JsonUtils2.getValue(clientMetric, metricKey);
                                    try {
                                        customEvent.put(metricKey, metricValue);
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                        }

                        // The custom event goes to the WebView's custom callback only when its url
                        // is non-empty and does not contain about:blank. With no callback
                        // returned, the event is not delivered.
                        String eventUrl = JsonUtils2.getString(customEvent, "url");
                        if (!TextUtils.isEmpty(eventUrl) && !eventUrl.contains("about:blank")) {
                            CustomEventCallback customCallback = WebViewMonitorHelper.b.getCustomCallback(webView);
                            if (customCallback != null) {
                                customCallback.onCustomEvent(customEvent);
                            }
                        }
                    }
                }

                // Each stored custom object is sent as a custom event, tagged with bid and pid
                // from the native info that urlToAppKey names for its url. With no native infos,
                // both are looked up in an empty object.
                if (customObjects != null && !customObjects.isEmpty()) {
                    for (String key : customObjects.keySet()) {
                        JSONObject customObject = customObjects.get(pageRecord.cacheKey(key));
                        String appKey = pageRecord.urlToAppKey.get(pageRecord.cacheKey(key));
                        JSONObject appInfo = (nativeInfos == null || nativeInfos.isEmpty()) ? new JSONObject() : nativeInfos.get(appKey);
                        String bid = JsonUtils2.getString(appInfo, "bid");
                        String pid = JsonUtils2.getString(appInfo, "pid");
                        try {
                            customObject.put("bid", bid);
                        } catch (Exception e) {
                        }
                        try {
                            customObject.put("pid", pid);
                        } catch (Exception e) {
                        }
                        pageRecord.sendEvent(webView, "custom", customObject);
                    }
                }

                // A record with no URL-bound custom events is finished here, and continue moves on
                // to the next record.
                if (urlEvents == null || urlEvents.isEmpty()) {
                    continue;
                }

                for (String key : urlEvents.keySet()) {
                    JSONArray events = urlEvents.get(pageRecord.cacheKey(key));
                    String appKey = pageRecord.urlToAppKey.get(pageRecord.cacheKey(key));
                    JSONObject appInfo;
                    if (nativeInfos == null || nativeInfos.isEmpty()) {
                        appInfo = new JSONObject();
                    } else {
                        appInfo = nativeInfos.get(appKey);
                    }
                    String bid = JsonUtils2.getString(appInfo, "bid");
                    String pid = JsonUtils2.getString(appInfo, "pid");
                    if (events == null || events.length() <= 0) {
                        break;
                    }
                    // Only JSONObject elements are sent, each first tagged with the app's bid and
                    // pid. Elements of any other type are skipped.
                    for (int i = 0; i < events.length(); i++) {
                        Object item;
                        try {
                            item = events.opt(i);
                        } catch (Exception e) {
                            item = new Object();
                        }
                        if (item instanceof JSONObject) {
                            JSONObject event = (JSONObject) item;
                            try {
                                event.put("bid", bid);
                            } catch (Exception e) {
                            }
                            try {
                                event.put("pid", pid);
                            } catch (Exception e) {
                            }
                            pageRecord.sendEvent(webView, "custom", event);
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes a raw JSON payload by its url field. With no url it goes through the newest record,
     * otherwise through the newest record with that url. In either case the event is sent and
     * counted with markEvent. With no matching record nothing is sent.
     */
    @Override
    public void reportDirectly(WebView webView, String eventType, String data) {
        JSONObject dataJson = JsonUtils2.parse(data);
        String url = JsonUtils2.getString(dataJson, "url");
        if (TextUtils.isEmpty(url)) {
            PageRecord record = getCurrentRecord(webView);
            if (record != null) {
                record.sendEvent(webView, eventType, JsonUtils2.parse(data));
                record.markEvent(eventType);
                return;
            }
            return;
        }
        PageRecord recordByUrl = getRecordByUrl(webView, url);
        if (recordByUrl != null) {
            recordByUrl.sendEvent(webView, eventType, JsonUtils2.parse(data));
            recordByUrl.markEvent(eventType);
        }
    }

    /**
     * Closes the previous page before opening a new one: if the newest record has a non-empty url,
     * markPageExit stamps its showEnd. The new record is then appended and becomes the current one
     * for every later callback.
     */
    @Override
    public void startNavigation(WebView webView, String url) {
        PageRecord record = getCurrentRecord(webView);
        if (!TextUtils.isEmpty(record != null ? record.url : null)) {
            markPageExit(webView);
        }

        String message = "buildNewNavigation new url : " + url;
        MonitorLog.d("MonitorCacheInfoHandler", message);

        WebViewDetector detector = WebViewMonitorHelper.b.getTTWebviewDetect(webView);

        // A null detector, or one that reports false, gives the record the type web instead of
        // ttweb.
        boolean isTTWeb = detector != null && detector.isTTWebView(webView);

        // Without an earlier markNavigationStart for this WebView, the record's start time is 0.
        long startTime = 0;
        if (startTimes.containsKey(webView)) {
            startTime = startTimes.get(webView).longValue();
        }

        PageRecord newRecord = new PageRecord(isTTWeb ? "ttweb" : "web", url, startTime);

        List<PageRecord> list = pageRecords.get(webView);
        if (list == null) {
            list = new ArrayList();
            pageRecords.put(webView, list);
        }
        list.add(newRecord);

        // current is the record just appended, so showStart is set to now. pageStart is set only
        // if it is still 0 after construction.
        PageRecord current = getCurrentRecord(webView);
        if (current != null) {
            long currentTimeMillis = System.currentTimeMillis();
            current.showStart = currentTimeMillis;
            String enterMessage = "handlePageEnter url : " + current.url + "   startTime: " + currentTimeMillis + "   navigation: " + current.navType;
            MonitorLog.d("WebViewMonitorDataCache", enterMessage);

            if (current.pageStart == 0) {
                current.pageStart = System.currentTimeMillis();
            }
        }
    }

    /**
     * Keeps only the first finish time of the newest record. The record is chosen as the newest
     * regardless of url.
     */
    @Override
    public void markPageFinish(WebView webView, String url) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null && record.pageFinish == 0) {
            record.pageFinish = System.currentTimeMillis();
        }
    }

    /**
     * Builds a nativeError payload with the scene requestMainFrame and hands it to
     * dispatchNativeInfo, which finds the record by url. If no record matches, nothing is sent.
     */
    @Override
    public void reportNativeError(WebView webView, String url, int errorCode, String errorMsg) {
        JSONObject error = new JSONObject();
        try {
            error.put("event_type", "nativeError");
        } catch (Exception e) {
        }
        try {
            error.put("error_code", errorCode);
        } catch (Exception e) {
        }
        try {
            error.put("error_msg", errorMsg);
        } catch (Exception e) {
        }
        try {
            error.put("scene", "requestMainFrame");
        } catch (Exception e) {
        }
        dispatchNativeInfo(webView, url, "nativeError", error);
    }

    /**
     * report later parses this value as JSON and merges it into each custom performance event
     * built for the record.
     */
    @Override
    public void setNavigationId(WebView webView, String navigationId) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            record.navigationId = navigationId;
        }
    }

    /**
     * Overwrites showEnd on every call, so the last exit wins, unlike pageFinish and
     * pageProgress100, which keep the first value.
     */
    @Override
    public void markPageExit(WebView webView) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            record.showEnd = System.currentTimeMillis();
            String message = "handlePageExit url : " + record.url + "   showEnd: " + record.showEnd + "   navigation: " + record.navType;
            MonitorLog.d("WebViewMonitorDataCache", message);
        }
    }

    /**
     * initTime is the timestamp minus initStartTime, clamped at 0. For example, timestamp 1500
     * with initStartTime 1200 gives 300, and 1100 gives 0. Nothing happens while initStartTime is
     * 0. A non-numeric timestamp throws NumberFormatException from Long.parseLong.
     */
    @Override
    public void updateInitTime(WebView webView, String timestamp) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null && record.initStartTime != 0) {
            long parseLong = Long.parseLong(timestamp);
            long initTime = parseLong - record.initStartTime;
            record.initTime = initTime;
            if (initTime < 0) {
                record.initTime = 0;
            }
            String message = " updateMonitorInitTimeData initTime : " + record.initTime;
            MonitorLog.d("WebViewMonitorDataCache", message);
        }
    }

    /**
     * Replaces the whole key set. report copies only these keys out of client_metric into each
     * custom performance event.
     */
    @Override
    public void setClientMetricKeys(WebView webView, Set<String> keys) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            record.clientMetricKeys = keys;
        }
    }

    /**
     * Events go to the newest record. An empty url falls back to the record's url, and only when
     * both are empty does the event go to globalEvents. category, metric and extra are parsed as
     * JSON, and each is added only when non-empty.
     */
    @Override
    public void addCustomEvent(WebView webView, String url, String category, String metric, String extra) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            String eventUrl = url;
            if (TextUtils.isEmpty(eventUrl)) {
                eventUrl = record.url;
            }
            JSONObject event = new JSONObject();
            if (!TextUtils.isEmpty(category)) {
                JSONObject categoryJson = JsonUtils2.parse(category);
                try {
                    event.put("client_category", categoryJson);
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(metric)) {
                JSONObject metricJson = JsonUtils2.parse(metric);
                try {
                    event.put("client_metric", metricJson);
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraJson = JsonUtils2.parse(extra);
                try {
                    event.put("client_extra", extraJson);
                } catch (JSONException e) {
                }
            }
            try {
                event.put("ev_type", "custom");
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(eventUrl)) {
                try {
                    event.put("url", eventUrl);
                } catch (Exception e) {
                }
                // The map and the array are created lazily and written back to the record. The
                // first event for a url creates both, and events under the same cache key build up
                // in call order.
                Map<String, JSONArray> urlEvents = record.urlEvents;
                if (urlEvents == null) {
                    urlEvents = new LinkedHashMap<>();
                }
                JSONArray events = urlEvents.get(record.cacheKey(eventUrl));
                if (events == null) {
                    events = new JSONArray();
                }
                events.put(event);
                urlEvents.put(record.cacheKey(eventUrl), events);
                record.urlEvents = urlEvents;
            } else {
                JSONArray globalEvents = record.globalEvents;
                if (globalEvents == null) {
                    globalEvents = new JSONArray();
                }
                globalEvents.put(event);
                record.globalEvents = globalEvents;
            }
        }
    }

    /**
     * Both branches start from record.customObject when it exists, otherwise from a new object.
     * With a url, the object is stored under cacheKey(url) and replaces any earlier entry for that
     * key. Without one, it becomes record.customObject, which later calls build on.
     */
    @Override
    public void addCustomObject(WebView webView, String url, String category, String metric, String extra) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            String objectUrl = url;
            if (TextUtils.isEmpty(objectUrl)) {
                objectUrl = record.url;
            }
            JSONObject fields = new JSONObject();
            if (!TextUtils.isEmpty(category)) {
                JSONObject categoryJson = JsonUtils2.parse(category);
                try {
                    fields.put("client_category", categoryJson);
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(metric)) {
                JSONObject metricJson = JsonUtils2.parse(metric);
                try {
                    fields.put("client_metric", metricJson);
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraJson = JsonUtils2.parse(extra);
                try {
                    fields.put("client_extra", extraJson);
                } catch (JSONException e) {
                }
            }
            JSONObject customObject = record.customObject;
            if (customObject == null) {
                customObject = new JSONObject();
            }
            try {
                customObject.put("ev_type", "custom");
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(objectUrl)) {
                Map<String, JSONObject> urlCustomObjects = record.urlCustomObjects;
                if (urlCustomObjects == null) {
                    urlCustomObjects = new LinkedHashMap<>();
                }
                try {
                    customObject.put("url", objectUrl);
                } catch (Exception e) {
                }
                record.copyField(customObject, fields, "client_category");
                record.copyField(customObject, fields, "client_metric");
                record.copyField(customObject, fields, "client_extra");
                urlCustomObjects.put(record.cacheKey(objectUrl), customObject);
                record.urlCustomObjects = urlCustomObjects;
            } else {
                record.copyField(customObject, fields, "client_category");
                record.copyField(customObject, fields, "client_metric");
                record.copyField(customObject, fields, "client_extra");
                record.customObject = customObject;
            }
        }
    }

    /**
     * true stores the url's cache key and false removes it, so the map holds only urls last marked
     * enabled. markEventDisabled keeps disabled urls the same way.
     */
    @Override
    public void markEventEnabled(WebView webView, String url, boolean enabled) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            Map<String, Boolean> enabledEvents = record.enabledEvents;
            if (enabledEvents == null) {
                enabledEvents = new LinkedHashMap<>();
            }
            if (enabled) {
                enabledEvents.put(record.cacheKey(url), enabled);
            } else {
                enabledEvents.remove(record.cacheKey(url));
            }
            record.enabledEvents = enabledEvents;
        }
    }

    @Override
    public void markEventDisabled(WebView webView, String url, boolean disabled) {
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            Map<String, Boolean> disabledEvents = record.disabledEvents;
            if (disabledEvents == null) {
                disabledEvents = new LinkedHashMap<>();
            }
            if (disabled) {
                disabledEvents.put(record.cacheKey(url), disabled);
            } else {
                disabledEvents.remove(record.cacheKey(url));
            }
            record.disabledEvents = disabledEvents;
        }
    }

    /**
     * Builds navigation JSON for the newest record. Host and path come from java.net.URL and fall
     * back to empty strings when the url cannot be parsed. The url field holds the cache key
     * rather than the raw url. The result is passed as a string to addNavigationJson, the same
     * route cover uses.
     */
    @Override
    public void addNavigationEvent(WebView webView, String url, String bid, String navigationId, String evType, String eventJson) {
        String host;
        String path = "";
        PageRecord record = getCurrentRecord(webView);
        if (record != null) {
            JSONObject navigation = new JSONObject();
            try {
                navigation.put("bid", bid);
            } catch (JSONException e) {
            }
            try {
                navigation.put("navigation_id", navigationId);
            } catch (JSONException e) {
            }
            try {
                host = new URL(url).getHost();
            } catch (Exception e) {
                host = "";
            }
            try {
                navigation.put("host", host);
            } catch (JSONException e) {
            }
            try {
                path = new URL(url).getPath();
            } catch (Exception e) {
            }
            try {
                navigation.put("path", path);
            } catch (JSONException e) {
            }
            try {
                navigation.put("ev_type", evType);
            } catch (JSONException e) {
            }
            String cacheKey = record.cacheKey(url);
            try {
                navigation.put("url", cacheKey);
            } catch (JSONException e) {
            }
            JSONObject event = JsonUtils2.parse(eventJson);
            try {
                navigation.put("event", event);
            } catch (JSONException e) {
            }
            record.addNavigationJson(navigation.toString());
        }
    }

    /**
     * For a non-empty eventType, the info is sent as a native event, then wrapped under
     * nativeInfo, stored on the record and passed to the WebView's monitor. markEvent runs even
     * when eventType is empty. With no record for url, nothing happens.
     */
    public void dispatchNativeInfo(WebView webView, String url, String eventType, JSONObject info) {
        PageRecord recordByUrl = getRecordByUrl(webView, url);
        if (recordByUrl != null) {
            if (!TextUtils.isEmpty(eventType)) {
                recordByUrl.sendNativeEvent(webView, eventType, info);
                JSONObject wrapper = new JSONObject();
                try {
                    wrapper.put("nativeInfo", info);
                } catch (JSONException e) {
                }
                recordByUrl.addNativeInfo(wrapper);
                WebViewMonitorHelper.b.getMonitor(webView).onNativeInfo(wrapper);
            }
            recordByUrl.markEvent(eventType);
        }
    }
}
