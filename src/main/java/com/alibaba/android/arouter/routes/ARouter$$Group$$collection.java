/*
 * Registers one provider route, "/collection/provider", backed by CollectionProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.CollectionProvider;

public class ARouter$$Group$$collection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key differs from "/appService/collection", so both collection providers can sit in one
    // map without either one overwriting the other.
    atlas.put("/collection/provider", RouteMeta.build(RouteType.PROVIDER, CollectionProvider.class, "/collection/provider", "collection", null, -1, Integer.MIN_VALUE));
  }
}
