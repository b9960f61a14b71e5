/*
 * Carries a list of selected AllJobsVO entries and a toEditPage flag, both replaceable later
 * through setters.
 */
package com.elvovel.app.florida.event.profile;

import com.elvovel.app.nc_core.entity.job.AllJobsVO;

import java.util.ArrayList;

public class UpdatedJobsEvent {

    /**
     * The single constructor always overwrites this empty list, so a null argument leaves the
     * field null.
     */
    private ArrayList<AllJobsVO> selectedJobs = new ArrayList<>();
    private boolean toEditPage;

    public UpdatedJobsEvent(ArrayList<AllJobsVO> selectedJobs, boolean toEditPage) {
        // Stores the caller's list reference rather than a copy, so later changes made through
        // either side show up in both.
        this.selectedJobs = selectedJobs;
        this.toEditPage = toEditPage;
    }

    public ArrayList<AllJobsVO> getSelectedJobs() {
        return selectedJobs;
    }

    public boolean isToEditPage() {
        return toEditPage;
    }

    public void setSelectedJobs(ArrayList<AllJobsVO> jobs) {
        selectedJobs = jobs;
    }

    public void setToEditPage(boolean toEditPage) {
        this.toEditPage = toEditPage;
    }
}
