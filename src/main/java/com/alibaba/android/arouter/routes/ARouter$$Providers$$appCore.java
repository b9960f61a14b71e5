package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.GioTrackProvider;

/** Services of the "appCore" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$appCore implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the service interface name that by-type lookup matches. The path
    // "/appCore/gioTrack" serves lookup by path instead.
    providers.put("com.elvovel.app.router.app.service.GioTrackService", RouteMeta.build(RouteType.PROVIDER, GioTrackProvider.class, "/appCore/gioTrack", "appCore", null, -1, Integer.MIN_VALUE));
  }
}
