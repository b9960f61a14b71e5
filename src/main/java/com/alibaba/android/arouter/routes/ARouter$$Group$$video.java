package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.modules.question.video.VideoPlayerActivity;
import java.util.Map;

/** Route table of the "video" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY route. The null params means no @Autowired types are stored for the player's intent
    // extras.
    atlas.put("/video/player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/video/player", "video", null, -1, Integer.MIN_VALUE));
  }
}
