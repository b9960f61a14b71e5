/*
 * Holds two tag sets as single strings rather than lists, so any splitting is left to callers;
 * unlike most neighbouring beans, it is not Serializable.
 */
package com.elvovel.app.florida.models.beans.question;

/*
 * 用户在做题时，用户自己关注的所有标签
 */

public class FollowTagVo {
	public String getAllTags() {
		return allTags;
	}
	public String getDraftTags() {
		return draftTags;
	}
	public void setAllTags(String allTags) {
		this.allTags = allTags;
	}
	public void setDraftTags(String draftTags) {
		this.draftTags = draftTags;
	}
	private String draftTags;
	private String allTags;
}
