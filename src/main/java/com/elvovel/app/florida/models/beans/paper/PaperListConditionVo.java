/*
 * Groups the filter lists for a paper list: company entries, plus job and year entries typed as
 * NowcoderTag. Each setter keeps the caller's list object itself, so later changes to that list
 * show through the getter.
 */
package com.elvovel.app.florida.models.beans.paper;

import com.elvovel.app.florida.models.beans.question.NowcoderTag;

import java.io.Serializable;
import java.util.List;

public class PaperListConditionVo implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Elements carry id, name and cnt as defined in PaperListConditionCompanyVo. This stays null
     * until setCompany runs, because nothing here initialises it.
     */
    private List<PaperListConditionCompanyVo> company;
    /**
     * Job and year share one element type, so only the field they sit in tells them apart.
     */
    private List<NowcoderTag> job;
    private List<NowcoderTag> year;

    public List<PaperListConditionCompanyVo> getCompany() {
        return this.company;
    }

    public List<NowcoderTag> getJob() {
        return this.job;
    }

    public List<NowcoderTag> getYear() {
        return this.year;
    }

    public void setCompany(List<PaperListConditionCompanyVo> company) {
        this.company = company;
    }

    public void setJob(List<NowcoderTag> job) {
        this.job = job;
    }

    public void setYear(List<NowcoderTag> year) {
        this.year = year;
    }
}
