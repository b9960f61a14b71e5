package com.elvovel.app.florida.views.widgets.commentPanel.entity;

import java.io.Serializable;

/**
 * A ready-made comment offered for one-tap sending; type 1 marks a hot one.
 */
public class QuickSendComment implements Serializable {

    private String comment;

    private int type;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
