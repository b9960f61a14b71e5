/*
 * An event type with no fields, so it carries no data.
 */
package com.elvovel.app.florida.modules.homePageV3.event;

public final class HomePageLiveFloatUpdateEvent {
}
