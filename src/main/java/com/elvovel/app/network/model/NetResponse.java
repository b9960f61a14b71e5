package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.m62;
import unnamed.s78;
import unnamed.t58;
import unnamed.yk8;

/**
 * Response carrying an arbitrary data payload; msg and code always start at "" and -1.
 */
@yk8
public class NetResponse extends NetBaseResponse implements Parcelable {
   @s78
   private final Object data;
   @t58
   public static final Creator<NetResponse> CREATOR = new NetResponseCreator();

   @s78
   public final Object getData() {
      return this.data;
   }

   public NetResponse(@s78 Object data) {
      // Mask 3 passes the defaults for both message and code.
      super((String)null, 0, 3, (m62)null);
      this.data = data;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetResponse(Object data, int mask, m62 marker) {
      this((mask & 1) != 0 ? null : data);
   }

   public NetResponse() {
      this((Object)null, 1, (m62)null);
   }

   @Override
   public void writeToParcel(@t58 Parcel out, int flags) {
      // Only data is written, not msg or code, so a parcelled copy comes back with the default ""
      // and -1.
      out.writeValue(this.data);
   }

   public static final class NetResponseCreator implements Creator<NetResponse> {
      @Override
      @t58
      public NetResponse createFromParcel(@t58 Parcel parcel) {
         // Uses this class's loader to resolve the data's type; the value must be one
         // Parcel.writeValue supports.
         return new NetResponse(parcel.readValue(NetResponse.class.getClassLoader()));
      }

      @Override
      @t58
      public NetResponse[] newArray(int size) {
         NetResponse[] array = new NetResponse[size];
         return array;
      }
   }
}
