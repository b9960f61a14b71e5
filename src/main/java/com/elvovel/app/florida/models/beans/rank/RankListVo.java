/*
 * Bundles one RankingBoard with the list of Ranking entries for it; both fields start null and
 * change only through the setters, with no checks on either.
 */
package com.elvovel.app.florida.models.beans.rank;

import java.io.Serializable;
import java.util.List;

public class RankListVo implements Serializable{
    private RankingBoard board;
    private List<Ranking> rankings;

    public RankingBoard getBoard() {
        return board;
    }

    public List<Ranking> getRankings() {
        return rankings;
    }

    public void setBoard(RankingBoard board) {
        this.board = board;
    }

    public void setRankings(List<Ranking> rankings) {
        this.rankings = rankings;
    }
}
