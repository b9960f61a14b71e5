/*
 * Registers one provider route that resolves "/businessOperationsService/main" to
 * BusinessOperationsServiceProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.BusinessOperationsServiceProvider;

public class ARouter$$Group$$businessOperationsService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the stored path and the group are lower-cased to "businessoperationsservice", while the
    // map key that the put uses keeps the camel-case form.
    atlas.put("/businessOperationsService/main", RouteMeta.build(RouteType.PROVIDER, BusinessOperationsServiceProvider.class, "/businessoperationsservice/main", "businessoperationsservice", null, -1, Integer.MIN_VALUE));
  }
}
