package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.activity.common.provider.EventServiceImpl;
import java.util.Map;

/** Services of the "eventService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$eventService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path segment "eventCityService" is unrelated to the interface name. Callers looking up
    // by path must use it exactly as written.
    providers.put("com.elvovel.app.router.app.service.EventService", RouteMeta.build(RouteType.PROVIDER, EventServiceImpl.class, "/eventService/eventCityService", "eventService", null, -1, Integer.MIN_VALUE));
  }
}
