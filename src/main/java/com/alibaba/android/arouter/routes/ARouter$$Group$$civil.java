package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.ncquestionbank.essayTerminal.view.EssayTerminalActivity;
import java.util.Map;

/** Route table of the "civil" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$civil implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is loaded on the first lookup of any of its paths. null means the target maps no
    // @Autowired fields.
    atlas.put("/civil/servant/index", RouteMeta.build(RouteType.ACTIVITY, EssayTerminalActivity.class, "/civil/servant/index", "civil", null, -1, Integer.MIN_VALUE));
  }
}
