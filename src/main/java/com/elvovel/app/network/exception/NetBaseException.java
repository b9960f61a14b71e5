package com.elvovel.app.network.exception;

import java.io.IOException;

import unnamed.s78;

/**
 * Base network exception; errorCode is 1000 unless a constructor or setter replaces it.
 */
public class NetBaseException extends IOException {
   private int errorCode;
   @s78
   private String responseData;

   public int getErrorCode() {
      return this.errorCode;
   }

   @s78
   public String getResponseData() {
      return this.responseData;
   }

   public void setErrorCode(int value) {
      this.errorCode = value;
   }

   public void setResponseData(@s78 String value) {
      this.responseData = value;
   }

   public NetBaseException(@s78 String message) {
      super(message);
      this.errorCode = 1000;
   }

   public NetBaseException(@s78 String message, int errorCode) {
      this(message);
      // Set after this(message) so it overrides the 1000 default.
      this.setErrorCode(errorCode);
   }

   public NetBaseException(@s78 String message, int errorCode, @s78 String responseData) {
      this(message);
      this.setErrorCode(errorCode);
      this.setResponseData(responseData);
   }
}
