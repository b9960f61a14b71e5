/*
 * Puts one class-name-to-route-path entry into the caller's map, replacing any earlier path for
 * that key.
 */
package com.elvovel.app.florida.annotation.routepath;

import java.util.HashMap;

public final class RouterPathLoaderFlutter {
  public static void getConvert(HashMap<String, String> convert) {
    convert.put("com.elvovel.app.flutterbusiness.ac.ChatMessageActivity", "/flutter/message/chat");
  }
}
