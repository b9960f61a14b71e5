/*
 * Carries a paper id and a paper name, set at construction and each replaceable later through its
 * own setter, with no validation.
 */
package com.elvovel.app.florida.event.test;

public class CloseApplyVEvent {


    private long paperId;
    private String paperName;

    public CloseApplyVEvent(long paperId, String paperName) {
        this.paperId = paperId;
        this.paperName = paperName;
    }

    public long getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }
}
