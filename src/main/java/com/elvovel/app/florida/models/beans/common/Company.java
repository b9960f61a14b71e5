package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;

/**
 * A company as offered in the company input list.
 */
public class Company implements Serializable {

    /**
     * A primitive, so 0 when never set.
     */
    private long id;

    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
