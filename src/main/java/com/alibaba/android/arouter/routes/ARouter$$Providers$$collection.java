package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.CollectionProvider;

/** Services of the "collection" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$collection implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // By-type lookup of CollectionService returns this provider. By-path lookup uses
    // "/collection/provider" in the "collection" group.
    providers.put("com.elvovel.app.router.collection.service.CollectionService", RouteMeta.build(RouteType.PROVIDER, CollectionProvider.class, "/collection/provider", "collection", null, -1, Integer.MIN_VALUE));
  }
}
