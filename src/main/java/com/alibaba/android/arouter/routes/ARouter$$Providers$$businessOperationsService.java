package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.BusinessOperationsServiceProvider;

/** Services of the "businessOperationsService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$businessOperationsService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The interface lives in router.businessOperations.service, not router.app.service. The key
    // must keep that full package for by-type lookup to find it.
    providers.put("com.elvovel.app.router.businessOperations.service.BusinessOperationsService", RouteMeta.build(RouteType.PROVIDER, BusinessOperationsServiceProvider.class, "/businessOperationsService/main", "businessOperationsService", null, -1, Integer.MIN_VALUE));
  }
}
