/*
 * Fills the route map with two activity routes of the "app" group, one for a collection page and
 * one for a common input screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key, stored path and group all match here, so these entries keep the same form in both
    // places, and both use the default priority and extras.
    atlas.put("/app/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionPageActivity.class, "/app/collection", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/common/input", RouteMeta.build(RouteType.ACTIVITY, CommonInputActivity.class, "/app/common/input", "app", null, -1, Integer.MIN_VALUE));
  }
}
