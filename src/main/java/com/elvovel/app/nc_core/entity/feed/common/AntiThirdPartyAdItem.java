/*
 * Declares no members; implementers are distinguished by this type alone.
 */
package com.elvovel.app.nc_core.entity.feed.common;

public interface AntiThirdPartyAdItem {
}
