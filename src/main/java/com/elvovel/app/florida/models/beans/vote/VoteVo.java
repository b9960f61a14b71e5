/*
 * Groups one vote's header (VoteInfoVo) with its option list (VoteOptionVo) and a hasVote flag, so
 * a single object carries all the data about a vote.
 */
package com.elvovel.app.florida.models.beans.vote;

import java.util.List;

public class VoteVo {
    private boolean hasVote;
    private VoteInfoVo voteInfo;
    private List<VoteOptionVo> voteOptions;

    public boolean getHasVote() {
        return hasVote;
    }

    public VoteInfoVo getVoteInfo() {
        return voteInfo;
    }

    public List<VoteOptionVo> getVoteOptions() {
        return voteOptions;
    }

    public void setHasVote(boolean hasVote) {
        this.hasVote = hasVote;
    }

    public void setVoteInfo(VoteInfoVo voteInfo) {
        this.voteInfo = voteInfo;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through this object.
     */
    public void setVoteOptions(List<VoteOptionVo> voteOptions) {
        this.voteOptions = voteOptions;
    }
}
