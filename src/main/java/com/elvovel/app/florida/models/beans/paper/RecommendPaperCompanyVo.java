/*
 * A company entry with an int companyId, logo, name and paperCount. It extends LoadingStatus, so
 * besides these fields it carries whatever state that base class declares. The id is an int here,
 * while PaperListConditionCompanyVo keeps its company id as a long.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;

public class RecommendPaperCompanyVo extends LoadingStatus implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Any value converted from the long ids used elsewhere must fit in the int range.
     */
    private int companyId;
    private String logo;
    private String name;
    private int paperCount;

    public int getCompanyId() {
        return this.companyId;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public int getPaperCount() {
        return this.paperCount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperCount(int paperCount) {
        this.paperCount = paperCount;
    }
}
