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

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Request for editing an existing moment, identified by id. All fields are final, so a changed
 * post needs a new instance.
 */
@Form
@PostByBody(path = "/api/sparta/new-moment/edit")
public final class FeedEditMomentRequestBean extends RequestBaseBean {

    private final boolean clock;

    @NonNull2
    private final String circle;

    @Nullable2
    private final InternalReferralPublication internalRecommend;

    @NonNull2
    private final String moodId;

    @Nullable2
    private final Vote vote;

    private final boolean isAnonymousFlag;

    @NonNull2
    private final String id;

    @NonNull2
    private final String title;

    @NonNull2
    private final String content;

    @NonNull2
    private final List<Photo> images;

    @NonNull2
    private final List<String> jobIds;

    @Nullable2
    private final Link outUrl;

    @Nullable2
    private final ArrayList<SalaryItem> salaryDisclosures;

    public FeedEditMomentRequestBean(@NonNull2 String id, @NonNull2 String title, @NonNull2 String content,
            @NonNull2 List<? extends Photo> images, @NonNull2 List<String> jobIds, @Nullable2 Link outUrl,
            boolean clock, @NonNull2 String circle, @Nullable2 Vote vote, boolean isAnonymousFlag,
            @Nullable2 ArrayList<SalaryItem> salaryDisclosures, @NonNull2 String moodId,
            @Nullable2 InternalReferralPublication internalRecommend) {
        // Mask 255 tells the base constructor to use its defaults for every base field.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.id = id;
        this.title = title;
        this.content = content;
        // This unchecked cast is sound only because the list is never written through this field;
        // adding to it could insert a different Photo subtype.
        this.images = (List<Photo>) images;
        this.jobIds = jobIds;
        this.outUrl = outUrl;
        // Sent as-is with the edit request.
        this.clock = clock;
        this.circle = circle;
        this.vote = vote;
        this.isAnonymousFlag = isAnonymousFlag;
        this.salaryDisclosures = salaryDisclosures;
        this.moodId = moodId;
        this.internalRecommend = internalRecommend;
    }

    @NonNull2
    public final String getCircle() {
        return circle;
    }

    public final boolean getClock() {
        return clock;
    }

    @NonNull2
    public final String getContent() {
        return content;
    }

    @NonNull2
    public final String getId() {
        return id;
    }

    @NonNull2
    public final List<Photo> getImages() {
        return images;
    }

    @Nullable2
    public final InternalReferralPublication getInternalRecommend() {
        return internalRecommend;
    }

    @NonNull2
    public final List<String> getJobIds() {
        return jobIds;
    }

    @NonNull2
    public final String getMoodId() {
        return moodId;
    }

    @Nullable2
    public final Link getOutUrl() {
        return outUrl;
    }

    @Nullable2
    public final ArrayList<SalaryItem> getSalaryDisclosures() {
        return salaryDisclosures;
    }

    @NonNull2
    public final String getTitle() {
        return title;
    }

    @Nullable2
    public final Vote getVote() {
        return vote;
    }

    public final boolean isAnonymousFlag() {
        return isAnonymousFlag;
    }
}
