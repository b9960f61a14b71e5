package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.modules.feed.publish.entity.SalaryItem;
import com.elvovel.app.florida.modules.feed.publish.entity.Vote;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.ArrayList;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Fields are sent as the moment-create body. The super call passes mask 255, so every base field
 * gets its default.
 */
@PostByBody(path = "/api/sparta/moment/create")
@Form
public final class FeedCreateMomentRequestBeanV2 extends RequestBaseBean {

    @NonNull2
    private final String circle;

    @NonNull2
    private final String content;

    @NonNull2
    private final String ext;

    /**
     * Null when the post has no referral attached.
     */
    @Nullable2
    private final InternalReferralPublication internalRecommend;

    @NonNull2
    private final String moodId;

    @NonNull2
    private final String publicEntrance;

    @NonNull2
    private final String publicEntrancePage;

    /**
     * Null means no salary data is sent; an empty list is passed on as empty.
     */
    @Nullable2
    private final ArrayList<SalaryItem> salaryDisclosures;

    @NonNull2
    private final String title;

    @NonNull2
    private final String type;

    @Nullable2
    private final Vote vote;

    /**
     * The getter is named isAnonymousFlag, so the key produced by serialization depends on the
     * JSON library's naming rule.
     */
    private final boolean isAnonymousFlag;

    public FeedCreateMomentRequestBeanV2(@NonNull2 String title, @NonNull2 String content, @NonNull2 String type,
            @NonNull2 String ext, @NonNull2 String circle, @Nullable2 Vote vote, boolean isAnonymousFlag,
            @Nullable2 ArrayList<SalaryItem> salaryDisclosures, @NonNull2 String publicEntrance,
            @NonNull2 String publicEntrancePage, @NonNull2 String moodId,
            @Nullable2 InternalReferralPublication internalRecommend) {
        // Mask 255 tells the base constructor to replace all eight arguments with their defaults.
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

    @NonNull2
    public final String getCircle() {
        return circle;
    }

    @NonNull2
    public final String getContent() {
        return content;
    }

    @NonNull2
    public final String getExt() {
        return ext;
    }

    @Nullable2
    public final InternalReferralPublication getInternalRecommend() {
        return internalRecommend;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }

    @NonNull2
    public final String getMoodId() {
        return moodId;
    }

    @NonNull2
    public final String getPublicEntrance() {
        return publicEntrance;
    }

    @NonNull2
    public final String getPublicEntrancePage() {
        return publicEntrancePage;
    }

    @Nullable2
    public final ArrayList<SalaryItem> getSalaryDisclosures() {
        return salaryDisclosures;
    }

    @NonNull2
    public final String getTitle() {
        return title;
    }

    @NonNull2
    public final String getType() {
        return type;
    }

    @Nullable2
    public final Vote getVote() {
        return vote;
    }
}
