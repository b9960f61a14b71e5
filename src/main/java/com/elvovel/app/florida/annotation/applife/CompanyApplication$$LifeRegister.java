/*
 * Adds a single fully qualified class name to the caller's set, where HashSet drops repeats.
 */
package com.elvovel.app.florida.annotation.applife;

import java.util.HashSet;

public final class CompanyApplication$$LifeRegister {
  public static void getAllPath(HashSet<String> set) {
    set.add("com.elvovel.app.company.home_company.CompanyApplication");
  }
}
