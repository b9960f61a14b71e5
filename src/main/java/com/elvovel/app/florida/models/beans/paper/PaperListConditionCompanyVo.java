/*
 * A serializable record pairing a company's long id and name with an int cnt. It is the element
 * type of the company list in PaperListConditionVo, and it is filled and read only through plain
 * getters and setters.
 */
package com.elvovel.app.florida.models.beans.paper;

import java.io.Serializable;

public class PaperListConditionCompanyVo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int cnt;
    private long id;
    private String name;

    public int getCnt() {
        return this.cnt;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
