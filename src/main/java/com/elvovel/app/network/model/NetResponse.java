/*
 * Adds one untyped data payload to the base response. Every constructor passes mask 3 to the
 * parent, so msg and code are always "" and -1. Only data goes into and comes out of a parcel.
 */
package com.elvovel.app.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class NetResponse extends NetBaseResponse implements Parcelable {
   @Nullable
   private final Object data;
   @NotNull
   public static final Creator<NetResponse> CREATOR = new NetResponseCreator();

   @Nullable
   public final Object getData() {
      return this.data;
   }

   public NetResponse(@Nullable Object data) {
      super((String)null, 0, 3, (DefaultConstructorMarker)null);
      this.data = data;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetResponse(Object data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : data);
   }

   public NetResponse() {
      // Mask 1 defaults data to null.
      this((Object)null, 1, (DefaultConstructorMarker)null);
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      // Only data is written, so a copy read from the parcel has the default msg and code;
      // writeValue accepts only value types that Parcel can write.
      out.writeValue(this.data);
   }

   public static final class NetResponseCreator implements Creator<NetResponse> {
      @Override
      @NotNull
      public NetResponse createFromParcel(@NotNull Parcel parcel) {
         // Passes this class's loader so readValue can resolve Parcelable or Serializable payload
         // classes.
         return new NetResponse(parcel.readValue(NetResponse.class.getClassLoader()));
      }

      @Override
      @NotNull
      public NetResponse[] newArray(int size) {
         NetResponse[] array = new NetResponse[size];
         return array;
      }
   }
}
