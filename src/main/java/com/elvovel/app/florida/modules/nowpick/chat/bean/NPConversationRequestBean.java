/*
 * Form-posted request body for the "/u/msg/get-job-assistant" endpoint, marked @Nowpick. It
 * carries a page number, a page size and three filter values. Only pageSize can change after
 * construction.
 */
package com.elvovel.app.florida.modules.nowpick.chat.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Nowpick;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Nowpick
@PostByForm(path = "/u/msg/get-job-assistant")
public final class NPConversationRequestBean extends RequestBaseBean {
    /**
     * The page number is passed in by the caller and not checked here.
     */
    private final int page;
    private int pageSize;
    private final int readStatus;
    private final int replyStatus;
    private final int sponsorType;

    public NPConversationRequestBean(int page, int pageSize, int readStatus, int replyStatus, int sponsorType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask picks a default: 2 gives pageSize 20, 4 gives readStatus -1, 8
        // gives replyStatus -1 and 16 gives sponsorType 0. For example, mask 6 keeps the given
        // page, replyStatus and sponsorType but uses 20 and -1.
        this(page, (mask & 2) != 0 ? 20 : pageSize, (mask & 4) != 0 ? -1 : readStatus, (mask & 8) != 0 ? -1 : replyStatus, (mask & 16) != 0 ? 0 : sponsorType);
    }

    /** Page size 20, any read and reply status (-1), sponsor type 0. */
    public NPConversationRequestBean(int page) {
        this(page, 20, -1, -1, 0);
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getReadStatus() {
        return this.readStatus;
    }

    public final int getReplyStatus() {
        return this.replyStatus;
    }

    public final int getSponsorType() {
        return this.sponsorType;
    }

    /**
     * pageSize is the only mutable field, so one bean can be reused with a different size for the
     * same page and filters.
     */
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public NPConversationRequestBean(int page, int pageSize, int readStatus, int replyStatus, int sponsorType) {
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.page = page;
        this.pageSize = pageSize;
        this.readStatus = readStatus;
        this.replyStatus = replyStatus;
        this.sponsorType = sponsorType;
    }
}
