/*
 * Describes one tool shown in the feed publish bottom bar: its type, label, icon resource, whether
 * the icon keeps its own colours, the mounts it conflicts with, and a disabled flag with alert
 * text. isAvailable joins the conflict set and the disabled flag into one check that the item
 * models read. writeToParcel and Creator.createFromParcel walk the fields in the same fixed order,
 * so a field added to one must be added at the same place in the other.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomToolType;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class FeedBottomToolsEntity implements Parcelable {
   @Nullable
   private FeedBottomToolType type;
   @Nullable
   private String name;
   private int img;
   private boolean noIconTint;
   /**
    * The set is final, but the getter returns this same object. Adding or removing mounts through
    * it changes isAvailable directly.
    */
   @NotNull
   private final Set<FeedMount> conflictMounted;
   private boolean disable;
   @Nullable
   private String disableAlert;
   @NotNull
   public static final Parcelable.Creator<FeedBottomToolsEntity> CREATOR = new FeedBottomToolsEntity.Creator();

   @Nullable
   public final FeedBottomToolType getType() {
      return this.type;
   }

   public final void setType(@Nullable FeedBottomToolType type) {
      this.type = type;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   public final void setName(@Nullable String name) {
      this.name = name;
   }

   public final int getImg() {
      return this.img;
   }

   public final void setImg(int img) {
      this.img = img;
   }

   public final boolean getNoIconTint() {
      return this.noIconTint;
   }

   public final void setNoIconTint(boolean noIconTint) {
      this.noIconTint = noIconTint;
   }

   @NotNull
   public final Set<FeedMount> getConflictMounted() {
      return this.conflictMounted;
   }

   public final boolean getDisable() {
      return this.disable;
   }

   public final void setDisable(boolean disable) {
      this.disable = disable;
   }

   @Nullable
   public final String getDisableAlert() {
      return this.disableAlert;
   }

   public final void setDisableAlert(@Nullable String disableAlert) {
      this.disableAlert = disableAlert;
   }

   /**
    * Returns true only when no conflicting mount is recorded and the tool is not disabled. Any
    * single entry in the set makes it false, whatever the value of disable.
    */
   public final boolean isAvailable() {
      return this.conflictMounted.isEmpty() && !this.disable;
   }

   /**
    * Returns 0 because the parcel carries only ints and strings, with no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // A nullable enum is written as a 0/1 marker followed, only when it is 1, by the constant's
      // name. The reader checks the marker before it reads a string.
      if (this.type == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeString(this.type.name());
      }

      dest.writeString(this.name);
      dest.writeInt(this.img);
      // Booleans travel as ints, 1 for true and 0 for false.
      dest.writeInt(this.noIconTint ? 1 : 0);
      Set<FeedMount> conflictMounted = this.conflictMounted;
      // The count comes first so that the reader knows how many mount names follow. Each name must
      // match a FeedMount constant, because it is read back with valueOf.
      dest.writeInt(conflictMounted.size());
      Iterator<FeedMount> iterator = conflictMounted.iterator();

      while(iterator.hasNext()) {
         FeedMount mount = iterator.next();
         dest.writeString(mount.name());
      }

      dest.writeInt(this.disable ? 1 : 0);
      dest.writeString(this.disableAlert);
   }

   public FeedBottomToolsEntity() {
      // Mask 127 sets all seven default bits, so every field takes its default: null type, name
      // and alert, icon 0, both flags false, and a new empty set.
      this(null, null, 0, false, null, false, null, 127, null);
   }

   /**
    * Stores the given set itself, without copying it, so the caller and the entity share it.
    */
   public FeedBottomToolsEntity(@Nullable FeedBottomToolType type, @Nullable String name, @DrawableRes int img, boolean noIconTint, @NotNull Set<FeedMount> conflictMounted, boolean disable, @Nullable String disableAlert) {
      super();
      Intrinsics.checkNotNullParameter(conflictMounted, "conflictMounted");
      this.type = type;
      this.name = name;
      this.img = img;
      this.noIconTint = noIconTint;
      this.conflictMounted = conflictMounted;
      this.disable = disable;
      this.disableAlert = disableAlert;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public FeedBottomToolsEntity(FeedBottomToolType type, String name, int img, boolean noIconTint, Set conflictMounted, boolean disable, String disableAlert, int mask, DefaultConstructorMarker marker) {
      // Bit 16 makes a new LinkedHashSet for each defaulted instance, so defaulted entities never
      // share a conflict set.
      this((mask & 1) != 0 ? null : type,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? 0 : img,
            (mask & 8) != 0 ? false : noIconTint,
            (mask & 16) != 0 ? new LinkedHashSet() : conflictMounted,
            (mask & 32) != 0 ? false : disable,
            (mask & 64) != 0 ? null : disableAlert);
   }

   /**
    * Rebuilds entities from a Parcel in exactly the order in which writeToParcel wrote them.
    */
   public static final class Creator implements Parcelable.Creator<FeedBottomToolsEntity> {
      @Override
      public final FeedBottomToolsEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A marker of 0 means the type was null. Any other value means an enum name follows.
         FeedBottomToolType type = parcel.readInt() == 0 ? (FeedBottomToolType)null : FeedBottomToolType.valueOf(parcel.readString());
         String name = parcel.readString();
         int img = parcel.readInt();
         boolean noIconTint = parcel.readInt() != 0;
         int size = parcel.readInt();
         // A LinkedHashSet keeps the mounts in the order they were written.
         Set<FeedMount> conflictMounted = new LinkedHashSet<>(size);

         // The counter is raised in the body and one name is read in the update step. With size 2
         // the loop body runs twice and reads two names, then stops when i equals 2.
         for(int i = 0; i != size; conflictMounted.add(FeedMount.valueOf(parcel.readString()))) {
            ++i;
         }

         boolean disable = parcel.readInt() != 0;
         String disableAlert = parcel.readString();
         return new FeedBottomToolsEntity(type, name, img, noIconTint, conflictMounted, disable, disableAlert);
      }

      @Override
      public final FeedBottomToolsEntity[] newArray(int size) {
         return new FeedBottomToolsEntity[size];
      }
   }
}
