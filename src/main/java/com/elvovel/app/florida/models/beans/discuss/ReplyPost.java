/*
 * Holds one comment together with the post it belongs to: the comment's id, summary, creation time
 * and like and reply counts, plus the post's id, title, type code and type name and a wonderful
 * flag. It is a mutable bean with no logic: it is filled through setters and read through getters.
 * It extends LoadingStatus, so each instance also carries whatever that base type adds.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;
import java.util.Date;

public class ReplyPost extends LoadingStatus implements Serializable {

    private long commentId;

    private String commentSummary;

    /**
     * The getter returns this same Date object, so mutating the returned value also changes this
     * bean.
     */
    private Date createTime;

    private int likeCnt;

    /**
     * Post ids are long here, but SimpleDiscussPost stores its post id as an int, so copying an id
     * from this class to that one needs a narrowing cast.
     */
    private long postId;

    private String postTitle;

    private int replyCnt;

    /**
     * The numeric code and postTypeName are set separately, and nothing here keeps them consistent
     * with each other.
     */
    private int postType;

    private String postTypeName;

    /**
     * JavaBeans introspection reads isWonderful()/setWonderful() as a property named wonderful,
     * not isWonderful. A mapper that goes by field names and one that goes by accessors can
     * therefore disagree on the key.
     */
    private boolean isWonderful;

    public long getCommentId() {
        return commentId;
    }

    public String getCommentSummary() {
        return commentSummary;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public long getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public boolean isWonderful() {
        return isWonderful;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentSummary(String commentSummary) {
        this.commentSummary = commentSummary;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public void setWonderful(boolean wonderful) {
        isWonderful = wonderful;
    }

}
