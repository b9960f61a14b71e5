/*
 * Holds the name of the company currently in view as process-wide static state. It also defines
 * fixed ids for two special job-progress tabs.
 */
package com.elvovel.app.florida.modules.company;

import org.jetbrains.annotations.NotNull;

public final class CompanyUtil {

  @NotNull
  public static final CompanyUtil INSTANCE = new CompanyUtil();

  @NotNull
  public static final String COMPANY_BUSSINESSINFO_FEEDBACK_EMAIL = "verify@support.example";

  /**
   * Starts empty. It is public and static, so a write through setCurCompanyName or a direct
   * assignment is seen by every reader.
   */
  @NotNull
  public static String curCompanyName = "";

  @NotNull
  public final String getCurCompanyName() {
    return curCompanyName;
  }

  public final void setCurCompanyName(@NotNull String name) {
    curCompanyName = name;
  }

  private CompanyUtil() {
  }

  public enum CompanyJobProgressSpecialTab {
    /**
     * DISCUSSV1 carries id -1 and TIMELINE carries 0, both read through getTabId.
     */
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
