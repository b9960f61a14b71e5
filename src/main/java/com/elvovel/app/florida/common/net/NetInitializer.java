/*
 * Sets up the app-wide HTTP client at startup and starts listening for server status broadcasts.
 * init fills a NetworkConfigBuilder with timeouts, domains, cache, SSL and UI hooks, hands it to
 * the shared client, and then registers the receiver. Query parameters and headers are supplied as
 * functions rather than fixed maps, so values such as the login token and page trace are read each
 * time those functions run, not once here. In debuggable builds it also adds the mock-rerouting
 * interceptor, which shares the same domain map and main domain, and a Stetho network interceptor.
 */
package com.elvovel.app.florida.common.net;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.utils.CommonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

import unnamed.AppClientHolder;
import unnamed.AppConfig;
import unnamed.CachePaths;
import unnamed.DeviceInfo;
import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialogManager;
import kotlin.collections.MapsKt;
import unnamed.NetworkConfigBuilder;
import org.jetbrains.annotations.NotNull;
import unnamed.PageStackTracker;
import unnamed.SslConfig;
import unnamed.TokenManager;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.UserInfoManager2;

public final class NetInitializer {
   @NotNull
   public static final NetInitializer INSTANCE = new NetInitializer();

   private NetInitializer() {
   }

   public final void init(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      AppClientHolder client = AppClientHolder.Companion.getClient();
      NetworkConfigBuilder builder = new NetworkConfigBuilder();
      // The lambdas call the static helpers below with the context captured from init.
      builder.addCommonParams(() -> {
         return commonParams(context);
      });
      builder.addCommonHeaders(() -> {
         return commonHeaders(context);
      });
      // Connect timeout 10, read and write timeouts 60, all in seconds per the unit set after
      // them.
      builder.setConnectTimeout(10);
      builder.setWriteTimeout(60);
      builder.setReadTimeout(60);
      builder.setTimeUnit(TimeUnit.SECONDS);
      // The main domain is also the interceptor's fallback when a tag has no entry in the map.
      builder.setDomainMain(DomainConfig.getServerDomain());
      // Fourteen named domains; the names are the values matched against a request's KEY_HOST
      // header. The last five all point to the same mock host.
      Pair[] domainPairs = new Pair[14];
      domainPairs[0] = TuplesKt.to("main-v1", DomainConfig.getServerDomain());
      domainPairs[1] = TuplesKt.to("main-v2", DomainConfig.getMainV2Domain());
      domainPairs[2] = TuplesKt.to("feed", DomainConfig.getFeedServerDomain());
      domainPairs[3] = TuplesKt.to("blog", DomainConfig.INSTANCE.getBlogDomain());
      domainPairs[4] = TuplesKt.to("nowpick", DomainConfig.getNowpickDomain());
      domainPairs[5] = TuplesKt.to("zhiye", DomainConfig.getZhiyeDomain());
      domainPairs[6] = TuplesKt.to("websocket", DomainConfig.INSTANCE.getWebSocketDomain());
      domainPairs[7] = TuplesKt.to("cdn-oss", "https://static.appsite.example");
      domainPairs[8] = TuplesKt.to("cdn-api", "https://api-cdn.appsite.example");
      domainPairs[9] = TuplesKt.to("apiFoxDomain", "https://apifoxmock.com/");
      domainPairs[10] = TuplesKt.to("apiFoxMainV2Domain", "https://apifoxmock.com/");
      domainPairs[11] = TuplesKt.to("apiFoxNowpick", "https://apifoxmock.com/");
      domainPairs[12] = TuplesKt.to("api_fox_command_api", "https://apifoxmock.com/");
      domainPairs[13] = TuplesKt.to("api_fox_command", "https://apifoxmock.com/");
      builder.setDomainMap(MapsKt.mutableMapOf(domainPairs));
      // Both interceptors are added only in debuggable builds, so a release configuration gets
      // neither.
      if (DomainConfig.INSTANCE.isDebuggable()) {
         builder.addInterceptor(new ApiFoxAdapterInterceptor(builder.getDomainMap(), builder.getDomainMain()));
         builder.addNetworkInterceptor(new StethoInterceptor());
      }

      // The response cache lives under the user cache root in an nc-network folder, capped at
      // 10485760 bytes, which is 10 × 1024 × 1024 = 10 MiB.
      builder.setCache(new File(CachePaths.INSTANCE.userCacheRoot() + "/nc-network"));
      builder.setCacheSize(10485760L);
      builder.setDebug(false);
      builder.setSslOpen(SslConfig.INSTANCE.isSslOpen());
      builder.setNetLoadingDialog(LoadingDialogManager.INSTANCE);
      // The client gets a getter instead of an activity, so it can ask for the current top
      // activity whenever it needs one.
      builder.setTopActivityGetter(NetInitializer::topFragmentActivity);
      Unit unit = Unit.INSTANCE;
      client.init(context, builder);
      // Each call registers another receiver, so calling init more than once leaves duplicate
      // receivers registered.
      this.registerServerStatusReceiver(context);
   }

