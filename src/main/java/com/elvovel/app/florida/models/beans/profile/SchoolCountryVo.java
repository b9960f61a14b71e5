/*
 * A serializable country entry holding a name and a list of SchoolProvVo provinces. Each province
 * in turn holds university names, which forms a two-level location tree.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;
import java.util.List;

public class SchoolCountryVo implements Serializable {
    private static final long serialVersionUID = 1;
    private String name;
    private List<SchoolProvVo> provs;

    public String getName() {
        return this.name;
    }

    public List<SchoolProvVo> getProvs() {
        return this.provs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvs(List<SchoolProvVo> provs) {
        this.provs = provs;
    }
}
