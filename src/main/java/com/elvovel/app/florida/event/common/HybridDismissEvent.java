/*
 * Carries no data. Its type alone is the message, since it has no fields or methods.
 */
package com.elvovel.app.florida.event.common;

public class HybridDismissEvent {

}
