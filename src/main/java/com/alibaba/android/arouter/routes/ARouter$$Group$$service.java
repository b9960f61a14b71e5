package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.common.route.service.DegradeServiceImpl;
import com.elvovel.app.florida.common.route.service.PathReplaceServiceImpl;
import com.elvovel.app.florida.common.route.service.PretreatmentServiceImpl;
import java.util.Map;

/** Route table of the "service" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$service implements IRouteGroup {
  /**
   * Three provider routes. Each implementation is created lazily and initialised once, on its
   * first lookup by path or by type.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are the exact path strings, so renaming a path here without renaming its callers makes
    // their lookups fail.
    atlas.put("/service/degrade", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/pathReplace", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/service/pathReplace", "service", null, -1, Integer.MIN_VALUE));
    atlas.put("/service/pretreatment", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/service/pretreatment", "service", null, -1, Integer.MIN_VALUE));
  }
}
