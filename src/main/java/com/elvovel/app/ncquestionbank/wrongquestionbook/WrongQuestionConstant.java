/*
 * Groups the fixed strings of the wrong-question book: relative server paths for its requests, the
 * wire values of its two tabs, and parameter key names. Each holder class has a private
 * constructor and a single INSTANCE, so its values are read statically and no other instance is
 * created.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public final class WrongQuestionConstant {
   @NotNull
   public static final WrongQuestionConstant INSTANCE = new WrongQuestionConstant();

   private WrongQuestionConstant() {
   }

   /**
    * Endpoint paths that all share the mistake-question-book prefix and carry no host part, so
    * they have to be joined to a base address before a request is sent.
    */
   public static final class ApiPath {
      @NotNull
      public static final ApiPath INSTANCE = new ApiPath();
      @NotNull
      public static final String metaInfoUrl = "/api/sparta/mistake-question-book/meta-info-v2";
      @NotNull
      public static final String changeSettingSwitchUrl = "/api/sparta/mistake-question-book/change-setting-switch";
      @NotNull
      public static final String intelligentJobListUrl = "/api/sparta/mistake-question-book/intelligent-job-list";
      @NotNull
      public static final String intelligentMistakeInfosUrl = "/api/sparta/mistake-question-book/intelligent-mistake-infos";
      @NotNull
      public static final String parentTagMistakeInfoUrl = "/api/sparta/mistake-question-book/parentTag-mistake-info";
      @NotNull
      public static final String companyJobListUrl = "/api/sparta/mistake-question-book/company-job-list";
      @NotNull
      public static final String companyQuestionMistakeInfosUrl = "/api/sparta/mistake-question-book/company-question-mistake-infos";
      @NotNull
      public static final String onePaperMistakeInfoUrl = "/api/sparta/mistake-question-book/one-paper-mistake-info";
      @NotNull
      public static final String showMistakeQuestionBookTabListUrl = "/api/sparta/mistake-question-book/show-mistake-question-book-tab-list";
      @NotNull
      public static final String commonJobSelectorUrl = "/api/sparta/mistake-question-book/common-job-selector";
      @NotNull
      public static final String commonTagMistakeQuestionShowAppUrl = "/api/sparta/mistake-question-book/common-tag-mistake-question-show-app";

      private ApiPath() {
      }
   }

   /**
    * Has no fields or methods besides its INSTANCE, so it can only serve as a marker object.
    */
   public static final class EmptyHolder {
      @NotNull
      public static final WrongQuestionConstant.EmptyHolder INSTANCE = new WrongQuestionConstant.EmptyHolder();

      private EmptyHolder() {
      }
   }

   /**
    * Each tab is paired with the string that getValue returns; for example, WRITTEN_PAPER gives
    * "writtenPaper". Renaming a constant leaves that value unchanged, but editing the string
    * changes what is passed on.
    */
   public static enum TabNameEnum {
      SPECIAL_EXERCISE("specialExercise"),
      WRITTEN_PAPER("writtenPaper");

      /**
       * Built once from values(), so getEntries returns SPECIAL_EXERCISE and then WRITTEN_PAPER,
       * in declaration order, without cloning the array on every call.
       */
      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
      @NotNull
      private final String value;

      @NotNull
      public static EnumEntries<WrongQuestionConstant.TabNameEnum> getEntries() {
         return $ENTRIES;
      }

      private TabNameEnum(String value) {
         this.value = value;
      }

      @NotNull
      public final String getValue() {
         return this.value;
      }
   }

   /**
    * Holds key names only; the sender and receiver of a parameter should both use these constants
    * so the key is spelled the same on both sides.
    */
   public static final class ParamKeys {
      @NotNull
      public static final ParamKeys INSTANCE = new ParamKeys();
      @NotNull
      public static final String jobIdParam = "jobId";
      @NotNull
      public static final String jobNameParam = "jobName";
      @NotNull
      public static final String tabNameParam = "tabName";
      @NotNull
      public static final String pageEnterParam = "pageEnter";
      @NotNull
      public static final String tabKeyParam = "tabKey";

      private ParamKeys() {
      }
   }
}
