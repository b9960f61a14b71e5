package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;

/**
 * One choice of a choice question: its id, its text and its type.
 */
public class Answer implements Serializable {

    private int id;

    private String content;

    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
