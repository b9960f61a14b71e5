package com.elvovel.app.florida.models.beans.profile;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

/**
 * A question in the user's lists (answered or shielded): its id and title. An entry with id 0 is
 * the loading row at the end of a list.
 */
public class AnswerQuestion extends LoadingStatus implements Serializable {

    /**
     * Id 0 marks the loading row, so skip it when opening or counting questions.
     */
    private int id;

    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
