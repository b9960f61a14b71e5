/*
 * Mutable holder for one selectable option of a vote: its id and display title, read and written
 * through plain accessors with no validation.
 */
package com.elvovel.app.florida.models.beans.vote;

public class VoteOptionVo {
    private int optionId; //选项ID
    private String optionTitle;

    public int getOptionId() {
        return optionId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }
}
