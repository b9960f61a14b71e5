package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.nc_nowpick_c.NowpickCMainServiceImpl;
import java.util.Map;

/** Services of the "npcService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$npcService implements IProviderGroup {
  /**
   * If the map already holds this interface name, put replaces that entry, so the last group
   * loaded wins.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path's first segment, "npcService", must equal the group argument, or path lookups
    // search the wrong group.
    providers.put("com.elvovel.app.router.nowpick_c.page.NowpickCMainService", RouteMeta.build(RouteType.PROVIDER, NowpickCMainServiceImpl.class, "/npcService/main", "npcService", null, -1, Integer.MIN_VALUE));
  }
}
