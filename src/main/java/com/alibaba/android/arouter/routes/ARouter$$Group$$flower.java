/*
 * Registers one activity route, "/flower/list", that opens FlowersListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.message.flowers.FlowersListActivity;

import java.util.Map;

public class ARouter$$Group$$flower implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key uses the singular "flower" while the class is FlowersListActivity, and because Map
    // keys match exactly, a caller must use "/flower/list" as written.
    atlas.put("/flower/list", RouteMeta.build(RouteType.ACTIVITY, FlowersListActivity.class, "/flower/list", "flower", null, -1, Integer.MIN_VALUE));
  }
}