   public final void registerServerStatusReceiver(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
      Intrinsics.checkNotNullExpressionValue(localBroadcastManager, "getInstance(...)");
      // LocalBroadcastManager delivers only broadcasts sent within this process, and this filter
      // accepts only this action string.
      IntentFilter intentFilter = new IntentFilter("com.elvovel.app.error_status_action");
      ServerStatusReceiver receiver = new ServerStatusReceiver();
      localBroadcastManager.registerReceiver(receiver, intentFilter);
   }

   private static final HashMap commonParams(Context context) {
      Pair[] pairs = new Pair[8];
      String versionName = AppUtils.Companion.getAppVersionName(context);
      pairs[0] = TuplesKt.to("fm", "android_app_" + versionName);
      pairs[1] = TuplesKt.to("client", "3");
      // The token is sent only when a user id is set and the token is not blank; a logged-out user
      // (id 0) gets an empty t.
      pairs[2] = TuplesKt.to("t", UserInfoManager2.INSTANCE.getUserId() != 0L && !StringUtils.isBlank(TokenManager.INSTANCE.getToken()) ? TokenManager.INSTANCE.getToken() : "");
      pairs[3] = TuplesKt.to("channel", "-1");
      pairs[4] = TuplesKt.to("source_id", PageStackTracker.INSTANCE.getTrace());
      pairs[5] = TuplesKt.to("clientId", DeviceInfo.getDeviceId());
      pairs[6] = TuplesKt.to("clientIdEnc", CommonUtil.getClientIdEnc());
      pairs[7] = TuplesKt.to("nid", DeviceInfo.getNowcoderId());
      // uid is added after the eight pairs above and is the string form of the user id, so it is
      // "0" when no user is set.
      return MapsKt.hashMapOf(new Pair[]{pairs[0], pairs[1], pairs[2], pairs[3], pairs[4], pairs[5], pairs[6], pairs[7], TuplesKt.to("uid", String.valueOf(UserInfoManager2.INSTANCE.getUserId()))});
   }

   private static final HashMap commonHeaders(Context context) {
      // clientIdEnc is sent both here as a header and as a query parameter; Referer is the main
      // server domain.
      return MapsKt.hashMapOf(new Pair[]{TuplesKt.to("OS", "Android"), TuplesKt.to("VERSION", String.valueOf(CommonUtil.getAppVersionCode(context))), TuplesKt.to("CHANNEL", CommonUtil.getChannelName()), TuplesKt.to("User-Agent", AppConfig.INSTANCE.getUserAgent()), TuplesKt.to("Referer", DomainConfig.getServerDomain()), TuplesKt.to("NC-InnerVersion", "3282710"), TuplesKt.to("clientIdEnc", CommonUtil.getClientIdEnc())});
   }

   private static final FragmentActivity topFragmentActivity() {
      Activity currentActivity = ActivityManager.INSTANCE.getCurrentActivity();
      // Returns null when there is no current activity or it is not a FragmentActivity, because
      // instanceof is false for null.
      return currentActivity instanceof FragmentActivity ? (FragmentActivity)currentActivity : null;
   }
}
