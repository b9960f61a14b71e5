/*
 * Holds the job search endpoint path, exposed both as a constant on the Api interface and as a
 * static field on its Companion singleton; the two values are identical.
 */
package com.elvovel.app.florida.modules.jobSearch;

import org.jetbrains.annotations.NotNull;

public final class JobSearchConstants {

    public interface Api {
        @NotNull
        String URL_JOB_SEARCH = "/u/app/job/content-search";

        @NotNull
        Companion Companion = Api.Companion.INSTANCE;

        final class Companion {
            @NotNull
            public static final String URL_JOB_SEARCH = "/u/app/job/content-search";


            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

        }
    }
}
