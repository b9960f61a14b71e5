package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.common.provider.HybridPageServiceImpl;
import java.util.Map;

/** Route table of the "hybridPageService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$hybridPageService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // One instance is created on the first lookup of this path and reused for every later lookup.
    atlas.put("/hybridPageService/hybridPage", RouteMeta.build(RouteType.PROVIDER, HybridPageServiceImpl.class, "/hybridPageService/hybridPage", "hybridPageService", null, -1, Integer.MIN_VALUE));
  }
}
