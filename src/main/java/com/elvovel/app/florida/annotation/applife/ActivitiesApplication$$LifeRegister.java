/*
 * Adds one fully qualified class name to the caller's set, where a HashSet keeps repeated
 * additions single.
 */
package com.elvovel.app.florida.annotation.applife;

import java.util.HashSet;

public final class ActivitiesApplication$$LifeRegister {
  public static void getAllPath(HashSet<String> set) {
    set.add("com.elvovel.app.activities.ActivitiesApplication");
  }
}
