package com.elvovel.app.network.download;

import okhttp3.Response;

import unnamed.m62;
import unnamed.t58;

/**
 * Wraps a failed download response; the response must not be null, since its code and message are
 * read in the constructor.
 */
public final class DownloadHttpException extends Exception {
   @t58
   private final Response response;
   private final int code;
   @t58
   private final String msg;
   @t58
   public static final Companion Companion = new Companion((m62)null);

   public final int code() {
      return this.code;
   }

   @t58
   public final String message() {
      return this.msg;
   }

   @t58
   public final Response response() {
      return this.response;
   }

   public DownloadHttpException(@t58 Response response) {
      super(Companion.buildMessage(response));
      this.response = response;
      this.code = response.code();
      this.msg = response.message();
   }

   public static final class Companion {
      private final String buildMessage(Response response) {
         // For example, code 404 with message "Not Found" gives "HTTP 404 Not Found".
         return "HTTP " + response.code() + " " + response.message();
      }

      private Companion() {
      }

      public Companion(m62 marker) {
         this();
      }
   }
}
