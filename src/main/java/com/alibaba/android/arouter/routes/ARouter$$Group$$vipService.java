package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.vip.VIPServiceImpl;
import java.util.Map;

/** Route table of the "vipService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$vipService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER route: VIPServiceImpl is built once on first lookup, and later calls get the cached
    // instance.
    atlas.put("/vipService/main", RouteMeta.build(RouteType.PROVIDER, VIPServiceImpl.class, "/vipService/main", "vipService", null, -1, Integer.MIN_VALUE));
  }
}
