/*
 * Wraps an OkHttp response as a checked exception that keeps the response itself plus its status
 * code and reason phrase. The message is built as "HTTP <code> <message>", so a 404 with reason
 * "Not Found" gives "HTTP 404 Not Found".
 */
package com.elvovel.app.network.download;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DownloadHttpException extends Exception {
   @NotNull
   private final Response response;
   private final int code;
   @NotNull
   private final String msg;
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public final int code() {
      return this.code;
   }

   @NotNull
   public final String message() {
      return this.msg;
   }

   @NotNull
   public final Response response() {
      return this.response;
   }

   public DownloadHttpException(@NotNull Response response) {
      // The message has to be built from the response argument because super must run before any
      // field is assigned.
      super(Companion.buildMessage(response));
      this.response = response;
      this.code = response.code();
      this.msg = response.message();
   }

   public static final class Companion {
      private final String buildMessage(Response response) {
         return "HTTP " + response.code() + " " + response.message();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
