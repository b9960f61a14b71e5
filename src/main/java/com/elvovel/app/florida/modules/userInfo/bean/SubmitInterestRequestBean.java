/*
 * Immutable form-post request with two int codes and a required careerJob string, all fixed at
 * construction and exposed through getters.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@PostByForm(
    path = "/profile/submit-interest"
)
public final class SubmitInterestRequestBean extends RequestBaseBean {

    private final int userType;

    private final int workStatusDetail;

    @NonNull
    private final String careerJob;

    public SubmitInterestRequestBean(int userType, int workStatusDetail, @NonNull  String careerJob) {
        super(null,0,null,0,null,null,null,null,255,null);
        // Throws before any field is set when careerJob is null, so no half-built bean exists. The
        // two int parameters are primitives and need no check, and an empty string still passes.
        Intrinsics.checkNotNullParameter(careerJob, "careerJob");
        this.userType = userType;
        this.workStatusDetail = workStatusDetail;
        this.careerJob = careerJob;
    }


    @NonNull
    public final String getCareerJob() {
        return this.careerJob;
    }


    public final int getUserType() {
        return this.userType;
    }


    public final int getWorkStatusDetail() {
        return this.workStatusDetail;
    }
}
