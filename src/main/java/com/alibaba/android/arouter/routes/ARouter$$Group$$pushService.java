package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.push.RecordAlinkCacheServiceImpl;
import java.util.Map;
import unnamed.PushServiceImpl;

/** Route table of the "pushService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$pushService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the group "pushService", so this whole table is loaded the first time
    // either path is requested. Lookups match the exact path string.
    atlas.put("/pushService/push", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/pushService/push", "pushService", null, -1, Integer.MIN_VALUE));
    atlas.put("/pushService/recordAlink", RouteMeta.build(RouteType.PROVIDER, RecordAlinkCacheServiceImpl.class, "/pushService/recordAlink", "pushService", null, -1, Integer.MIN_VALUE));
  }
}
