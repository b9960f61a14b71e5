/*
 * Pairs one RankingData with a user object and a followed flag, storing each value without
 * validation.
 */
package com.elvovel.app.florida.models.beans.rank;

import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;

public class Ranking implements Serializable{
	private RankingData rankingData;
	private UserCommonSetting.User user;
	private boolean isFollowed;
	
	public RankingData getRankingData() {
		return rankingData;
	}
	public UserCommonSetting.User getUser() {
		return user;
	}
	public boolean isFollowed() {
		return isFollowed;
	}
	/**
	 * Because the boolean getter is isFollowed() and the setter is setFollowed, bean introspection
	 * exposes this as a property named followed, not isFollowed.
	 */
	public void setFollowed(boolean isFollowed) {
		this.isFollowed = isFollowed;
	}
	public void setRankingData(RankingData rankingData) {
		this.rankingData = rankingData;
	}
	public void setUser(UserCommonSetting.User user) {
		this.user = user;
	}
	

}
