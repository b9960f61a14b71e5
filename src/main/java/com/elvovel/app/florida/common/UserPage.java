/*
 * Lists the key names for user page values: ids, user type, company id, comment, post and feed
 * counts, user name, resume flag and default page.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class UserPage {

    private UserPage() {
    }

    @NonNull
    public static final String UID = "uid";

    @NonNull
    public static final String FROM_UID = "fromUid";

    @NonNull
    public static final String USER_TYPE = "userType";

    @NonNull
    public static final String COMPANY_ID = "companyId";

    @NonNull
    public static final String COMMENT_COUNT = "commentCount";

    @NonNull
    public static final String POST_COUNT = "postCount";

    @NonNull
    public static final String FEED_COUNT = "feedCount";

    @NonNull
    public static final String DEFAULT_PAGE = "defaultPage";

    /**
     * Is a separate key from DEFAULT_PAGE: its text is "tab", so the two constants never read the
     * same entry.
     */
    @NonNull
    public static final String DEFAULT_PAGE_name = "tab";

    @NonNull
    public static final String USER_NAME = "userName";

    @NonNull
    public static final String RESUME_COMPLETE = "resumeComplete";

    @NonNull
    public static final UserPage INSTANCE = new UserPage();

}
