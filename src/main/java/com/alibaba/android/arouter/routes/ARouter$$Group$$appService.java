/*
 * Maps fifteen "/appService/..." keys to service classes for tracing, collection, main page,
 * search, settings, sharing, messages, uploads, user pages, video and web bridging. loadInto has
 * no state and returns nothing, and its only effect is the puts into the map handed in by the
 * caller. Entries are written in alphabetical order of key, but that order has no effect on lookup
 * in a map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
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

/**
 * Route table for the "appService" group. It registers fifteen PROVIDER routes, and the whole
 * table is loaded together the first time any one of these paths is requested.
 */
public class ARouter$$Group$$appService implements IRouteGroup {
  /**
   * No key repeats within this method, so each of the fifteen puts adds a distinct entry unless
   * the map already held that key from another group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each meta stores the group "appservice" in lower case, while the keys start with
    // "/appService". The stored path is the key lower-cased, for example
    // "/appService/uploadImageService" becomes "/appservice/uploadimageservice".
    atlas.put("/appService/apptrace", RouteMeta.build(RouteType.PROVIDER, AppTraceServiceImpl.class, "/appservice/apptrace", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/collection", RouteMeta.build(RouteType.PROVIDER, AppCollectionProvider.class, "/appservice/collection", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/main", RouteMeta.build(RouteType.PROVIDER, AppMainServiceImpl.class, "/appservice/main", "appservice", null, -1, Integer.MIN_VALUE));
    // The key segment "npc" is not taken from the class name AppNPServiceImpl, so renaming the
    // class leaves the route key unchanged.
    atlas.put("/appService/npc", RouteMeta.build(RouteType.PROVIDER, AppNPServiceImpl.class, "/appservice/npc", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/pageService", RouteMeta.build(RouteType.PROVIDER, PageServiceImpl.class, "/appservice/pageservice", "appservice", null, -1, Integer.MIN_VALUE));
    // Every entry here passes RouteType.PROVIDER, whether the class name ends in Impl or in
    // Provider.
    atlas.put("/appService/questionBank", RouteMeta.build(RouteType.PROVIDER, APPQuestionBankServiceImpl.class, "/appservice/questionbank", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/search", RouteMeta.build(RouteType.PROVIDER, AppSearchProvider.class, "/appservice/search", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/setting", RouteMeta.build(RouteType.PROVIDER, AppSettingServiceImpl.class, "/appservice/setting", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/shareService", RouteMeta.build(RouteType.PROVIDER, ShareServiceImpl.class, "/appservice/shareservice", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/unreadMsg", RouteMeta.build(RouteType.PROVIDER, UnreadMsgServiceProvider.class, "/appservice/unreadmsg", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/uploadImageService", RouteMeta.build(RouteType.PROVIDER, UploadImageServiceImpl.class, "/appservice/uploadimageservice", "appservice", null, -1, Integer.MIN_VALUE));
    // The key "/appService/user" is shorter than its class name AppUserPageProvider, and the
    // stored path is simply "/appservice/user".
    atlas.put("/appService/user", RouteMeta.build(RouteType.PROVIDER, AppUserPageProvider.class, "/appservice/user", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/videoPlayer", RouteMeta.build(RouteType.PROVIDER, AppVideoProvider.class, "/appservice/videoplayer", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/appService/webBridgeService", RouteMeta.build(RouteType.PROVIDER, WebBridgeServiceProvider.class, "/appservice/webbridgeservice", "appservice", null, -1, Integer.MIN_VALUE));
    // Adding another route here means one more put with a unique key, RouteType.PROVIDER and the
    // "appservice" group, to match the other entries.
    atlas.put("/appService/webImageService", RouteMeta.build(RouteType.PROVIDER, WebImageServiceImpl.class, "/appservice/webimageservice", "appservice", null, -1, Integer.MIN_VALUE));
  }
}
