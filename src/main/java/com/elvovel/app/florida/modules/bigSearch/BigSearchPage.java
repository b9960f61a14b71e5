/*
 * Route and server path constants for search; HOME is declared both on the interface and on its
 * Companion with the same value.
 */
package com.elvovel.app.florida.modules.bigSearch;

import org.jetbrains.annotations.NotNull;

public interface BigSearchPage {
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @NotNull
    public static final String HOME = "/main/search";

    /**
     * Holds a server path; the private constructor leaves INSTANCE as its only object.
     */
    public static final class Api {

        @NotNull
        public static final Api INSTANCE = new Api();

        @NotNull
        public static final String URL_JOB_SQUARE_LIST = "/u/app/job/main-search-job";

        private Api() {
        }

    }

    public static final class Companion {

        @NotNull
        public static final String HOME = "/main/search";

        /**
         * Exposed to callers through the COMPANION field on the interface.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}
