package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Names the route table of the "npcService" group, as arouter-compiler writes it. */
public class ARouter$$Root$$npcService implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Resolves "/npcService/main" by path. Fetching NowpickCMainService by class goes through the
    // providers map instead.
    routes.put("npcService", ARouter$$Group$$npcService.class);
  }
}
