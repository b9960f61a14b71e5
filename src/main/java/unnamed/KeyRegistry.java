/*
 * Holds the project's module key strings as constants. ModuleKeysHolder defines each literal, and
 * each field of the ModuleKeys interface copies the holder field of the same name, so both routes
 * give the same string. Every literal equals its own field name. Because all of them are
 * compile-time constants, code that reads them gets the value inlined when it is built.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Contract object collecting stable string keys used across the project.
 *
 * <p>The outer interface exposes the keys directly, while the nested holder keeps the
 * same definitions together with a singleton-style instance for callers that prefer an
 * explicit access point.</p>
 */
public final class KeyRegistry {

    /**
     * Sole instance, created when the class loads. The class has no instance fields, so this
     * instance serves only as a handle.
     */
    @NotNull
    public static final KeyRegistry INSTANCE = new KeyRegistry();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private KeyRegistry() { }

    /**
     * Alias surface that callers might use when they want by-name access (e.g.
     * {@code KeyRegistry.ModuleKeys.net}). The fields forward to the nested holder so
     * there is only one source-of-truth for each key.
     */
    public interface ModuleKeys {

        /**
         * Interface fields are implicitly public, static and final. Since the initializer names a
         * holder constant, this field is itself a constant and can appear in switch labels or
         * annotation values.
         */
        @NotNull
        String emojiView = ModuleKeysHolder.emojiView;
        @NotNull
        String keyword = ModuleKeysHolder.keyword;
        @NotNull
        String broadcast = ModuleKeysHolder.broadcast;
        @NotNull
        String remind = ModuleKeysHolder.remind;
        @NotNull
        String userActivity = ModuleKeysHolder.userActivity;
        @NotNull
        String nowpickAuth = ModuleKeysHolder.nowpickAuth;
        @NotNull
        String mediaComment = ModuleKeysHolder.mediaComment;
        @NotNull
        String contentPage = ModuleKeysHolder.contentPage;
        @NotNull
        String download = ModuleKeysHolder.download;
        @NotNull
        String flutter = ModuleKeysHolder.flutter;
        @NotNull
        String jobDetail = ModuleKeysHolder.jobDetail;
        @NotNull
        String upload = ModuleKeysHolder.upload;
        @NotNull
        String config = ModuleKeysHolder.config;
        @NotNull
        String net = ModuleKeysHolder.net;
        @NotNull
        String auth = ModuleKeysHolder.auth;
        @NotNull
        String system = ModuleKeysHolder.system;
        @NotNull
        String toast = ModuleKeysHolder.toast;
        @NotNull
        String alert = ModuleKeysHolder.alert;
        @NotNull
        String db = ModuleKeysHolder.db;
        @NotNull
        String share = ModuleKeysHolder.share;
        @NotNull
        String route = ModuleKeysHolder.route;
        @NotNull
        String track = ModuleKeysHolder.track;
        @NotNull
        String jump = ModuleKeysHolder.jump;
        @NotNull
        String feed = ModuleKeysHolder.feed;
        @NotNull
        String location = ModuleKeysHolder.location;
        @NotNull
        String file = ModuleKeysHolder.file;
        @NotNull
        String device = ModuleKeysHolder.device;
        @NotNull
        String miniProgram = ModuleKeysHolder.miniProgram;
        @NotNull
        String photoViewer = ModuleKeysHolder.photoViewer;
        @NotNull
        String discuss = ModuleKeysHolder.discuss;
        @NotNull
        String school = ModuleKeysHolder.school;
        @NotNull
        String data = ModuleKeysHolder.data;
        @NotNull
        String searchBar = ModuleKeysHolder.searchBar;
        @NotNull
        String refresh = ModuleKeysHolder.refresh;
        @NotNull
        String photo = ModuleKeysHolder.photo;
        @NotNull
        String globalEvent = ModuleKeysHolder.globalEvent;
        /**
         * Last forwarded key. A key added to ModuleKeysHolder is reachable through ModuleKeys only
         * after a matching field is declared here as well.
         */
        @NotNull
        String inputPage = ModuleKeysHolder.inputPage;

        /**
         * Exposes the holder's singleton. The keys are static, so reading them through this
         * instance or through the class name gives the same string.
         */
        @NotNull
        ModuleKeysHolder holder = ModuleKeysHolder.INSTANCE;

        /**
         * Authoritative catalogue of the stable key strings.
         */
        final class ModuleKeysHolder {

            /**
             * Each literal matches its field name exactly; for example, emojiView is the string
             * "emojiView". Changing a literal here also changes the value read through ModuleKeys.
             */
            @NotNull
            public static final String emojiView = "emojiView";

            @NotNull
            public static final String keyword = "keyword";

            @NotNull
            public static final String broadcast = "broadcast";

            @NotNull
            public static final String remind = "remind";

            @NotNull
            public static final String userActivity = "userActivity";

            @NotNull
            public static final String nowpickAuth = "nowpickAuth";

            @NotNull
            public static final String mediaComment = "mediaComment";

            @NotNull
            public static final String contentPage = "contentPage";

            @NotNull
            public static final String download = "download";

            @NotNull
            public static final String flutter = "flutter";

            @NotNull
            public static final String jobDetail = "jobDetail";

            @NotNull
            public static final String upload = "upload";

            @NotNull
            public static final String config = "config";

            @NotNull
            public static final String net = "net";

            @NotNull
            public static final String auth = "auth";

            @NotNull
            public static final String system = "system";

            @NotNull
            public static final String toast = "toast";

            @NotNull
            public static final String alert = "alert";

            @NotNull
            public static final String db = "db";

            @NotNull
            public static final String share = "share";

            @NotNull
            public static final String route = "route";

            @NotNull
            public static final String track = "track";

            @NotNull
            public static final String jump = "jump";

            @NotNull
            public static final String feed = "feed";

            @NotNull
            public static final String location = "location";

            @NotNull
            public static final String file = "file";

            @NotNull
            public static final String device = "device";

            @NotNull
            public static final String miniProgram = "miniProgram";

            @NotNull
            public static final String photoViewer = "photoViewer";

            @NotNull
            public static final String discuss = "discuss";

            @NotNull
            public static final String school = "school";

            @NotNull
            public static final String data = "data";

            @NotNull
            public static final String searchBar = "searchBar";

            @NotNull
            public static final String refresh = "refresh";

            @NotNull
            public static final String photo = "photo";

            @NotNull
            public static final String globalEvent = "globalEvent";

            /**
             * Last literal. ModuleKeys lists the same keys in the same order, so a forward missing
             * from either list shows up when the two are compared side by side.
             */
            @NotNull
            public static final String inputPage = "inputPage";

            /**
             * Package-private, so code outside this package reaches it only through
             * ModuleKeys.holder.
             */
            static final ModuleKeysHolder INSTANCE = new ModuleKeysHolder();

            /**
             * Private constructor keeps INSTANCE as the holder's only instance.
             */
            private ModuleKeysHolder() { }
        }
    }
}
