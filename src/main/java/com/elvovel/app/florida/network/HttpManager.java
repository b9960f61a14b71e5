/*
 * Shares one lazily built OkHttpClient and runs blocking requests through it with a fixed set of
 * app headers. execute stamps OS, version, channel, user agent, referer, inner version and
 * encrypted client id onto the caller's builder. It then gets the client from getClient and runs
 * the call synchronously on the calling thread. getClient is synchronized, so concurrent first
 * calls build a single client. When SSL is not open, getClient also adds body-level HTTP logging
 * and a Stetho network interceptor.
 */
package com.elvovel.app.florida.network;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.AppUtils;

import com.elvovel.app.florida.newnetwork.NCHttpLogger;
import com.elvovel.app.florida.utils.CommonUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AppConfig;
import unnamed.DomainConfig;
import unnamed.SslConfig;

public class HttpManager {
   public static final String CHANNEL = "CHANNEL";
   public static final String CLIENT_ID_ENC = "clientIdEnc";
   static final int CONNECTION_TIME_OUT = 10000;
   static final int CONN_PER_ROUTE_BEAN = 20;
   public static final String DEVICESID = "DEVICESID";
   public static final String DEVICESTYPE = "DEVICESTYPE";
   static final String ENCODE = "UTF-8";
   static final String HTTP = "http";
   static final String HTTPS = "https";
   static final int HTTPS_PROXY_PORT = 443;
   static final int HTTP_PROXY_PORT = 80;
   static final int MAX_TOTAL_CONNECTIONS = 200;
   public static final String NC_INNER_VERSION = "NC-InnerVersion";
   public static final String OS = "OS";
   static final int READ_TIME_OUT = 10000;
   public static final String Referer = "Referer";
   static final int SOCKET_BUFFER_SIZE = 8192;
   static final int SOCKET_TIME_OUT = 30000;
   public static final String USERAGENT = "User-Agent";
   public static final String VERSION = "VERSION";
   static final int WRITE_TIME_OUT = 60000;
   static OkHttpClient client;
   public static String sessionToken = "";
   static OkHttpClient uploadClient;

   public static void init(Context context) {
   }

   public static Response execute(Request.Builder builder, Context context) throws Exception {
      // addHeader appends, so reusing one builder for two execute calls gives duplicate OS,
      // VERSION and CHANNEL headers. The header() calls below replace any existing value instead.
      builder.addHeader("OS", "Android");
      builder.addHeader("VERSION", "" + AppUtils.Companion.getAppVersionCode(context));
      builder.addHeader("CHANNEL", "" + CommonUtil.getChannelName());
      OkHttpClient client = getClient();
      builder.header(USERAGENT, AppConfig.INSTANCE.getUserAgent());
      builder.header(Referer, DomainConfig.getServerDomain());
      builder.header(NC_INNER_VERSION, Integer.toString(3282710));
      builder.header(CLIENT_ID_ENC, CommonUtil.getClientIdEnc());

      // Any failure of the call is logged and turned into a null return, so callers must
      // null-check the response rather than rely on the declared exception.
      try {
         return client.newCall(builder.build()).execute();
      } catch (Exception e) {
         PalLog.printE("NetUtil", "HttpManager.execute-exception:" + e.getMessage(), true);
         return null;
      }
   }

   public static synchronized OkHttpClient getClient() {
      // Only the first call builds the client; later calls return the same instance with the
      // settings chosen here.
      if (client == null) {
         OkHttpClient.Builder builder = (new OkHttpClient()).newBuilder();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // Times are in milliseconds: 10 seconds to connect, 10 seconds to read and 60 seconds to
         // write. Cookies are handled by WebviewCookieHandler.
         builder = builder.connectTimeout(10000L, unit).readTimeout(10000L, unit).writeTimeout(60000L, unit).cookieJar(new WebviewCookieHandler());
         if (!SslConfig.INSTANCE.isSslOpen()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new NCHttpLogger());
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            builder.addNetworkInterceptor(new StethoInterceptor());
         }

         client = builder.build();
      }

      return client;
   }
}
