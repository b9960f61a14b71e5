/*
 * Groups the server request paths used by the company pages as string constants. The first two
 * paths carry a {companyId} placeholder for the company's id, and the others have no path
 * parameter.
 */
package com.elvovel.app.florida.modules.company;

import org.jetbrains.annotations.NotNull;

public final class CompanyTerminalConstants {

  @NotNull
  public static final CompanyTerminalConstants INSTANCE = new CompanyTerminalConstants();

  private CompanyTerminalConstants() {
  }

  /**
   * Like the outer class, this holder exposes one INSTANCE and hides its constructor, so no other
   * copy can be made. Its strings are constants reachable without that instance.
   */
  public static final class RequestPath {

    @NotNull
    public static final RequestPath INSTANCE = new RequestPath();

    @NotNull
    public static final String PATH_EXPERIENCE_LIST =
        "/api/sparta/app/experience/info/company-v2/{companyId}";

    @NotNull
    public static final String PATH_EXPERIENCE_JOBS =
        "/api/sparta/app/experience/company/job/list/{companyId}";

    @NotNull
    public static final String PATH_COMPANY_SCHEDULE_ARRANGE =
        "/u/school-schedule/company/homepage";

    @NotNull
    public static final String PATH_EVALUATE_LIST =
        "/api/sparta/app/experience/company/evaluation/list";

    @NotNull
    public static final String PATH_EVALUATE_TAGS =
        "/api/sparta/app/experience/company/evaluation/tag";

    @NotNull
    public static final String PATH_SALARY_LIST =
        "/api/sparta/app/experience/salary-disclosure";

    //公司内推列表
    @NotNull
    public static final String PATH_INTER_REFERRAL =
            "/api/sparta/app/experience/company/referral/list";

    private RequestPath() {
    }
  }
}
