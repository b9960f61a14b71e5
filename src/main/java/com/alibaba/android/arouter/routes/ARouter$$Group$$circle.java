package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.discuss.CirclesActivity;
import java.util.Map;

/** Route table of the "circle" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key must equal the path argument. -1 and Integer.MIN_VALUE are the @Route defaults
    // for priority and extras.
    atlas.put("/circle/center", RouteMeta.build(RouteType.ACTIVITY, CirclesActivity.class, "/circle/center", "circle", null, -1, Integer.MIN_VALUE));
  }
}
