/*
 * Registers one provider route under "/appCore/gioTrack", which resolves to GioTrackProvider
 * instead of an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.GioTrackProvider;

public class ARouter$$Group$$appCore implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "appCore" in mixed case, while the group stored in RouteMeta is "appcore".
    atlas.put("/appCore/gioTrack", RouteMeta.build(RouteType.PROVIDER, GioTrackProvider.class, "/appcore/giotrack", "appcore", null, -1, Integer.MIN_VALUE));
  }
}
