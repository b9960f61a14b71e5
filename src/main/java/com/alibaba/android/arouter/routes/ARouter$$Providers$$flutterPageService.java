package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.flutter.provider.FlutterPageServiceImpl;
import java.util.Map;

/** Services of the "flutterPageService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$flutterPageService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group name equals the path's first segment, "flutterPageService". The implementation is
    // created and initialised once, on its first lookup.
    providers.put("com.elvovel.app.router.app.service.FlutterPageService", RouteMeta.build(RouteType.PROVIDER, FlutterPageServiceImpl.class, "/flutterPageService/flutterPage", "flutterPageService", null, -1, Integer.MIN_VALUE));
  }
}
