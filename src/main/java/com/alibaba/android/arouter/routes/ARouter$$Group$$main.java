package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity;
import java.util.Map;

/** Route table of the "main" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must equal the path argument. -1 and Integer.MIN_VALUE are the default priority and
    // extras.
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, BigSearchV2Activity.class, "/main/search", "main", null, -1, Integer.MIN_VALUE));
  }
}
