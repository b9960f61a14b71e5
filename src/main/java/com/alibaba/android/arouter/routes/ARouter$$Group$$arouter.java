package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.AutowiredServiceProvider;
import unnamed.InterceptorServiceProvider;

/**
 * Route table for the router's own "arouter" group. It supplies the autowired and interceptor
 * services that the router looks up by these exact paths.
 */
public class ARouter$$Group$$arouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These paths are already all lower case, so the key and the stored path are identical.
    atlas.put("/arouter/service/autowired", RouteMeta.build(RouteType.PROVIDER, AutowiredServiceProvider.class, "/arouter/service/autowired", "arouter", null, -1, Integer.MIN_VALUE));
    atlas.put("/arouter/service/interceptor", RouteMeta.build(RouteType.PROVIDER, InterceptorServiceProvider.class, "/arouter/service/interceptor", "arouter", null, -1, Integer.MIN_VALUE));
  }
}
