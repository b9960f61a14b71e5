package unnamed;

/**
 * Holds only constants; private constructors leave each holder with its single INSTANCE.
 */
public final class Constants {
   @NonNull2
   public static final Constants INSTANCE = new Constants();

   private Constants() {
   }

public static final class IntConstants {
   @NonNull2
   public static final IntConstants INSTANCE = new IntConstants();
   public static final int value = 66;

private IntConstants() {
   }
}

   /**
    * Key strings; changing the text breaks reading of anything stored under the old key.
    */
   public static final class CollectionKeys {
      @NonNull2
      public static final CollectionKeys INSTANCE = new CollectionKeys();
      @NonNull2
      public static final String itemId = "collectionItemId";
      @NonNull2
      public static final String itemType = "collectionItemType";
      @NonNull2
      public static final String chooseTagSelected = "chooseTagSelected";
      @NonNull2
      public static final String chooseTagAll = "chooseTagAll";

private CollectionKeys() {
      }
   }

   /**
    * Each path starts with a slash and is the same for every caller.
    */
   public static final class FollowUrls {
      @NonNull2
      public static final FollowUrls INSTANCE = new FollowUrls();
      @NonNull2
      public static final String follow = "/sns/follow";
      @NonNull2
      public static final String unfollow = "/sns/unfollow";
      @NonNull2
      public static final String followData = "/sns/followdata";
      @NonNull2
      public static final String editFollowTags = "/sns/followtags/edit";
      @NonNull2
      public static final String deleteFollowTags = "/sns/followtags/delete";
      @NonNull2
      public static final String updateFollowTags = "/sns/followtags/update";

private FollowUrls() {
      }
   }
}
