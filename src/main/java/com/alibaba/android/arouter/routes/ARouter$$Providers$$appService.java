package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.activity.common.provider.AppTraceServiceImpl;
import com.elvovel.app.florida.activity.common.provider.PageServiceImpl;
import com.elvovel.app.florida.activity.common.provider.ShareServiceImpl;
import com.elvovel.app.florida.activity.common.provider.UploadImageServiceImpl;
import com.elvovel.app.florida.activity.common.provider.WebImageServiceImpl;
import com.elvovel.app.florida.activity.home.provider.AppMainServiceImpl;
import com.elvovel.app.florida.activity.settings.provider.AppSettingServiceImpl;
import com.elvovel.app.florida.common.message.UnreadMsgServiceProvider;
import com.elvovel.app.florida.common.provider.WebBridgeServiceProvider;
import com.elvovel.app.florida.modules.bigSearch.route.AppSearchProvider;
import com.elvovel.app.florida.modules.collection.route.AppCollectionProvider;
import com.elvovel.app.florida.modules.jobSearch.service.AppNPServiceImpl;
import com.elvovel.app.florida.modules.question.APPQuestionBankServiceImpl;
import com.elvovel.app.florida.modules.question.video.route.AppVideoProvider;
import com.elvovel.app.florida.modules.userPage.route.AppUserPageProvider;
import java.util.Map;

/** Services of the "appService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$appService implements IProviderGroup {
  /**
   * Sixteen entries, one per interface name. The key is what a by-type lookup matches, and the
   * path is what a by-path lookup matches.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Implementations come from several packages, yet all share the group "appService" through
    // their path prefix, not through where they live.
    providers.put("com.elvovel.app.router.app.service.PageService", RouteMeta.build(RouteType.PROVIDER, PageServiceImpl.class, "/appService/pageService", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.ShareService", RouteMeta.build(RouteType.PROVIDER, ShareServiceImpl.class, "/appService/shareService", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppMainService", RouteMeta.build(RouteType.PROVIDER, AppMainServiceImpl.class, "/appService/main", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppSettingService", RouteMeta.build(RouteType.PROVIDER, AppSettingServiceImpl.class, "/appService/setting", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.nc_core.route.service.app.WebBridgeService", RouteMeta.build(RouteType.PROVIDER, WebBridgeServiceProvider.class, "/appService/webBridgeService", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppSearchService", RouteMeta.build(RouteType.PROVIDER, AppSearchProvider.class, "/appService/search", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppCollectionService", RouteMeta.build(RouteType.PROVIDER, AppCollectionProvider.class, "/appService/collection", "appService", null, -1, Integer.MIN_VALUE));
    // The path "/appService/npc" differs from the interface name AppNPService. Key and path are
    // independent, and only the key matters for by-type lookup.
    providers.put("com.elvovel.app.router.app.service.AppNPService", RouteMeta.build(RouteType.PROVIDER, AppNPServiceImpl.class, "/appService/npc", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.APPQuestionBankService", RouteMeta.build(RouteType.PROVIDER, APPQuestionBankServiceImpl.class, "/appService/questionBank", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppVideoService", RouteMeta.build(RouteType.PROVIDER, AppVideoProvider.class, "/appService/videoPlayer", "appService", null, -1, Integer.MIN_VALUE));
    // The key AppUserService maps to AppUserPageProvider. Interface and implementation names need
    // not match.
    providers.put("com.elvovel.app.router.app.service.AppUserService", RouteMeta.build(RouteType.PROVIDER, AppUserPageProvider.class, "/appService/user", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.AppTraceService", RouteMeta.build(RouteType.PROVIDER, AppTraceServiceImpl.class, "/appService/apptrace", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.UploadImageService", RouteMeta.build(RouteType.PROVIDER, UploadImageServiceImpl.class, "/appService/uploadImageService", "appService", null, -1, Integer.MIN_VALUE));
    // Classes named *Provider and *ServiceImpl are handled alike. Only RouteType.PROVIDER decides
    // how ARouter creates and caches them.
    providers.put("com.elvovel.app.router.app.service.UnreadMsgService", RouteMeta.build(RouteType.PROVIDER, UnreadMsgServiceProvider.class, "/appService/unreadMsg", "appService", null, -1, Integer.MIN_VALUE));
    // WebImageServiceImpl is registered under two interface names, app.service here and
    // pictureViewer.service below, with the same path. Both lookups resolve to the same
    // implementation class.
    providers.put("com.elvovel.app.router.app.service.WebImageService", RouteMeta.build(RouteType.PROVIDER, WebImageServiceImpl.class, "/appService/webImageService", "appService", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.pictureViewer.service.WebImageService", RouteMeta.build(RouteType.PROVIDER, WebImageServiceImpl.class, "/appService/webImageService", "appService", null, -1, Integer.MIN_VALUE));
  }
}
