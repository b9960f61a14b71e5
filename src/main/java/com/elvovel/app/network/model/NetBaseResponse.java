/*
 * A response model holding a message and a code, both fixed after construction. It is Parcelable
 * and writes message then code. The no-argument constructor yields an empty message and code -1.
 */
package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class NetBaseResponse implements Parcelable {
   @NotNull
   private final String msg;
   private final int code;
   @NotNull
   public static final Creator<NetBaseResponse> CREATOR = new NetBaseResponseCreator();

   @NotNull
   public final String getMsg() {
      return this.msg;
   }

   public final int getCode() {
      return this.code;
   }

   public NetBaseResponse(@NotNull String msg, int code) {
      super();
      this.msg = msg;
      this.code = code;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetBaseResponse(String msg, int code, int mask, DefaultConstructorMarker marker) {
      // Bit 1 replaces msg with "" and bit 2 replaces code with -1.
      this((mask & 1) != 0 ? "" : msg, (mask & 2) != 0 ? -1 : code);
   }

   public NetBaseResponse() {
      // Mask 3 applies both defaults, giving "" and -1.
      this((String)null, 0, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel dest, int flags) {
      dest.writeString(this.msg);
      dest.writeInt(this.code);
   }

   public static final class NetBaseResponseCreator implements Creator<NetBaseResponse> {
      @Override
      @NotNull
      public NetBaseResponse createFromParcel(@NotNull Parcel parcel) {
         // Reads msg before code, matching the order writeToParcel uses.
         return new NetBaseResponse(parcel.readString(), parcel.readInt());
      }

      @Override
      @NotNull
      public NetBaseResponse[] newArray(int size) {
         NetBaseResponse[] array = new NetBaseResponse[size];
         return array;
      }
   }
}
