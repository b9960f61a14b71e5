/*
 * Serializable home-feed payload that groups two AdvertiseVo lists, one InternJobVO and a list of
 * the MiddleAdvertise entries defined below. Lists are stored by reference, so null stays null and
 * later changes the caller makes to a list show through the getters.
 */
package com.elvovel.app.florida.models.beans.home;

import com.elvovel.app.florida.models.beans.recommend.InternJobVO;

import java.io.Serializable;
import java.util.List;

public class RecommendHomeVO implements Serializable {


    /**
     * Set to 2 rather than the 1 used by sibling beans; a serialized stream must carry this same
     * value or deserialization fails.
     */
    private static final long serialVersionUID=2L;

    private List<AdvertiseVo> advertises;
    private List<AdvertiseVo> campusRecruitmentListV2;
    private InternJobVO internJobs;
    private List<MiddleAdvertise> middleAdvertises;

    public List<AdvertiseVo> getAdvertises() {
        return advertises;
    }

    public List<AdvertiseVo> getCampusRecruitmentListV2() {
        return campusRecruitmentListV2;
    }

    public InternJobVO getInternJobs() {
        return internJobs;
    }

    public List<MiddleAdvertise> getMiddleAdvertises() {
        return middleAdvertises;
    }

    public void setAdvertises(List<AdvertiseVo> advertises) {
        this.advertises = advertises;
    }

    public void setCampusRecruitmentListV2(List<AdvertiseVo> campusRecruitmentListV2) {
        this.campusRecruitmentListV2 = campusRecruitmentListV2;
    }

    public void setInternJobs(InternJobVO internJobs) {
        this.internJobs = internJobs;
    }

    public void setMiddleAdvertises(List<MiddleAdvertise> middleAdvertises) {
        this.middleAdvertises = middleAdvertises;
    }

    /**
     * Static nested, so it serializes without an enclosing RecommendHomeVO. It declares no
     * serialVersionUID, so the runtime derives one from the class shape and any change to its
     * fields alters that value.
     */
    public static class MiddleAdvertise implements Serializable{
        /**
         * All three fields start as empty strings, so a new entry returns "" rather than null
         * unless a setter is later given null.
         */
        private String image = "";
        private String url = "";
        private String title = "";

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
