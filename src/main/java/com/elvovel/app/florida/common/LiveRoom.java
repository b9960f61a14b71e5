/*
 * Gathers thirteen string names for a live room, covering its id, state, source, channel and
 * bottom sheet sizes, all reached through one shared INSTANCE.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class LiveRoom {

    @NonNull
    public static final LiveRoom INSTANCE = new LiveRoom();

    @NonNull
    public static final String AUTO_SUBSCRIBE = "autoSubscribe";

    /**
     * Same text as CompanyTerminal.TRACE_CHANNEL.
     */
    @NonNull
    public static final String CHANNEL = "channel";

    @NonNull
    public static final String COMPANY_LOGO = "companyLogo";

    @NonNull
    public static final String FROM_OUTSIDE = "fromOutside";

    @NonNull
    public static final String LIVE_ID = "liveId";

    @NonNull
    public static final String LIVE_STATE = "liveState";

    @NonNull
    public static final String LOTTERY_DIALOG_AUTO_JOIN = "lotteryDialogAutoJoin";

    @NonNull
    public static final String MAX_HEIGHT = "maxHeight";

    @NonNull
    public static final String PAGE_SOURCE = "pageSource";

    /**
     * The counterpart of MAX_HEIGHT; CompanyTerminal names its own pair bottomSheetPeekHeight and
     * bottomSheetMaxHeight.
     */
    @NonNull
    public static final String PEEK_HEIGHT = "peekHeight";

    @NonNull
    public static final String PROCESS = "process";

    /**
     * Holds "bottomSheetType", not "tabName", so code that matches on the value must use that
     * text.
     */
    @NonNull
    public static final String TAB_NAME = "bottomSheetType";

    @NonNull
    public static final String TYPE = "type";

    private LiveRoom() {
    }
}
