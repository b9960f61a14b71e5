package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nc_login.bindSocialAccount.SocialAccountActivity;
import com.elvovel.app.nc_login.rebindPhone.view.ApplyRebindPhoneActivity;
import com.elvovel.app.nc_login.rebindPhone.view.RebindPhoneActivity;
import com.elvovel.app.nc_login.updateemail.view.UpdateEmailActivity;
import com.elvovel.app.nc_login.updatepassword.view.UpdatePasswordActivity;
import java.util.Map;

/** Route table of the "nclogin" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$nclogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five account pages in one group, registered together on the first lookup of any of them.
    atlas.put("/nclogin/bindAccount", RouteMeta.build(RouteType.ACTIVITY, SocialAccountActivity.class, "/nclogin/bindAccount", "nclogin", null, -1, Integer.MIN_VALUE));
    atlas.put("/nclogin/applyRebindPhone", RouteMeta.build(RouteType.ACTIVITY, ApplyRebindPhoneActivity.class, "/nclogin/applyRebindPhone", "nclogin", null, -1, Integer.MIN_VALUE));
    atlas.put("/nclogin/rebindPhone", RouteMeta.build(RouteType.ACTIVITY, RebindPhoneActivity.class, "/nclogin/rebindPhone", "nclogin", null, -1, Integer.MIN_VALUE));
    atlas.put("/nclogin/changeEmail", RouteMeta.build(RouteType.ACTIVITY, UpdateEmailActivity.class, "/nclogin/changeEmail", "nclogin", null, -1, Integer.MIN_VALUE));
    // put replaces a key that is already present, so each path must stay unique within the group.
    atlas.put("/nclogin/changePassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/nclogin/changePassword", "nclogin", null, -1, Integer.MIN_VALUE));
  }
}
