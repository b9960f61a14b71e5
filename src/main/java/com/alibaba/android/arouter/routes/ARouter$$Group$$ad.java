/*
 * Registers one activity route for the fake splash ad screen under the "ad" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.ad.splash.FakeSplashAdActivity;

import java.util.Map;

public class ARouter$$Group$$ad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry with the same key, so another group that puts this path
    // into the same map would overwrite it.
    atlas.put("/ad/fake_splash_ad", RouteMeta.build(RouteType.ACTIVITY, FakeSplashAdActivity.class, "/ad/fake_splash_ad", "ad", null, -1, Integer.MIN_VALUE));
  }
}
