/*
 * Copies the application name, debug flag and Context out of a mutable Config into final fields. A
 * caller fills in Config's public fields first and then passes it to the AppConfigHolder
 * constructor. The constructor reads every Config field through Config's static getters.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds configuration values copied from a {@link Config}.
 */
public class AppConfigHolder {

    public final String appName;
    public final boolean debugEnabled;

    public final Context context;

    /**
     * The Config is read only here, so later changes to its public fields are not seen by this
     * holder. A null config throws NullPointerException from the first getter.
     */
    public AppConfigHolder(Config config) {
        super();
        this.appName = Config.getName(config);

        Config.getChannel(config);
        Config.getVersion(config);
        this.debugEnabled = Config.isDebug(config);
        this.context = Config.getContext(config);
        Config.getToken(config);
        Config.getAllowedHosts(config);
        Config.getBlockedHosts(config);
        Config.getFetchTypes(config);
        Config.getListener(config);
    }

    /**
     * Builder/holder for application configuration fields.
     */
    public static final class Config {

        public Context context;
        public String token;
        public String name;
        public String channel;
        public String version;
        public boolean debug;
        public List<String> allowedHosts;
        public List<String> blockedHosts;
        public List<String> fetchTypes;
        public ConfigListener listener;

        /**
         * The three list fields start out referring to the shared DefaultLists lists, so a Config
         * whose lists are never assigned holds those same list objects rather than null.
         */
        public Config() {
            super();
            this.allowedHosts = DefaultLists.allowedHosts;
            this.blockedHosts = DefaultLists.blockedHosts;
            this.fetchTypes = DefaultLists.fetchTypes;
        }

        /**
         * Each static getter takes the Config as an argument and returns its field as it stands,
         * so an unset field yields null, or false for debug.
         */
        public static String getName(Config config) {
            return config.name;
        }

        public static String getChannel(Config config) {
            return config.channel;
        }

        public static String getVersion(Config config) {
            return config.version;
        }

        public static boolean isDebug(Config config) {
            return config.debug;
        }

        public static Context getContext(Config config) {
            return config.context;
        }

        public static String getToken(Config config) {
            return config.token;
        }

        public static List getAllowedHosts(Config config) {
            return config.allowedHosts;
        }

        public static List getBlockedHosts(Config config) {
            return config.blockedHosts;
        }

        public static List getFetchTypes(Config config) {
            return config.fetchTypes;
        }

        public static ConfigListener getListener(Config config) {
            return config.listener;
        }
    }
}
