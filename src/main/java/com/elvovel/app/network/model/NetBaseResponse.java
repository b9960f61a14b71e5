package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.m62;
import unnamed.t58;
import unnamed.yk8;

/**
 * Base response with message and code; the no-arg form defaults to an empty message and code -1.
 */
@yk8
public class NetBaseResponse implements Parcelable {
   @t58
   private final String msg;
   private final int code;
   @t58
   public static final Creator<NetBaseResponse> CREATOR = new NetBaseResponseCreator();

   @t58
   public final String getMsg() {
      return this.msg;
   }

   public final int getCode() {
      return this.code;
   }

   public NetBaseResponse(@t58 String msg, int code) {
      super();
      this.msg = msg;
      this.code = code;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetBaseResponse(String msg, int code, int mask, m62 marker) {
      // For example mask 3 gives msg "" and code -1; mask 1 keeps the given code.
      this((mask & 1) != 0 ? "" : msg, (mask & 2) != 0 ? -1 : code);
   }

   public NetBaseResponse() {
      this((String)null, 0, 3, (m62)null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@t58 Parcel dest, int flags) {
      // Written msg first, then code, matching the read order in createFromParcel.
      dest.writeString(this.msg);
      dest.writeInt(this.code);
   }

   public static final class NetBaseResponseCreator implements Creator<NetBaseResponse> {
      @Override
      @t58
      public NetBaseResponse createFromParcel(@t58 Parcel parcel) {
         return new NetBaseResponse(parcel.readString(), parcel.readInt());
      }

      @Override
      @t58
      public NetBaseResponse[] newArray(int size) {
         NetBaseResponse[] array = new NetBaseResponse[size];
         return array;
      }
   }
}
