/*
 * Serializable record for one comment on an entry: author details, text, like and dislike counts
 * and flags, the reply target, timing, and nested replies. Each member is a plain field with a
 * getter and setter, with no checks or derived values, so a field changes only through its own
 * setter. The class extends LoadingStatus and so inherits that class's members. Replies are
 * Comment objects themselves, so one instance can hold a whole tree of comments.
 */
package com.elvovel.app.florida.models.beans.question;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Comment extends LoadingStatus implements Serializable {
	/**
	 * Kept fixed so that streams written before a compatible field change still pass Java
	 * serialization's version check.
	 */
	private static final long serialVersionUID = 1L;

	public long getAuthorId() {
		return authorId;
	}
	public String getAuthorName() {
		return authorName;
	}
	public int getCommentCnt() {
		return commentCnt;
	}
	public String getContent() {
		return content;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public int getDislikes() {
		return dislikes;
	}

	public int getEntityId() {
		return entityId;
	}
	public long getEntryId() {
		return entryId;
	}
	public long getEntryOwnerId() {
		return entryOwnerId;
	}
	public int getEntryType() {
		return entryType;
	}
	public String getHeadImg() {
		return headImg;
	}
	public int getHonorLevel() {
		return honorLevel;
	}
	public int getHotValue() {
		return hotValue;
	}
	public int getId() {
		return id;
	}
	public List<UserIdentity> getIdentity() {
		return identity;
	}
	public int getLikes() {
		return likes;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this comment; it is null
	 * unless setReplies has been called.
	 */
	public List<Comment> getReplies() {
		return replies;
	}
	public String getThumbNail() {
		return thumbNail;
	}
	/**
	 * A raw long kept apart from createTime and updateTime; the class never converts between them,
	 * so each one must be set on its own.
	 */
	public long getTimeStamp() {
		return timeStamp;
	}
	/**
	 * Together with toUserId, toUserName and toUserHonorLevel, this describes the reply target;
	 * these are set separately and are never checked against each other or against replies.
	 */
	public int getToCommentId() {
		return toCommentId;
	}
	public int getToUserHonorLevel() {
		return toUserHonorLevel;
	}
	public long getToUserId() {
		return toUserId;
	}
	public String getToUserName() {
		return toUserName;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	/**
	 * Boolean accessors follow two patterns: accepted, feedAd, edited and the others pair isX with
	 * setX, while liked, disLiked and recommend pair isX with setIsX, so a setter name cannot be
	 * derived from its getter.
	 */
	public boolean isAccepted() {
		return isAccepted;
	}
	public boolean isCanAccept() {
		return canAccept;
	}
	public boolean isCommentDisable() {
		return commentDisable;
	}
	public boolean isDisLiked() {
		return isDisLiked;
	}
	public boolean isEdited() {
		return edited;
	}
	public boolean isFeedAd() {
		return isFeedAd;
	}
	public boolean isHostComment() {
		return hostComment;
	}
	public boolean isLiked() {
		return isLiked;
	}
	public boolean isNewComment() {
		return newComment;
	}
	public boolean isRecommend() {
		return isRecommend;
	}
	public void setAccepted(boolean isAccepted) {
		this.isAccepted = isAccepted;
	}
	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
	public void setCanAccept(boolean canAccept) {
		this.canAccept = canAccept;
	}
	public void setCommentCnt(int commentCnt) {
		this.commentCnt = commentCnt;
	}
	public void setCommentDisable(boolean commentDisable) {
		this.commentDisable = commentDisable;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDislikes(int dislikes) {
		this.dislikes = dislikes;
	}
	public void setEdited(boolean edited) {
		this.edited = edited;
	}
	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}
	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}
	public void setEntryOwnerId(long entryOwnerId) {
		this.entryOwnerId = entryOwnerId;
	}
	public void setEntryType(int entryType) {
		this.entryType = entryType;
	}
	public void setFeedAd(boolean isFeedAd) {
		this.isFeedAd = isFeedAd;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public void setHonorLevel(int honorLevel) {
		this.honorLevel = honorLevel;
	}
	public void setHostComment(boolean hostComment) {
		this.hostComment = hostComment;
	}
	public void setHotValue(int hotValue) {
		this.hotValue = hotValue;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdentity(List<UserIdentity> identity) {
		this.identity = identity;
	}
	public void setIsDisLiked(boolean isDisLiked) {
		this.isDisLiked = isDisLiked;
	}
	public void setIsLiked(boolean isLiked) {
		this.isLiked = isLiked;
	}
	public void setIsRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}
	public void setLikes(int likes) {
		this.likes = likes;
	}
	public void setNewComment(boolean newComment) {
		this.newComment = newComment;
	}
	public void setReplies(List<Comment> replies) {
		this.replies = replies;
	}
	public void setThumbNail(String thumbNail) {
		this.thumbNail = thumbNail;
	}
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
	public void setToCommentId(int toCommentId) {
		this.toCommentId = toCommentId;
	}
	public void setToUserHonorLevel(int toUserHonorLevel) {
		this.toUserHonorLevel = toUserHonorLevel;
	}
	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}
	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Comment and entity ids are int, while author, reply-target user, entry and entry-owner ids
	 * are long; because serialVersionUID is fixed, changing any field's type breaks reading of
	 * previously serialized instances.
	 */
	private int id;
	private int entityId;
	private int entryType;
	private String content;
	private int likes;
	private int dislikes;
	private long authorId;
	private String authorName;
	private String headImg;
	private boolean isLiked;
	private int commentCnt;
	private boolean commentDisable;
	private int honorLevel;
	private boolean isAccepted;
	private Date createTime;
	private int toCommentId;
	private boolean isDisLiked;
	private long timeStamp;
	private long toUserId;
	private String toUserName;
	private int toUserHonorLevel;
	/**
	 * Serializing a comment writes this whole nested list as well, so a deep reply tree produces a
	 * correspondingly large serialized form.
	 */
	private List<Comment> replies;
	/**
	 * Java serialization writes these elements too, so they must be serializable for a comment
	 * with a non-empty list to serialize.
	 */
	private List<UserIdentity> identity;
	private int hotValue;
	private long entryId;
	private long entryOwnerId;
	private String thumbNail;
	private Date updateTime;
	private boolean isRecommend;
	/**
	 * Set through setFeedAd; CommentVo keeps a separate Comment in its own feedAd field, and
	 * nothing here keeps the two in step.
	 */
	private boolean isFeedAd;
	private boolean edited;
	private boolean canAccept;
	private boolean newComment;
	private boolean hostComment;

}
