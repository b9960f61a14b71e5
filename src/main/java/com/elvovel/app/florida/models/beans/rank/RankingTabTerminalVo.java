/*
 * Carries one page of Ranking entries with paging numbers and the caller-facing myRanking and
 * myScore values. Each field is stored as given, with no checks between them.
 */
package com.elvovel.app.florida.models.beans.rank;

import java.io.Serializable;
import java.util.List;

public class RankingTabTerminalVo implements Serializable{
	private int  curPage;
	private int   myRanking;
	/**
	 * A whole RankingData, while myRanking is a plain int; the class never checks that they match
	 * an entry in rankings.
	 */
	private RankingData  myScore;
	private int   offset;
	/**
	 * Package-private, so classes in this package can read or replace the list without going
	 * through the accessors.
	 */
	List<Ranking> rankings;
	private int  totalPage;
	
	public int getCurPage() {
		return curPage;
	}
	public int getMyRanking() {
		return myRanking;
	}
	public RankingData getMyScore() {
		return myScore;
	}
	public int getOffset() {
		return offset;
	}
	public List<Ranking> getRankings() {
		return rankings;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}
	public void setMyRanking(int myRanking) {
		this.myRanking = myRanking;
	}
	public void setMyScore(RankingData myScore) {
		this.myScore = myScore;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public void setRankings(List<Ranking> rankings) {
		this.rankings = rankings;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
	
	

}
