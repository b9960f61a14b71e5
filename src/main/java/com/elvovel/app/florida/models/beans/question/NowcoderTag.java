package com.elvovel.app.florida.models.beans.question;

import java.io.Serializable;

/**
 * A topic tag of a question or discussion post.
 */
public class NowcoderTag implements Serializable {

    private int id;

    private String name;

    private int iconCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconCode() {
        return iconCode;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }
}
