package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;
import unnamed.LoginServiceImpl;

/** Route table of the "loginProvider" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$loginProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER route: the instance is built and initialised once, then the same instance serves
    // every later lookup.
    atlas.put("/loginProvider/login", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/loginProvider/login", "loginProvider", null, -1, Integer.MIN_VALUE));
  }
}
