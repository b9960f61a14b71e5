/*
 * A GET request bean for the special-activity job list. It holds the activity id, city, career job
 * id, order type, recruit type and paging values that the annotated path sends. The Kotlin-style
 * constructors fill in defaults, and then the plain getters and setters let callers change each
 * field before the request is built.
 */
package com.elvovel.app.florida.modules.jobV2.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Get(path = "/nccommon/activity/v2/special-activity/job/list")
public final class SpecialPerformanceJobsReq extends RequestBaseBean {

    private int activityId;

    /**
     * Never null, because both the constructor and setCity reject null.
     */
    @NonNull
    private String city;

    private int careerJobId;

    private int orderType;

    private int recruitType;

    private int page;

    private int pageSize;

    public SpecialPerformanceJobsReq() {
        // Mask 127 sets all seven low bits, so every field gets its default: activityId 0, city
        // "", careerJobId 0, orderType 1, recruitType -1, page 1 and pageSize 10.
        this(0, null, 0, 0, 0, 0, 0, 127, null);
    }

    public final int getActivityId() {
        return this.activityId;
    }

    public final int getCareerJobId() {
        return this.careerJobId;
    }

    @NonNull
    public final String getCity() {
        return this.city;
    }

    public final int getOrderType() {
        return this.orderType;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getRecruitType() {
        return this.recruitType;
    }

    public final void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public final void setCareerJobId(int careerJobId) {
        this.careerJobId = careerJobId;
    }

    public final void setCity(@NonNull String city) {
        // A null argument throws here, before the field is touched.
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setRecruitType(int recruitType) {
        this.recruitType = recruitType;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter
    public SpecialPerformanceJobsReq(int activityId, String city, int careerJobId, int orderType, int recruitType, int page, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 (32 + 64) keeps the caller's first five arguments but forces page to 1
        // and pageSize to 10. A bit that is set ignores the passed value even when it is not zero.
        this((mask & 1) != 0 ? 0 : activityId, (mask & 2) != 0 ? "" : city, (mask & 4) != 0 ? 0 : careerJobId, (mask & 8) != 0 ? 1 : orderType, (mask & 16) != 0 ? -1 : recruitType, (mask & 32) != 0 ? 1 : page, (mask & 64) != 0 ? 10 : pageSize);
    }

    public SpecialPerformanceJobsReq(int activityId, @NonNull String city, int careerJobId, int orderType, int recruitType, int page, int pageSize) {
        // The base class gets its own all-defaults mask, 255, so none of its fields are set from
        // this request.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        Intrinsics.checkNotNullParameter(city, "city");
        this.activityId = activityId;
        this.city = city;
        this.careerJobId = careerJobId;
        this.orderType = orderType;
        this.recruitType = recruitType;
        this.page = page;
        this.pageSize = pageSize;
    }
}
