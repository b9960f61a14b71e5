package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.nowpick.biz.jobManage.view.NPJobManageActivity;
import com.elvovel.app.nowpick.biz.main.view.NPMainActivity;
import com.elvovel.app.nowpick.biz.message.chat.NPChatActivity;
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.ManageWordsActivity;
import com.elvovel.app.nowpick.biz.resume.view.NPResumeBrowserActivity;
import com.elvovel.app.nowpick.biz.setting.NPSettingActivity;
import com.elvovel.app.nowpick.biz.togger.view.NPRoleToggleActivity;
import java.util.Map;

/** Route table of the "np" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$np implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Seven pages in one group, all registered when any "/np/" path is first looked up.
    atlas.put("/np/jobMgr/home", RouteMeta.build(RouteType.ACTIVITY, NPJobManageActivity.class, "/np/jobMgr/home", "np", null, -1, Integer.MIN_VALUE));
    atlas.put("/np/main/home", RouteMeta.build(RouteType.ACTIVITY, NPMainActivity.class, "/np/main/home", "np", null, -1, Integer.MIN_VALUE));
    atlas.put("/np/message/chat", RouteMeta.build(RouteType.ACTIVITY, NPChatActivity.class, "/np/message/chat", "np", null, -1, Integer.MIN_VALUE));
    atlas.put("/np/manage/words", RouteMeta.build(RouteType.ACTIVITY, ManageWordsActivity.class, "/np/manage/words", "np", null, -1, Integer.MIN_VALUE));
    atlas.put("/np/resume/browser", RouteMeta.build(RouteType.ACTIVITY, NPResumeBrowserActivity.class, "/np/resume/browser", "np", null, -1, Integer.MIN_VALUE));
    atlas.put("/np/setting", RouteMeta.build(RouteType.ACTIVITY, NPSettingActivity.class, "/np/setting", "np", null, -1, Integer.MIN_VALUE));
    // Key, path argument and group must agree in every entry, or lookups miss.
    atlas.put("/np/role/toggle", RouteMeta.build(RouteType.ACTIVITY, NPRoleToggleActivity.class, "/np/role/toggle", "np", null, -1, Integer.MIN_VALUE));
  }
}
