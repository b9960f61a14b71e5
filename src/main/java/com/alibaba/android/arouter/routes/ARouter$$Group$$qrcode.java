package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.qrcode.view.NKCaptureCodeActivity;
import java.util.Map;

/** Route table of the "qrcode" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$qrcode implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY route: navigation starts NKCaptureCodeActivity. The null params means no @Autowired
    // field types are recorded for its intent extras.
    atlas.put("/qrcode/scan", RouteMeta.build(RouteType.ACTIVITY, NKCaptureCodeActivity.class, "/qrcode/scan", "qrcode", null, -1, Integer.MIN_VALUE));
  }
}
