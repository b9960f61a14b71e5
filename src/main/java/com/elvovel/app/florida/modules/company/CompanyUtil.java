package com.elvovel.app.florida.modules.company;

import unnamed.NonNull2;

public final class CompanyUtil {

  @NonNull2
  public static final CompanyUtil INSTANCE = new CompanyUtil();

  @NonNull2
  public static final String COMPANY_BUSSINESSINFO_FEEDBACK_EMAIL = "verify@support.example";

  /**
   * Static, so one value is shared by every user of the class. It starts as "" and the last set
   * wins.
   */
  @NonNull2
  private static String curCompanyName = "";

  @NonNull2
  public final String getCurCompanyName() {
    return curCompanyName;
  }

  public final void setCurCompanyName(@NonNull2 String name) {
    curCompanyName = name;
  }

  private CompanyUtil() {
  }

  public enum CompanyJobProgressSpecialTab {
    DISCUSSV1(-1), TIMELINE(0);

    private final int tabId;

    CompanyJobProgressSpecialTab(int tabId) {
      this.tabId = tabId;
    }

    public final int getTabId() {
      return tabId;
    }
  }
}
