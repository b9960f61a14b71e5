/*
 * Pairs a RecommendJob with a default resume id and name. Unlike RecommendJob, this class does not
 * implement Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
package com.elvovel.app.florida.models.beans.recommend;

public class RecommendJobVo {
    /**
     * The id and name are set separately; nothing ties them to each other or to recommendJob's own
     * Resume.
     */
    private long defaultResumeId;
    private String defaultResumeName;
    private RecommendJob recommendJob;

    public long getDefaultResumeId() {
        return defaultResumeId;
    }

    public String getDefaultResumeName() {
        return defaultResumeName;
    }

    public RecommendJob getRecommendJob() {
        return recommendJob;
    }

    public void setDefaultResumeId(long defaultResumeId) {
        this.defaultResumeId = defaultResumeId;
    }

    public void setDefaultResumeName(String defaultResumeName) {
        this.defaultResumeName = defaultResumeName;
    }

    public void setRecommendJob(RecommendJob recommendJob) {
        this.recommendJob = recommendJob;
    }
}
