package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.interreview.view.InterReviewDetailActivity;
import com.elvovel.app.florida.modules.interreview.view.InterReviewHomeActivity;
import com.elvovel.app.interreview.view.InterReviewRecordingActivity;
import com.elvovel.app.interreview.InterReviewServiceImpl;
import java.util.Map;

/** Route table of the "interreview" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$interreview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A mixed group: three ACTIVITY routes and one PROVIDER, all registered when the group first
    // loads.
    atlas.put("/interreview/detail", RouteMeta.build(RouteType.ACTIVITY, InterReviewDetailActivity.class, "/interreview/detail", "interreview", null, -1, Integer.MIN_VALUE));
    atlas.put("/interreview/home", RouteMeta.build(RouteType.ACTIVITY, InterReviewHomeActivity.class, "/interreview/home", "interreview", null, -1, Integer.MIN_VALUE));
    atlas.put("/interreview/recording", RouteMeta.build(RouteType.ACTIVITY, InterReviewRecordingActivity.class, "/interreview/recording", "interreview", null, -1, Integer.MIN_VALUE));
    // The provider is created once on first lookup and kept for later lookups, unlike the
    // activities above.
    atlas.put("/interreview/main", RouteMeta.build(RouteType.PROVIDER, InterReviewServiceImpl.class, "/interreview/main", "interreview", null, -1, Integer.MIN_VALUE));
  }
}
