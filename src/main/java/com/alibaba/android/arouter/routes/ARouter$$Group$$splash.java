package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.ad.platform.first_party.view.SplashAdV2Activity;
import java.util.Map;

/** Route table of the "splash" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY route with priority -1 and extras Integer.MIN_VALUE, the values the @Route
    // annotation leaves when they are not set.
    atlas.put("/splash/ads", RouteMeta.build(RouteType.ACTIVITY, SplashAdV2Activity.class, "/splash/ads", "splash", null, -1, Integer.MIN_VALUE));
  }
}
