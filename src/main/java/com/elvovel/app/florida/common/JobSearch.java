/*
 * Exposes three string names for a job search, covering city, current search value and selected
 * job type, through one shared INSTANCE.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class JobSearch {

    @NonNull
    public static final JobSearch INSTANCE = new JobSearch();

    @NonNull
    public static final String JOB_CITY = "jobCity";

    @NonNull
    public static final String JOB_CURRENT_SEARCH_VALUE = "jobCurrentSearchValue";

    @NonNull
    public static final String SELECTED_JOB_TYPE = "selectedJobType";

    private JobSearch() {
    }
}
