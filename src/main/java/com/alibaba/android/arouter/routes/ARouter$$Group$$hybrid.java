package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import java.util.Map;

/** Route table of the "hybrid" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$hybrid implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path key and the path argument must change together, or lookups of the new path find
    // nothing.
    atlas.put("/hybrid/page", RouteMeta.build(RouteType.ACTIVITY, HybridBaseActivity.class, "/hybrid/page", "hybrid", null, -1, Integer.MIN_VALUE));
  }
}
