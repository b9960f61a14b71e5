package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nc_nowpick_c.NowpickCMainServiceImpl;
import java.util.Map;

/** Route table of the "npcService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$npcService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER route: one instance is created on first lookup and returned to all later ones.
    atlas.put("/npcService/main", RouteMeta.build(RouteType.PROVIDER, NowpickCMainServiceImpl.class, "/npcService/main", "npcService", null, -1, Integer.MIN_VALUE));
  }
}
