/*
 * A province entry under SchoolCountryVo, pairing the province name with a list of university name
 * strings that the setter stores as given.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.util.List;

public class SchoolProvVo {
    private static final long serialVersionUID = 1;
    private String name;
    private List<String> univs;

    public String getName() {
        return this.name;
    }

    public List<String> getUnivs() {
        return this.univs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnivs(List<String> univs) {
        this.univs = univs;
    }
}
