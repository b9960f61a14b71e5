/*
 * Registers one activity route, "/company/and/job", for CompanyAndJobActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.companyJob.CompanyAndJobActivity;

import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has three segments, but only the first one, "company", is used as the group, and
    // the later segments stay part of the route name.
    atlas.put("/company/and/job", RouteMeta.build(RouteType.ACTIVITY, CompanyAndJobActivity.class, "/company/and/job", "company", null, -1, Integer.MIN_VALUE));
  }
}
