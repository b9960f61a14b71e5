package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nc_nowpick_c.hybridSpeed.NCJobSpeedActivity;
import com.elvovel.app.nc_nowpick_c.quickLink.JobQuickLinkActivity;
import java.util.Map;

/** Route table of the "nowpickC" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$nowpickC implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A path may have more than two segments. Only the first segment names the group.
    atlas.put("/nowpickC/job/detail", RouteMeta.build(RouteType.ACTIVITY, NCJobSpeedActivity.class, "/nowpickC/job/detail", "nowpickC", null, -1, Integer.MIN_VALUE));
    atlas.put("/nowpickC/job/quickLink", RouteMeta.build(RouteType.ACTIVITY, JobQuickLinkActivity.class, "/nowpickC/job/quickLink", "nowpickC", null, -1, Integer.MIN_VALUE));
  }
}
