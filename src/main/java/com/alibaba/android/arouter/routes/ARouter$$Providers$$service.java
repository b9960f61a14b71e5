package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.common.route.service.DegradeServiceImpl;
import com.elvovel.app.florida.common.route.service.PathReplaceServiceImpl;
import com.elvovel.app.florida.common.route.service.PretreatmentServiceImpl;
import java.util.Map;

/** Services of the "service" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$service implements IProviderGroup {
  /**
   * These keys are ARouter's own hook interfaces. ARouter fetches them by these exact names, so
   * the keys must not change.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // DegradeService is consulted when a path has no route.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/degrade", "service", null, -1, Integer.MIN_VALUE));
    // PathReplaceService can rewrite paths before lookup.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/service/pathReplace", "service", null, -1, Integer.MIN_VALUE));
    // PretreatmentService runs before navigation and can stop it.
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/service/pretreatment", "service", null, -1, Integer.MIN_VALUE));
  }
}
