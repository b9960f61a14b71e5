/*
 * Defines the key names for test result values as constants on a holder that cannot be built from
 * outside: paper id, tag id, name, type and tid.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class TestResult {

    private TestResult() {
    }

    @NonNull
    public static final String TEST_PAGER_ID = "testPaperId";

    @NonNull
    public static final String TEST_TAG_ID = "testTagId";

    @NonNull
    public static final String TEST_NAME = "testName";

    @NonNull
    public static final String TEST_TYPE = "testType";

    @NonNull
    public static final String TID = "tid";

    @NonNull
    public static final TestResult INSTANCE = new TestResult();

}
