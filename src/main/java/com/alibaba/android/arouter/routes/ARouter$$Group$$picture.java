package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.common.provider.PictureServiceImpl;
import java.util.Map;

/** Route table of the "picture" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$picture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER route: ARouter creates PictureServiceImpl once, calls its init, and returns that
    // same instance for later lookups of this path.
    atlas.put("/picture/selector", RouteMeta.build(RouteType.PROVIDER, PictureServiceImpl.class, "/picture/selector", "picture", null, -1, Integer.MIN_VALUE));
  }
}
