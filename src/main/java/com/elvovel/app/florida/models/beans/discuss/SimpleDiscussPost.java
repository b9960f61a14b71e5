/*
 * Carries a compact view of a discussion post: its id, title, type code and name, creation time,
 * and comment, like, follow and view counters. It is a plain mutable bean filled through setters.
 * It extends LoadingStatus, so each instance also carries that base type's state.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;
import java.util.Date;

public class SimpleDiscussPost extends LoadingStatus implements Serializable {
    /**
     * The int literal 1 widens to the long 1L, so this matches the version value used by the
     * sibling beans.
     */
    private static final long serialVersionUID = 1;

    /**
     * This id is an int here, while ReplyPost keeps post ids as long.
     */
    private int postId;
    /**
     * commentCnt and totalCommentCount are two independent fields, and no relation between them is
     * enforced, so each must be set on its own.
     */
    private int commentCnt;
    private int likeCnt;
    private int followCount;
    /**
     * The getter hands out this same Date reference, so changes made through it alter this bean.
     */
    private Date createTime;
    private int totalCommentCount;
    private String postTitle;
    private int postType;
    private int viewCnt;
    private String postTypeName;

    public int getCommentCnt() {
        return commentCnt;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getPostId() {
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

    public int getTotalCommentCount() {
        return totalCommentCount;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setPostId(int postId) {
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

    public void setTotalCommentCount(int totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

}
