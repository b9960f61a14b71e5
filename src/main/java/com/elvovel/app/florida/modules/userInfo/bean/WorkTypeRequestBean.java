/*
 * Immutable form-post request holding a year and a month as strings, both required and fixed at
 * construction.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@PostByForm(
    path = "/completeness/judge-user-work-type"
)
public final class WorkTypeRequestBean extends RequestBaseBean {
    @NonNull
    private final String year;

    @NonNull
    private final String month;

    public WorkTypeRequestBean(@NonNull  String year, @NonNull  String month) {
        super(null,0,null,0,null,null,null,null,255,null);
        // Both checks run before either field is set, so a null year fails before month is
        // touched. The values are never parsed, so any text, including an empty string, is
        // accepted.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        this.year = year;
        this.month = month;
    }

    /**
     * 获取变量 month 的值。
     *
     * @return 变量 month 的值。
     */

    @NonNull
    public final String getMonth() {
        return this.month;
    }

    /**
     * 获取变量 year 的值。
     *
     * @return 变量 year 的值。
     */

    @NonNull
    public final String getYear() {
        return this.year;
    }
}
