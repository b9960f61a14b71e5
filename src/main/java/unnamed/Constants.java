/*
 * Fixed values kept as static constants in nested holder classes. The outer class and each nested
 * class expose one shared INSTANCE and have a private constructor, so no other instances can be
 * made. IntConstants holds a single int. CollectionKeys holds string keys for collection items and
 * tag choices. FollowUrls holds relative paths under "/sns" for follow, unfollow, follow data and
 * tag edit, delete and update.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Constants {
   @NotNull
   public static final Constants INSTANCE = new Constants();

   private Constants() {
   }

public static final class IntConstants {
   @NotNull
   public static final IntConstants INSTANCE = new IntConstants();
   public static final int value = 66;

private IntConstants() {
   }
}

   /**
    * Plain string constants, so callers must use these exact literals for their keys to match.
    */
   public static final class CollectionKeys {
      @NotNull
      public static final CollectionKeys INSTANCE = new CollectionKeys();
      @NotNull
      public static final String itemId = "collectionItemId";
      @NotNull
      public static final String itemType = "collectionItemType";
      @NotNull
      public static final String chooseTagSelected = "chooseTagSelected";
      @NotNull
      public static final String chooseTagAll = "chooseTagAll";

private CollectionKeys() {
      }
   }

   /**
    * Paths are relative and carry no host; a caller has to join them to a base address.
    */
   public static final class FollowUrls {
      @NotNull
      public static final FollowUrls INSTANCE = new FollowUrls();
      @NotNull
      public static final String follow = "/sns/follow";
      @NotNull
      public static final String unfollow = "/sns/unfollow";
      @NotNull
      public static final String followData = "/sns/followdata";
      @NotNull
      public static final String editFollowTags = "/sns/followtags/edit";
      @NotNull
      public static final String deleteFollowTags = "/sns/followtags/delete";
      @NotNull
      public static final String updateFollowTags = "/sns/followtags/update";

private FollowUrls() {
      }
   }
}
