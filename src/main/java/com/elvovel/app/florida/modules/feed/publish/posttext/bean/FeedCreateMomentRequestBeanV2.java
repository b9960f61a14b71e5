/*
 * Immutable request body for creating a moment, marked @PostByBody with the create path and @Form.
 * It carries title, content, type, ext, circle, mood id, the two entrance fields and the anonymity
 * flag. It also holds an optional vote, salary disclosures and internal-referral publication.
 * Every field is set once in the constructor and read only through getters, so a changed post
 * needs a new instance.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.modules.feed.publish.entity.SalaryItem;
import com.elvovel.app.florida.modules.feed.publish.entity.Vote;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PostByBody(path = "/api/sparta/moment/create")
@Form
public final class FeedCreateMomentRequestBeanV2 extends RequestBaseBean {

    @NotNull
    private final String circle;

    @NotNull
    private final String content;

    @NotNull
    private final String ext;

    @Nullable
    private final InternalReferralPublication internalRecommend;

    @NotNull
    private final String moodId;

    @NotNull
    private final String publicEntrance;

    @NotNull
    private final String publicEntrancePage;

    /**
     * Stored by reference, so later changes the caller makes to this list still show in the
     * request.
     */
    @Nullable
    private final ArrayList<SalaryItem> salaryDisclosures;

    @NotNull
    private final String title;

    @NotNull
    private final String type;

    @Nullable
    private final Vote vote;

    private final boolean isAnonymousFlag;

    public FeedCreateMomentRequestBeanV2(@NotNull String title, @NotNull String content, @NotNull String type,
            @NotNull String ext, @NotNull String circle, @Nullable Vote vote, boolean isAnonymousFlag,
            @Nullable ArrayList<SalaryItem> salaryDisclosures, @NotNull String publicEntrance,
            @NotNull String publicEntrancePage, @NotNull String moodId,
            @Nullable InternalReferralPublication internalRecommend) {
        // Passes null or 0 for all eight base-class arguments plus 255, which has one bit set for
        // each of those eight.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.title = title;
        this.content = content;
        this.type = type;
        this.ext = ext;
        this.circle = circle;
        this.vote = vote;
        this.isAnonymousFlag = isAnonymousFlag;
        this.salaryDisclosures = salaryDisclosures;
        this.publicEntrance = publicEntrance;
        this.publicEntrancePage = publicEntrancePage;
        this.moodId = moodId;
        this.internalRecommend = internalRecommend;
    }

    @NotNull
    public final String getCircle() {
        return circle;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final String getExt() {
        return ext;
    }

    @Nullable
    public final InternalReferralPublication getInternalRecommend() {
        return internalRecommend;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }

    @NotNull
    public final String getMoodId() {
        return moodId;
    }

    @NotNull
    public final String getPublicEntrance() {
        return publicEntrance;
    }

    @NotNull
    public final String getPublicEntrancePage() {
        return publicEntrancePage;
    }

    @Nullable
    public final ArrayList<SalaryItem> getSalaryDisclosures() {
        return salaryDisclosures;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Nullable
    public final Vote getVote() {
        return vote;
    }
}
