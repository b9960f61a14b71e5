package com.elvovel.app.florida.models.beans.login;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

/**
 * A country or region and its telephone calling code, e.g. "+86".
 */
public class CountryCodeVO extends LoadingStatus implements Serializable {

    /**
     * Holds the leading plus, e.g. "+86", so don't add another when building a number.
     */
    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
