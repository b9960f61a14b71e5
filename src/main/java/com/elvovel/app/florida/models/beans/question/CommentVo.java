/*
 * Serializable page of comments holding the comment list, a total count and one separate
 * advertisement Comment. totalCnt is set independently and is not derived from comments.size().
 */
package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;
import java.util.List;

public class CommentVo implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<Comment> getComments() {
		return comments;
	}

	public Comment getFeedAd() {
		return feedAd;
	}

	public int getTotalCnt() {
		return totalCnt;
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	public void setFeedAd(Comment feedAd) {
		this.feedAd = feedAd;
	}

	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}

	/** 所有评论 **/
	private List<Comment> comments;
	/** 所有评论数量 **/
	private int totalCnt;
	/** 广告**/
	private Comment feedAd;
}
