/*
 * Carries no data; any instance is as good as another.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussTerminalClickEvent {

  public DiscussTerminalClickEvent() {
  }
}
