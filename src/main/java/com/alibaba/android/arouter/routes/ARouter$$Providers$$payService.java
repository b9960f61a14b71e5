package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.OrderServiceImpl;
import unnamed.PayServiceImpl;

/** Services of the "payService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$payService implements IProviderGroup {
  /**
   * Each interface gets its own key. Both routes share the group "payService", which is also their
   * first path segment.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.elvovel.app.router.pay.service.OrderService", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/payService/order", "payService", null, -1, Integer.MIN_VALUE));
    // Paths are free-form after the group segment. Here "/payService/main" pairs with PayService,
    // not with a "Main" type.
    providers.put("com.elvovel.app.router.pay.service.PayService", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/payService/main", "payService", null, -1, Integer.MIN_VALUE));
  }
}
