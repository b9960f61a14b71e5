package com.bytedance.common.utility;

public final class R {
   private R() {}

   public static final class dimen {
      public static final int mohist_utility_large_pad_min_height = 2131166065;
      public static final int mohist_utility_large_pad_min_width = 2131166066;

      private dimen() {}
   }

   public static final class string {
      public static final int hours_ago = 2132017452;
      public static final int just_now = 2132017496;
      public static final int minutes_ago = 2132017757;

      private string() {}
   }
}
