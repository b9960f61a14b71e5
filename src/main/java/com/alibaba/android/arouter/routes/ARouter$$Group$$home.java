package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import java.util.Map;

/** Route table of the "home" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY routes are started through an intent, so the target must be declared in the
    // manifest.
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainV2Activity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
  }
}
