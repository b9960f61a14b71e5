package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.activity.common.provider.HybridPageServiceImpl;
import java.util.Map;

/** Services of the "hybridPageService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$hybridPageService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The provider instance is cached after the first lookup, so HybridPageServiceImpl state
    // persists across callers for the rest of the process.
    providers.put("com.elvovel.app.router.app.service.HybridPageService", RouteMeta.build(RouteType.PROVIDER, HybridPageServiceImpl.class, "/hybridPageService/hybridPage", "hybridPageService", null, -1, Integer.MIN_VALUE));
  }
}
