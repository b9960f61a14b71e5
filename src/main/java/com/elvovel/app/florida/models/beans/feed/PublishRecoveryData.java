/*
 * Captures everything a feed publish form can hold in one object: title, content, photos, a vote,
 * a link, a circle, the anonymous flag, the moment type, salary data, a mood id, the set of
 * clicked subtitles and an internal referral. The constructor fills every field at once, and the
 * getters read them back. Unlike its sibling beans, it does not implement Serializable.
 */
package com.elvovel.app.florida.models.beans.feed;

import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.modules.feed.publish.entity.Salary;
import com.elvovel.app.florida.modules.feed.publish.entity.Vote;
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication;
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum;

import java.util.List;
import java.util.Set;

public class PublishRecoveryData {

    private String title;
    private String content;
    private List<Photo> photos;
    private Vote vote;
    private Link link;
    private Circle circle;
    /**
     * Defaults to false whenever the constructor is passed false; there is no tri-state.
     */
    private boolean anonymous;
    private FeedMomentTypeEnum momentType;
    private Salary salary;
    private String moodId;
    /**
     * Being a Set, any duplicate entries collapse according to FeedSubTitle's equals and hashCode.
     */
    private Set<FeedSubTitle> subTitleClickData;
    private InternalReferralPublication internalReferral;

    /**
     * Each argument is assigned to its field unchanged, with no null checks or copies, so parts
     * that are unused can be passed as null. Argument order matters. title, content and moodId are
     * all Strings, and swapping any two of them compiles but stores the wrong values.
     */
    public PublishRecoveryData(String title, String content, List<Photo> photos, Vote vote, Link link,
                               Circle circle, boolean anonymous, FeedMomentTypeEnum momentType,
                               Salary salary, String moodId, Set<FeedSubTitle> subTitleClickData,
                               InternalReferralPublication internalReferral) {
        this.title = title;
        this.content = content;
        this.photos = photos;
        this.vote = vote;
        this.link = link;
        this.circle = circle;
        this.anonymous = anonymous;
        this.momentType = momentType;
        this.salary = salary;
        this.moodId = moodId;
        this.subTitleClickData = subTitleClickData;
        this.internalReferral = internalReferral;
    }

    /**
     * This annotation only silences unused-member warnings and has no effect at runtime.
     */
    @SuppressWarnings("unused")
    public Circle getCircle() {
        return circle;
    }

    @SuppressWarnings("unused")
    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @SuppressWarnings("unused")
    public Link getLink() {
        return link;
    }

    @SuppressWarnings("unused")
    public void setLink(Link link) {
        this.link = link;
    }

    public FeedMomentTypeEnum getMomentType() {
        return momentType;
    }

    @SuppressWarnings("unused")
    public void setMomentType(FeedMomentTypeEnum momentType) {
        this.momentType = momentType;
    }

    @SuppressWarnings("unused")
    public String getMoodId() {
        return moodId;
    }

    @SuppressWarnings("unused")
    public void setMoodId(String moodId) {
        this.moodId = moodId;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    @SuppressWarnings("unused")
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    @SuppressWarnings("unused")
    public Salary getSalary() {
        return salary;
    }

    @SuppressWarnings("unused")
    public void setSalary(Salary salary) {
        this.salary = salary;
    }

    public Set<FeedSubTitle> getSubTitleClickData() {
        return subTitleClickData;
    }

    @SuppressWarnings("unused")
    public void setSubTitleClickData(Set<FeedSubTitle> subTitleClickData) {
        this.subTitleClickData = subTitleClickData;
    }

    public String getTitle() {
        return title;
    }

    @SuppressWarnings("unused")
    public void setTitle(String title) {
        this.title = title;
    }

    public Vote getVote() {
        return vote;
    }

    @SuppressWarnings("unused")
    public void setVote(Vote vote) {
        this.vote = vote;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    @SuppressWarnings("unused")
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public InternalReferralPublication getInternalReferral() {
        return internalReferral;
    }

    public void setInternalReferral(InternalReferralPublication internalReferral) {
        this.internalReferral = internalReferral;
    }
}
