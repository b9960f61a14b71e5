package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.interreview.InterReviewServiceImpl;
import java.util.Map;

/** Services of the "interreview" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$interreview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the full interface name in router.interreview.service. Moving that interface to
    // another package requires changing this string too.
    providers.put("com.elvovel.app.router.interreview.service.InterReviewService", RouteMeta.build(RouteType.PROVIDER, InterReviewServiceImpl.class, "/interreview/main", "interreview", null, -1, Integer.MIN_VALUE));
  }
}
