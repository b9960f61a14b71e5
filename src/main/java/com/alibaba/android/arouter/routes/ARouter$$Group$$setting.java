package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.activity.profile.MyBlackListActivity;
import com.elvovel.app.florida.activity.settings.AboutNKActivity;
import com.elvovel.app.florida.activity.settings.ChangePwdActivity;
import com.elvovel.app.florida.activity.settings.PermissionsSettingActivity;
import com.elvovel.app.florida.activity.settings.SettingsActivity;
import com.elvovel.app.florida.activity.settings.SubscribeSettingActivity;
import com.elvovel.app.florida.activity.settings.UpdateIntelliQuestionActivity;
import com.elvovel.app.florida.modules.userInfo.UserInfoActivity;
import java.util.Map;

/** Route table of the "setting" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * Eight activity routes, all under "/setting/". The keys are distinct, so map order does not
   * matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A route's class may live outside the settings package. The group comes from the path's first
    // segment, not from where the class lives.
    atlas.put("/setting/black", RouteMeta.build(RouteType.ACTIVITY, MyBlackListActivity.class, "/setting/black", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/about", RouteMeta.build(RouteType.ACTIVITY, AboutNKActivity.class, "/setting/about", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/password", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/setting/password", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/permission", RouteMeta.build(RouteType.ACTIVITY, PermissionsSettingActivity.class, "/setting/permission", "setting", null, -1, Integer.MIN_VALUE));
    // This is separate from "/settingV2/index", which belongs to a different group with its own
    // table, so both entries exist at once.
    atlas.put("/setting/index", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/setting/index", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/notify", RouteMeta.build(RouteType.ACTIVITY, SubscribeSettingActivity.class, "/setting/notify", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/question", RouteMeta.build(RouteType.ACTIVITY, UpdateIntelliQuestionActivity.class, "/setting/question", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/user", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/setting/user", "setting", null, -1, Integer.MIN_VALUE));
  }
}
