/*
 * Groups the mood module's string constants into holder classes: request paths in Url, the mood
 * home route in Path and parameter key names in ParamKey. Each holder, like the outer class, has a
 * private constructor and one INSTANCE, so no further instances can be created.
 */
package com.elvovel.app.florida.modules.feed.mood;

import androidx.annotation.NonNull;

public final class MoodConst {

    @NonNull
    public static final MoodConst INSTANCE = new MoodConst();

    private MoodConst(){}

    /**
     * All three are relative paths under /api/sparta with no host.
     */
    public static final class Url {
        @NonNull
        public static final Url INSTANCE = new Url();
        @NonNull
        public static final String URL_MOOD_TAB_INFO = "/api/sparta/app/home/mood/mood-tab-info";
        @NonNull
        public static final String URL_MOOD_POP_WINDOW = "/api/sparta/user/window/pop-window";
        @NonNull
        public static final String URL_MOOD_CONTENT_LIST = "/api/sparta/app/home/mood/mood-list";

        private Url(){}
    }

    public static final class Path {
        @NonNull
        public static final Path INSTANCE = new Path();
        @NonNull
        public static final String PATH_MOOD_HOME = "/mood/home";
        private Path(){}
    }

    /**
     * Holds only key names; the values stored under them are not defined here.
     */
    public static final class ParamKey {
        @NonNull
        public static final ParamKey INSTANCE = new ParamKey();
        @NonNull
        public static final String MOOD_CONFIG = "MOOD_CONFIG";
        @NonNull
        public static final String ENTRANCE_TYPE = "entranceType";
        @NonNull
        public static final String MOOD_ID = "moodId";
        @NonNull
        public static final String CONTENT_ID = "contentId";
        @NonNull
        public static final String CONTENT_TYPE = "contentType";

        private ParamKey(){}
    }

}
