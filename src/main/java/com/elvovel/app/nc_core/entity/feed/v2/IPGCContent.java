/*
 * Declares an empty interface that types can implement as a common marker.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

public interface IPGCContent {
}
