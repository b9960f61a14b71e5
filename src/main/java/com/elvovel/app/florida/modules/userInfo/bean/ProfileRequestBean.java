/*
 * Immutable form-post request carrying up to nine optional profile fields, any of which may be
 * null. The nine-argument constructor stores its arguments directly. The masked constructor nulls
 * chosen arguments before delegating, and the no-argument constructor uses it to build an instance
 * with every field null. Getters only read the fields back.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

@PostByForm(
    path = "/completeness/complete-profile-v2"
)
public final class ProfileRequestBean extends RequestBaseBean {

    @Nullable
    private final Integer type;

    @Nullable
    private final String school;

    @Nullable
    private final String schoolMajor;

    @Nullable
    private final Integer schoolMajorId;

    @Nullable
    private final String eduLevel;

    @Nullable
    private final String careerJob;

    @Nullable
    private final Integer workTime;

    @Nullable
    private final Integer workStatusDetail;

    @Nullable
    private final String city;

    public ProfileRequestBean() {
        // Mask 511 is 1+2+4+…+256, which covers all nine low bits, so every argument is forced to
        // null whatever is passed.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @Nullable
    public final String getCareerJob() {
        return this.careerJob;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getEduLevel() {
        return this.eduLevel;
    }

    @Nullable
    public final String getSchool() {
        return this.school;
    }

    @Nullable
    public final String getSchoolMajor() {
        return this.schoolMajor;
    }


    @Nullable
    public final Integer getSchoolMajorId() {
        return this.schoolMajorId;
    }


    @Nullable
    public final Integer getType() {
        return this.type;
    }


    @Nullable
    public final Integer getWorkStatusDetail() {
        return this.workStatusDetail;
    }


    @Nullable
    public final Integer getWorkTime() {
        return this.workTime;
    }

    /**
     * Bit values of mask run from 1 for type and 2 for college up to 256 for city, and each set
     * bit replaces that argument with null. For example, mask 3 nulls type and college and keeps
     * the other seven arguments. The marker parameter is never read and only separates this
     * signature.
     */
    public ProfileRequestBean(Integer type, String college, String major, Integer majorId, String eduLevel, String careerJob, Integer workTime, Integer workTypeDetail, String city, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : college, (mask & 4) != 0 ? null : major, (mask & 8) != 0 ? null : majorId, (mask & 16) != 0 ? null : eduLevel, (mask & 32) != 0 ? null : careerJob, (mask & 64) != 0 ? null : workTime, (mask & 128) != 0 ? null : workTypeDetail, (mask & 256) != 0 ? null : city);
    }

    /**
     * Stores each argument unchanged, with no validation. Parameter college lands in school, major
     * in schoolMajor, majorId in schoolMajorId and workTypeDetail in workStatusDetail.
     */
    public ProfileRequestBean(@Nullable  Integer type, @Nullable  String college, @Nullable  String major, @Nullable  Integer majorId, @Nullable  String eduLevel, @Nullable  String careerJob, @Nullable  Integer workTime, @Nullable  Integer workTypeDetail, @Nullable  String city) {
        super(null,0,null,0,null,null,null,null,255,null);
        this.type = type;
        this.school = college;
        this.schoolMajor = major;
        this.schoolMajorId = majorId;
        this.eduLevel = eduLevel;
        this.careerJob = careerJob;
        this.workTime = workTime;
        this.workStatusDetail = workTypeDetail;
        this.city = city;
    }
}
