/*
 * Registers one provider route, "/flutterPageService/flutterPage", that resolves to
 * FlutterPageServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.flutter.provider.FlutterPageServiceImpl;

import java.util.Map;

public class ARouter$$Group$$flutterPageService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route sits in its own group, apart from "/appProvider/flutter" and from the "flutter"
    // activity group, so each of them has a distinct key in the map.
    atlas.put("/flutterPageService/flutterPage", RouteMeta.build(RouteType.PROVIDER, FlutterPageServiceImpl.class, "/flutterpageservice/flutterpage", "flutterpageservice", null, -1, Integer.MIN_VALUE));
  }
}
