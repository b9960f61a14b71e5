/*
 * Describes one ranking board by an int id, a name, board and appIconCode strings, and the list of
 * RankingTab entries on it. It only stores these values, and getRankingTabs returns the held list
 * itself, so edits made through it change the board.
 */
package com.elvovel.app.florida.models.beans.rank;

import java.io.Serializable;
import java.util.List;

public class RankingBoard implements Serializable{
	private List<RankingTab> rankingTabs;
	private String  appIconCode;
	private String board;
	private int id;
	private String name;
	
	
	public String getAppIconCode() {
		return appIconCode;
	}
	public String getBoard() {
		return board;
	}
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public List<RankingTab> getRankingTabs() {
		return rankingTabs;
	}
	public void setAppIconCode(String appIconCode) {
		this.appIconCode = appIconCode;
	}
	public void setBoard(String board) {
		this.board = board;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRankingTabs(List<RankingTab> rankingTabs) {
		this.rankingTabs = rankingTabs;
	}
	
	
	
	

}
