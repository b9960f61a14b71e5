package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.florida.commonlib.utils.StringUtil;

import unnamed.m62;
import unnamed.t58;
import unnamed.yk8;

/**
 * Describes a failed request; errorType must be non-null when parcelled, or name() throws.
 */
@yk8
public class ErrorInfo implements Parcelable {
   @t58
   private ErrorType errorType;
   private int errorCode;
   @t58
   private String errorMsg;
   @t58
   private String result;
   @t58
   public static final Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();

   @t58
   public ErrorType getErrorType() {
      return this.errorType;
   }

   public void setErrorType(@t58 ErrorType value) {
      this.errorType = value;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   public void setErrorCode(int value) {
      this.errorCode = value;
   }

   @t58
   public String getErrorMsg() {
      return this.errorMsg;
   }

   public void setErrorMsg(@t58 String value) {
      this.errorMsg = value;
   }

   @t58
   public String getResult() {
      return this.result;
   }

   public void setResult(@t58 String value) {
      this.result = value;
   }

   @t58
   public String getMessage() {
      String message;
      // With no message, the code is shown inside full-width parentheses, for example code 500
      // gives "发生错误（500）".
      if (StringUtil.isEmpty(this.getErrorMsg())) {
         message = "发生错误（" + this.getErrorCode() + (char)65289;
      } else {
         message = this.getErrorMsg();
      }

      return message;
   }

   public ErrorInfo(@t58 ErrorType errorType, int errorCode, @t58 String errorMsg, @t58 String result) {
      super();
      this.errorType = errorType;
      this.errorCode = errorCode;
      this.errorMsg = errorMsg;
      this.result = result;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public ErrorInfo(ErrorType errorType, int errorCode, String errorMsg, String result, int mask, m62 marker) {
      // Mask 15 used by the no-arg constructor gives CUSTOM_ERROR, -1 and two empty strings.
      this((mask & 1) != 0 ? ErrorType.CUSTOM_ERROR : errorType,
              (mask & 2) != 0 ? -1 : errorCode,
              (mask & 4) != 0 ? "" : errorMsg,
              (mask & 8) != 0 ? "" : result);
   }

   public ErrorInfo() {
      this((ErrorType)null, 0, (String)null, (String)null, 15, (m62)null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@t58 Parcel dest, int flags) {
      // Fields are written in this order and read back in the same order by the creator; keep both
      // in step.
      dest.writeString(this.errorType.name());
      dest.writeInt(this.errorCode);
      dest.writeString(this.errorMsg);
      dest.writeString(this.result);
   }

   public static final class ErrorInfoCreator implements Creator<ErrorInfo> {
      @Override
      @t58
      public ErrorInfo createFromParcel(@t58 Parcel parcel) {
         // valueOf throws if the stored name no longer matches an ErrorType constant.
         return new ErrorInfo(ErrorType.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      @t58
      public ErrorInfo[] newArray(int size) {
         ErrorInfo[] array = new ErrorInfo[size];
         return array;
      }
   }
}
