/*
 * Lists seven home tabs, each with a display name and a value. Two fixed lists pick subsets:
 * tabList has five entries including PUBLISH, and pageList has four without it. COMPANY and JOB
 * are in neither list. Companion lookups by index, name or value never return null: any miss falls
 * back to pageList's first entry, MAIN. findIndexByEnum returns -1 for constants missing from
 * pageList.
 */
package com.elvovel.app.nc_core.entity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/*
    首页tabEnum
*/
public enum HomeTabEnum {
   MAIN("\u9996\u9875", "home"),
   COMPANY("\u540d\u4f01", "company"),
   JOB("\u804c\u4f4d", "job"),
   QUESTION_BANK("\u9898\u5e93", "question"),
   PUBLISH("\u53d1\u5e03", "publish"),
   MESSAGE("\u6d88\u606f", "message"),
   MINE("\u6211", "mine");

   /**
    * Built once from values(), so its order matches the declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Created before tabList and pageList are initialised. This works because its methods read
    * those lists only when called, not while being built.
    */
   @NotNull
   public static final HomeTabEnum.Companion Companion = new HomeTabEnum.Companion((DefaultConstructorMarker)null);

   /** For Kotlin callers, which reach {@link Companion} only as a class, not as the field. */
   @Nullable
   public static HomeTabEnum findEnumByTabValue(@Nullable String value) {
      // Annotated @Nullable, but it never returns null, because Companion's version falls back to
      // MAIN.
      return Companion.findEnumByTabValue(value);
   }
   /**
    * Has five entries, so it is indexed differently from pageList. MESSAGE is at index 3 here but
    * at index 2 in pageList.
    */
   @NotNull
   private static final ArrayList<HomeTabEnum> tabList = CollectionsKt.arrayListOf(new HomeTabEnum[]{HomeTabEnum.MAIN,
           HomeTabEnum.QUESTION_BANK, HomeTabEnum.PUBLISH, HomeTabEnum.MESSAGE, HomeTabEnum.MINE});
   /**
    * Every index lookup and fallback in Companion uses this list, not tabList.
    */
   @NotNull
   private static final ArrayList<HomeTabEnum> pageList = CollectionsKt.arrayListOf(new HomeTabEnum[]{HomeTabEnum.MAIN,
           HomeTabEnum.QUESTION_BANK, HomeTabEnum.MESSAGE, HomeTabEnum.MINE});
   @NotNull
   private final String tabName;
   @NotNull
   private final String tabValue;

   @NotNull
   public static EnumEntries<HomeTabEnum> getEntries() {
      return $ENTRIES;
   }

   private HomeTabEnum(String tabName, String tabValue) {
      this.tabName = tabName;
      this.tabValue = tabValue;
   }

   @NotNull
   public final String getTabName() {
      return this.tabName;
   }

   @NotNull
   public final String getTabValue() {
      return this.tabValue;
   }

   @SourceDebugExtension("SMAP\nHomeTabEnum.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeTabEnum.kt\ncom/nowcoder/app/nc_core/entity/HomeTabEnum$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,82:1\n1#2:83\n*E\n")
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final ArrayList<HomeTabEnum> getTabList() {
         // Returns the shared list itself, so a change made by any caller is seen by all callers.
         return HomeTabEnum.tabList;
      }

      @NotNull
      public final ArrayList<HomeTabEnum> getPageList() {
         return HomeTabEnum.pageList;
      }

      @NotNull
      public final HomeTabEnum findEnumByIndex(int index) {
         // An index outside 0 to 3 gives MAIN; for example, index 2 gives MESSAGE and index 4 or
         // -1 gives MAIN.
         Object tab = index >= 0 && index < this.getPageList().size() ? this.getPageList().get(index) : CollectionsKt.first(this.getPageList());
         // This check always passes, because pageList holds no nulls.
         Intrinsics.checkNotNullExpressionValue(tab, "get(...)");
         return (HomeTabEnum)tab;
      }

      @NotNull
      public final HomeTabEnum findEnumByTabName(@Nullable String name) {
         HomeTabEnum[] values = HomeTabEnum.values();
         int index = 0;

         int length;
         // A linear scan over all seven constants, including those missing from both lists. It
         // stops at the first match, and index ends equal to length when nothing matches.
         for(length = values.length; index < length && !Intrinsics.areEqual(values[index].getTabName(), name); ++index) {
         }

         HomeTabEnum found;
         if (index < length) {
            found = values[index];
         } else {
            found = null;
         }

         // A null or unknown name gives MAIN.
         return found == null ? CollectionsKt.first(this.getPageList()) : found;
      }

      @NotNull
      public final HomeTabEnum findEnumByTabValue(@Nullable String value) {
         HomeTabEnum[] values = HomeTabEnum.values();
         int index = 0;

         int length;
         // The same scan, by value. For example, "job" gives JOB even though JOB is not in
         // pageList, and "xyz" gives MAIN.
         for(length = values.length; index < length && !Intrinsics.areEqual(values[index].getTabValue(), value); ++index) {
         }

         HomeTabEnum found;
         if (index < length) {
            found = values[index];
         } else {
            found = null;
         }

         return found == null ? CollectionsKt.first(this.getPageList()) : found;
      }

      public final int findIndexByEnum(@Nullable HomeTabEnum tabEnum) {
         // Returns -1 for PUBLISH, COMPANY, JOB or null; for example, MINE gives 3.
         return CollectionsKt.indexOf(this.getPageList(), tabEnum);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
