/*
 * Holds reporting settings copied field by field from a mutable Builder. The Builder presets
 * defaults: URLs, blacklist and path filters from ReportDefaults, a 2500 ms timeout, 5 retries, an
 * empty JSON params object and listener set, and an encryptor that delegates to EncryptorUtil. The
 * config stores the builder's list, set and JSON references instead of copying them, so changes
 * made in place to those collections through the builder also show in the config.
 */
package unnamed;

import com.bytedance.applog.encryptor.EncryptorUtil;
import com.bytedance.services.apm.api.IHttpService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportConfig {
    public final boolean autoStart;
    public final boolean wifiOnly;
    public final boolean uploadImmediately;
    /**
     * reportUrls, blacklist and pathFilters are not final and can be reassigned after
     * construction, unlike the other settings.
     */
    public List<String> reportUrls;
    public final JSONObject commonParams;
    public final ReportCallback callback;
    public final IHttpService httpService;
    public final boolean compressEnabled;
    public final boolean debugEnabled;
    public final boolean releaseEnabled;
    public final long timeoutMillis;
    public final boolean reportOnCrash;
    public final Set<ReportListener> listeners;
    public List<String> blacklist;
    public List<String> pathFilters;
    public final long maxRetries;
    public final Encryptor encryptor;

    /**
     * Builder values are taken as they are without checks, so a null callback, httpService or
     * encryptor passes straight through.
     */
    public ReportConfig(Builder builder) {
        this.autoStart = builder.autoStart;
        this.wifiOnly = builder.wifiOnly;
        this.uploadImmediately = builder.uploadImmediately;
        this.commonParams = builder.commonParams;
        this.callback = builder.callback;
        this.reportUrls = builder.reportUrls;
        this.httpService = builder.httpService;
        this.compressEnabled = builder.compressEnabled;
        this.debugEnabled = builder.debugEnabled;
        this.releaseEnabled = builder.releaseEnabled;
        this.timeoutMillis = builder.timeoutMillis;
        this.reportOnCrash = builder.reportOnCrash;
        this.listeners = builder.listeners;
        this.blacklist = builder.blacklist;
        this.pathFilters = builder.pathFilters;
        this.maxRetries = builder.maxRetries;
        this.encryptor = builder.encryptor;
    }

    public static final class Builder {
        public boolean releaseEnabled;
        public boolean autoStart;
        public boolean wifiOnly;
        public boolean uploadImmediately;
        /**
         * These defaults reference the ReportDefaults lists directly, not copies.
         */
        public List<String> reportUrls = ReportDefaults.DEFAULT_REPORT_URLS;
        public List<String> blacklist = ReportDefaults.DEFAULT_BLACKLIST;
        public List<String> pathFilters;
        public JSONObject commonParams;
        public ReportCallback callback;
        public IHttpService httpService;
        public Set<ReportListener> listeners;
        public long maxRetries;
        public Encryptor encryptor;
        /**
         * The timeout defaults to 2500 ms and debug is off; the other booleans keep the Java
         * default of false.
         */
        public long timeoutMillis = 2500L;
        public boolean compressEnabled;
        public boolean reportOnCrash;
        public boolean debugEnabled = false;

        public Builder() {
            this.pathFilters = ReportDefaults.DEFAULT_PATH_FILTERS;
            this.commonParams = new JSONObject();
            this.listeners = new HashSet<>();
            this.maxRetries = 5L;
            // The default encryptor passes the whole array with its full length, so the entire
            // payload is encrypted.
            this.encryptor = new Encryptor() {
                @Override
                public byte[] encrypt(byte[] data) {
                    return EncryptorUtil.encrypt(data, data.length);
                }
            };
        }

        /**
         * A JSONException from put is ignored and the builder is still returned, so calls chain
         * either way.
         */
        public Builder addParam(String key, String value) {
            try {
                this.commonParams.put(key, value);
            } catch (JSONException e) {
            }

            return this;
        }
    }
}
