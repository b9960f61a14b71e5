/*
 * Adds one fully qualified class name to the caller's set; HashSet ignores repeats.
 */
package com.elvovel.app.florida.annotation.applife;

import java.util.HashSet;

public final class FeedApplication$$LifeRegister {
  public static void getAllPath(HashSet<String> set) {
    set.add("com.elvovel.app.nc_feed.FeedApplication");
  }
}
