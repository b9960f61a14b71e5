/*
 * An IOException that carries a numeric error code, 1000 by default, and optional raw response
 * text. Each overloaded constructor chains to the message-only one, so the default is set first
 * and then replaced by any code that is passed.
 */
package com.elvovel.app.network.exception;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class NetBaseException extends IOException {
   private int errorCode;
   @Nullable
   private String responseData;

   public int getErrorCode() {
      return this.errorCode;
   }

   @Nullable
   public String getResponseData() {
      return this.responseData;
   }

   public void setErrorCode(int value) {
      this.errorCode = value;
   }

   public void setResponseData(@Nullable String value) {
      this.responseData = value;
   }

   public NetBaseException(@Nullable String message) {
      super(message);
      this.errorCode = 1000;
   }

   public NetBaseException(@Nullable String message, int errorCode) {
      this(message);
      this.setErrorCode(errorCode);
   }

   /**
    * responseData stays null unless it is given here or set later.
    */
   public NetBaseException(@Nullable String message, int errorCode, @Nullable String responseData) {
      this(message);
      this.setErrorCode(errorCode);
      this.setResponseData(responseData);
   }
}
