/*
 * Describes a failure by type, numeric code, message and raw result text, and can be passed as a
 * Parcelable. getMessage prefers the stored message and otherwise builds one from the code. The
 * parcel holds type name, code, message and result, and createFromParcel reads them back in that
 * same order.
 */
package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.florida.commonlib.utils.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class ErrorInfo implements Parcelable {
   @NotNull
   private ErrorType errorType;
   private int errorCode;
   @NotNull
   private String errorMsg;
   @NotNull
   private String result;
   @NotNull
   public static final Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();

   @NotNull
   public ErrorType getErrorType() {
      return this.errorType;
   }

   public void setErrorType(@NotNull ErrorType value) {
      this.errorType = value;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   public void setErrorCode(int value) {
      this.errorCode = value;
   }

   @NotNull
   public String getErrorMsg() {
      return this.errorMsg;
   }

   public void setErrorMsg(@NotNull String value) {
      this.errorMsg = value;
   }

   @NotNull
   public String getResult() {
      return this.result;
   }

   public void setResult(@NotNull String value) {
      this.result = value;
   }

   @NotNull
   public String getMessage() {
      String message;
      // With an empty errorMsg the text is a fixed prefix, the code and a closing character; code
      // -1 puts "-1" between them.
      if (StringUtil.isEmpty(this.getErrorMsg())) {
         message = "发生错误（" + this.getErrorCode() + (char)65289;
      } else {
         message = this.getErrorMsg();
      }

      return message;
   }

   public ErrorInfo(@NotNull ErrorType errorType, int errorCode, @NotNull String errorMsg, @NotNull String result) {
      super();
      this.errorType = errorType;
      this.errorCode = errorCode;
      this.errorMsg = errorMsg;
      this.result = result;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public ErrorInfo(ErrorType errorType, int errorCode, String errorMsg, String result, int mask, DefaultConstructorMarker marker) {
      // Defaults are CUSTOM_ERROR for bit 1, -1 for bit 2, and empty strings for bits 4 and 8.
      this((mask & 1) != 0 ? ErrorType.CUSTOM_ERROR : errorType,
              (mask & 2) != 0 ? -1 : errorCode,
              (mask & 4) != 0 ? "" : errorMsg,
              (mask & 8) != 0 ? "" : result);
   }

   public ErrorInfo() {
      // Mask 15 sets all four bits, so the passed nulls are never used and the result is
      // CUSTOM_ERROR, -1, "" and "".
      this((ErrorType)null, 0, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel dest, int flags) {
      // The type is written by name so ErrorType.valueOf can rebuild it; renaming a constant makes
      // parcels that hold the old name fail to read.
      dest.writeString(this.errorType.name());
      dest.writeInt(this.errorCode);
      dest.writeString(this.errorMsg);
      dest.writeString(this.result);
   }

   public static final class ErrorInfoCreator implements Creator<ErrorInfo> {
      @Override
      @NotNull
      public ErrorInfo createFromParcel(@NotNull Parcel parcel) {
         // Java evaluates arguments left to right, so the fields are read in the order
         // writeToParcel wrote them.
         return new ErrorInfo(ErrorType.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      @NotNull
      public ErrorInfo[] newArray(int size) {
         ErrorInfo[] array = new ErrorInfo[size];
         return array;
      }
   }
}
