package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.common.provider.EventServiceImpl;
import java.util.Map;

/** Route table of the "eventService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$eventService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER route: ARouter creates the instance once, calls init, and returns the same instance
    // to later lookups.
    atlas.put("/eventService/eventCityService", RouteMeta.build(RouteType.PROVIDER, EventServiceImpl.class, "/eventService/eventCityService", "eventService", null, -1, Integer.MIN_VALUE));
  }
}
