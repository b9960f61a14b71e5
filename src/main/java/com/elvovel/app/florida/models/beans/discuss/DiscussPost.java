/*
 * Holds one discussion post: author details, counts, status flags, tags, two comment lists, and
 * the body as content and mdContent. Most members are plain getters and setters, but a few methods
 * derive answers: isBroadcast matches postTypeName against a fixed type name, isWarning checks
 * certify, and isWithVoteFlag tests one bit in flag. authorSubjects and authorSubjectsStr form a
 * pair whose string side is cached, so the order of setter and getter calls decides which text
 * getAuthorSubjectsStr returns. The class extends LoadingStatus and is Serializable with a fixed
 * serialVersionUID.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.google.gson.JsonArray;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.question.NowcoderTag;
import com.elvovel.app.florida.models.enums.DiscussPostFlagEnum;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DiscussPost extends LoadingStatus implements Serializable
{

    private int postId;
    private long authorId;
    private String author;
    private String authorHead;
    private String postTitle;
    private int viewCnt;
    private boolean isCommented;
    private boolean isFollowed;
    private int commentCnt;
    private int followCount;
    private int likeCnt;
    private Date createTime;
    /**
     * A ready-made String kept apart from createTime; neither value is derived from the other
     * here.
     */
    private String recentDisplayTime;
    private boolean isLiked;
    private int lastPage;
    /**
     * A bit set, not a single code. isWithVoteFlag reads only the WITH_VOTE bit, and the other
     * bits are kept as given.
     */
    private int flag;
    private String content;
    private String mdContent;
    private int postType;
    private String postTypeName;
    /**
     * Stored as a double with no check on sign or range.
     */
    private double reward;
    private int certify;
    private int status;
    private boolean isHidden;
    private int authorHonorLevel;
    private int commentOrderType;
    /**
     * Only stored here; nothing in this class checks it before the comment counts or comment lists
     * are changed.
     */
    private boolean commentDisable;
    /**
     * hot and hotPost are separate fields with separate accessors, isHot and isHotPost; setting
     * one never changes the other.
     */
    private boolean hot;
    private boolean isGilded;
    private boolean isTop;
    private boolean isTopAll;
    private boolean isWithAcceptFlag;
    private List<NowcoderTag> tags;
    private int voteId;
    /**
     * authorSubjects is a Gson JsonArray. authorSubjectsStr caches its JSON text; it is refreshed
     * by setAuthorSubjects and filled by its getter when still empty.
     */
    private JsonArray authorSubjects;
    private String authorSubjectsStr;
    private List<Comment> wonderfulComment;
    private List<Comment> acceptComment;
    /**
     * Fixed at 1 so the serialized form keeps the same version id across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private List<UserIdentity> identity;
    private boolean hotPost;
    private boolean spam;

    public String getContent() {
        return this.content;
    }

    public boolean isHot() {
        return this.hot;
    }

    public boolean isGilded() {
        return this.isGilded;
    }

    public boolean isTop() {
        return this.isTop;
    }

    public boolean isTopAll() {
        return this.isTopAll;
    }

    public boolean isWithAcceptFlag() {
        return this.isWithAcceptFlag;
    }

    /**
     * Returns the held list itself, as do the getters for identity and both comment lists, so
     * changes made through it show up in this post.
     */
    public List<NowcoderTag> getTags() {
        return this.tags;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPostId() {
        return this.postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public long getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorHead() {
        return this.authorHead;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public String getPostTitle() {
        return this.postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getViewCnt() {
        return this.viewCnt;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    public boolean isCommented() {
        return this.isCommented;
    }

    /**
     * In setIsCommented, setIsFollowed, setIsLiked, setIsGilded and setIsTop, the Is is part of
     * the name, while setHidden, setTopAll and setWithAcceptFlag drop it. Callers and any
     * reflection-based mapping must therefore use each name exactly as written.
     */
    public void setIsCommented(boolean isCommented) {
        this.isCommented = isCommented;
    }

    public boolean isFollowed() {
        return this.isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getCommentCnt() {
        return this.commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getFollowCount() {
        return this.followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getLikeCnt() {
        return this.likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRecentDisplayTime() {
        return this.recentDisplayTime;
    }

    public void setRecentDisplayTime(String recentDisplayTime) {
        this.recentDisplayTime = recentDisplayTime;
    }

    public boolean isLiked() {
        return this.isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public int getLastPage() {
        return this.lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMdContent() {
        return this.mdContent;
    }

    public void setMdContent(String mdContent) {
        this.mdContent = mdContent;
    }

    public int getPostType() {
        return this.postType;
    }

    /**
     * equalsIgnoreCase returns false for null, so a post with no postTypeName is never a
     * broadcast. Only a match with the fixed literal, with case folded, returns true; any other
     * type name, including one with extra spaces, gives false.
     */
    public boolean isBroadcast() {
        return "站内公告".equalsIgnoreCase(this.postTypeName);
    }

    public String getPostTypeName() {
        return this.postTypeName;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    public double getReward() {
        return this.reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    // certify 为 3 时视为警示帖
    public boolean isWarning() {
        return 3 == this.certify;
    }

    public int getCertify() {
        return this.certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHidden() {
        return this.isHidden;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public List<UserIdentity> getIdentity() {
        return identity;
    }

    public void setIdentity(List<UserIdentity> identity) {
        this.identity = identity;
    }

    public int getAuthorHonorLevel() {
        return this.authorHonorLevel;
    }

    public void setAuthorHonorLevel(int authorHonorLevel) {
        this.authorHonorLevel = authorHonorLevel;
    }

    public int getCommentOrderType() {
        return this.commentOrderType;
    }

    public void setCommentOrderType(int commentOrderType) {
        this.commentOrderType = commentOrderType;
    }

    public boolean isCommentDisable() {
        return this.commentDisable;
    }

    public void setCommentDisable(boolean commentDisable) {
        this.commentDisable = commentDisable;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setIsGilded(boolean isGilded) {
        this.isGilded = isGilded;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setTopAll(boolean topAll) {
        isTopAll = topAll;
    }

    public void setWithAcceptFlag(boolean withAcceptFlag) {
        isWithAcceptFlag = withAcceptFlag;
    }

    public void setTags(List<NowcoderTag> tags) {
        this.tags = tags;
    }

    public int getVoteId() {
        return this.voteId;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }

    /**
     * Masks flag with the WITH_VOTE value and checks for a nonzero result. For example, with a
     * mask of 4, flag 6 (binary 110) gives 4 and true, and flag 3 (binary 011) gives 0 and false.
     * voteId is not consulted.
     */
    public boolean isWithVoteFlag() {
        return (this.flag & DiscussPostFlagEnum.WITH_VOTE.getFlag()) > 0;
    }

    public JsonArray getAuthorSubjects() {
        return this.authorSubjects;
    }

    /**
     * The string is taken before the array is stored, so a null argument throws
     * NullPointerException from toString and leaves both fields unchanged. A non-null array always
     * replaces any string set earlier.
     */
    public void setAuthorSubjects(JsonArray authorSubjects) {
        this.authorSubjectsStr = authorSubjects.toString();
        this.authorSubjects = authorSubjects;
    }

    public List<Comment> getWonderfulComment() {
        return this.wonderfulComment;
    }

    public void setWonderfulComment(List<Comment> wonderfulComment) {
        this.wonderfulComment = wonderfulComment;
    }

    public List<Comment> getAcceptComment() {
        return this.acceptComment;
    }

    public void setAcceptComment(List<Comment> acceptComment) {
        this.acceptComment = acceptComment;
    }

    public String getAuthorSubjectsStr() {
        // Builds the string from authorSubjects only when no string is held yet, so a value given
        // to setAuthorSubjectsStr is kept. Returns null when neither has been set.
        if (this.authorSubjectsStr == null && this.authorSubjects != null) {
            this.authorSubjectsStr = this.authorSubjects.toString();
        }
        return authorSubjectsStr;
    }

    /**
     * Replaces only the cached text and leaves authorSubjects alone, so the two can disagree.
     * Passing null makes the next getAuthorSubjectsStr call rebuild the text from authorSubjects.
     */
    public void setAuthorSubjectsStr(String authorSubjectsStr) {
        this.authorSubjectsStr = authorSubjectsStr;
    }

    public boolean isHotPost() {
        return hotPost;
    }

    public void setHotPost(boolean hotPost) {
        this.hotPost = hotPost;
    }

    public boolean isSpam() {
        return spam;
    }

    public void setSpam(boolean spam) {
        this.spam = spam;
    }
}
