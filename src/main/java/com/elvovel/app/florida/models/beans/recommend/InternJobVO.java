/*
 * Wraps a page of InternJob results with total counts, so it can be serialized along with the jobs
 * it holds.
 */
package com.elvovel.app.florida.models.beans.recommend;

import java.io.Serializable;
import java.util.List;

public class InternJobVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<InternJob> jobs;
    /**
     * totalCount and totalPage are stored independently; neither is computed from the other or
     * from the size of jobs.
     */
    private int totalCount;
    private int totalPage;

    public List<InternJob> getJobs() {
        return jobs;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setJobs(List<InternJob> jobs) {
        this.jobs = jobs;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
