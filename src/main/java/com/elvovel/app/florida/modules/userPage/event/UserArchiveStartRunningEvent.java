/*
 * Empty marker class with no fields or methods, so its type alone carries any meaning.
 */
package com.elvovel.app.florida.modules.userPage.event;

public final class UserArchiveStartRunningEvent {
}
