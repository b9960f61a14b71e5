package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity;
import java.util.Map;

/** Route table of the "social" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$social implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "social" is this path's first segment. The company screen is found only through
    // this exact key.
    atlas.put("/social/company", RouteMeta.build(RouteType.ACTIVITY, CompanyTerminalActivity.class, "/social/company", "social", null, -1, Integer.MIN_VALUE));
  }
}
