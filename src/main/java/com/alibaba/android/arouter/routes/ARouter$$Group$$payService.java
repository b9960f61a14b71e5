package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;
import unnamed.OrderServiceImpl;
import unnamed.PayServiceImpl;

/** Route table of the "payService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$payService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two providers in one group. Each is created once, on its own first lookup, and then kept.
    atlas.put("/payService/order", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/payService/order", "payService", null, -1, Integer.MIN_VALUE));
    atlas.put("/payService/main", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/payService/main", "payService", null, -1, Integer.MIN_VALUE));
  }
}
