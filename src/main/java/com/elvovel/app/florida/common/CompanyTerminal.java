/*
 * Collects string names whose constants point to a company page: ids, bottom sheet heights, tab
 * and tag names, and trace channels. All of them are reached through the shared INSTANCE. Several
 * constants hold a value unlike their name, so callers should match on the stored text.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class CompanyTerminal {

    @NonNull
    public static final CompanyTerminal INSTANCE = new CompanyTerminal();

    @NonNull
    public static final String BOTTOM_SHEET_MAX_HEIGHT = "bottomSheetMaxHeight";

    @NonNull
    public static final String BOTTOM_SHEET_PEEK_HEIGHT = "bottomSheetPeekHeight";

    @NonNull
    public static final String COMPANY_ID = "companyId";

    @NonNull
    public static final String COMPANY_INFO = "companyInfo";

    @NonNull
    public static final String COMPANY_NAME = "companyName";

    @NonNull
    public static final String CONTENT_ID = "contentId";

    @NonNull
    public static final String CONTENT_TYPE = "contentType";

    @NonNull
    public static final String CREDIT_CODE = "creditCode";

    @NonNull
    public static final String ID = "id";

    @NonNull
    public static final String IS_OPERATION = "isOperation";

    @NonNull
    public static final String JOB_TYPE = "jobType";

    @NonNull
    public static final String SUB_TAB = "subTab";

    @NonNull
    public static final String TAB_NAME = "tabName";

    @NonNull
    public static final String TAB_NAME_DISCUSS = "discuss";

    /**
     * Holds "interview", a word not taken from the constant's name.
     */
    @NonNull
    public static final String TAB_NAME_EXPERIENCE = "interview";

    @NonNull
    public static final String TAB_NAME_HOME = "home";

    @NonNull
    public static final String TAB_NAME_INTER_REFERRAL = "referral";

    @NonNull
    public static final String TAB_NAME_JOB = "job";

    /**
     * Holds "jobSchedule", while TAB_NAME_TIMELINE holds "jobProgress", so these two names and
     * values cross over.
     */
    @NonNull
    public static final String TAB_NAME_JOB_PROGRESS = "jobSchedule";

    @NonNull
    public static final String TAB_NAME_QUESTION = "question";

    @NonNull
    public static final String TAB_NAME_SCHEDULE = "schedule";

    @NonNull
    public static final String TAB_NAME_TIMELINE = "jobProgress";

    /**
     * The value is plain "type", the same text that LiveRoom.TYPE uses.
     */
    @NonNull
    public static final String TAB_TYPE = "type";

    @NonNull
    public static final String TAG_NAME_EVALUATE = "evaluate";

    /**
     * Holds "discussion", which differs from the "discuss" held by TAB_NAME_DISCUSS.
     */
    @NonNull
    public static final String TAG_NAME_EVALUATE_PC = "discussion";

    @NonNull
    public static final String TAG_NAME_SALARY = "salary";

    /**
     * Same text as LiveRoom.CHANNEL; TRACE_CHANNEL_VAR adds a "_var" suffix to it.
     */
    @NonNull
    public static final String TRACE_CHANNEL = "channel";

    @NonNull
    public static final String TRACE_CHANNEL_VAR = "channel_var";

    private CompanyTerminal() {
    }
}
