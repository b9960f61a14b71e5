/*
 * Groups a list of Paper entries under one NowcoderTag; unlike Paper, this holder is not
 * Serializable.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.question.NowcoderTag;

import java.util.ArrayList;

public class CompanyPaperMenuTerminalVo {

    private ArrayList<Paper> papers;

    private NowcoderTag tag;

    public ArrayList<Paper> getPapers() {
        return papers;
    }

    public NowcoderTag getTag() {
        return tag;
    }

    public void setPapers(ArrayList<Paper> papers) {
        this.papers = papers;
    }

    public void setTag(NowcoderTag tag) {
        this.tag = tag;
    }

}
