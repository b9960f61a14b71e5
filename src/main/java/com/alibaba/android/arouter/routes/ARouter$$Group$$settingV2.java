package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.setting.settingpage.SettingActivity;
import java.util.Map;

/** Route table of the "settingV2" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$settingV2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "settingV2" is matched case-sensitively against the path's first segment, so the
    // capital V must stay the same in both.
    atlas.put("/settingV2/index", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/settingV2/index", "settingV2", null, -1, Integer.MIN_VALUE));
  }
}
