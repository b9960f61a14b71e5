/*
 * Immutable request body for editing an existing moment, marked @Form and @PostByBody with the
 * edit path. Compared with FeedCreateMomentRequestBeanV2, it adds the moment id, an image list,
 * job ids, an optional link and a clock flag. It drops type, ext and the two entrance fields.
 * Every field is fixed in the constructor; vote, outUrl, salaryDisclosures and internalRecommend
 * may be null, and the rest are declared non-null.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.models.beans.feed.Link;
import com.elvovel.app.florida.modules.feed.publish.entity.SalaryItem;
import com.elvovel.app.florida.modules.feed.publish.entity.Vote;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Form
@PostByBody(path = "/api/sparta/new-moment/edit")
public final class FeedEditMomentRequestBean extends RequestBaseBean {

    private final boolean clock;

    @NotNull
    private final String circle;

    @Nullable
    private final InternalReferralPublication internalRecommend;

    @NotNull
    private final String moodId;

    @Nullable
    private final Vote vote;

    private final boolean isAnonymousFlag;

    @NotNull
    private final String id;

    @NotNull
    private final String title;

    @NotNull
    private final String content;

    @NotNull
    private final List<Photo> images;

    @NotNull
    private final List<String> jobIds;

    @Nullable
    private final Link outUrl;

    @Nullable
    private final ArrayList<SalaryItem> salaryDisclosures;

    public FeedEditMomentRequestBean(@NotNull String id, @NotNull String title, @NotNull String content,
            @NotNull List<? extends Photo> images, @NotNull List<String> jobIds, @Nullable Link outUrl,
            boolean clock, @NotNull String circle, @Nullable Vote vote, boolean isAnonymousFlag,
            @Nullable ArrayList<SalaryItem> salaryDisclosures, @NotNull String moodId,
            @Nullable InternalReferralPublication internalRecommend) {
        // Same base-class call as the create bean: null or 0 for eight arguments and 255, whose
        // eight low bits are all set.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.id = id;
        this.title = title;
        this.content = content;
        // The cast lets a list of any Photo subtype be stored as List<Photo>; the caller's list
        // object itself is kept, not copied, so later edits to it reach this request.
        this.images = (List<Photo>) images;
        // jobIds, like images, is kept by reference.
        this.jobIds = jobIds;
        this.outUrl = outUrl;
        this.clock = clock;
        this.circle = circle;
        this.vote = vote;
        this.isAnonymousFlag = isAnonymousFlag;
        this.salaryDisclosures = salaryDisclosures;
        this.moodId = moodId;
        this.internalRecommend = internalRecommend;
    }

    @NotNull
    public final String getCircle() {
        return circle;
    }

    public final boolean getClock() {
        return clock;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final List<Photo> getImages() {
        return images;
    }

    @Nullable
    public final InternalReferralPublication getInternalRecommend() {
        return internalRecommend;
    }

    @NotNull
    public final List<String> getJobIds() {
        return jobIds;
    }

    @NotNull
    public final String getMoodId() {
        return moodId;
    }

    @Nullable
    public final Link getOutUrl() {
        return outUrl;
    }

    @Nullable
    public final ArrayList<SalaryItem> getSalaryDisclosures() {
        return salaryDisclosures;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final Vote getVote() {
        return vote;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }
}
