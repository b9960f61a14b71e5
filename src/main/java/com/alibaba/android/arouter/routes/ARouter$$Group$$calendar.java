/*
 * Adds one activity route that opens the calendar terminal activity at "/calendar/detail".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.cts.CtsCalendarTerminalActivity;

import java.util.Map;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter types and the defaults -1 and Integer.MIN_VALUE leave priority and extras
    // unset for this route.
    atlas.put("/calendar/detail", RouteMeta.build(RouteType.ACTIVITY, CtsCalendarTerminalActivity.class, "/calendar/detail", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
