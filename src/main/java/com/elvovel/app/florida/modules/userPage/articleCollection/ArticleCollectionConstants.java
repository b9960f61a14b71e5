/*
 * Collects string constants for the article collection feature: the two API paths and two
 * parameter keys.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection;

import org.jetbrains.annotations.NotNull;

public final class ArticleCollectionConstants {

    public static final class API {
        @NotNull
        public static final API INSTANCE = new API();
        @NotNull
        public static final String URL_ARTICLE_MSG = "/api/sparta/corporate-content/detail";
        @NotNull
        public static final String URL_GET_CONTENTS = "/api/sparta/corporate-content/list-content-app";

        private API() {
        }
    }

    public static final class Params {
        @NotNull
        public static final String FAILARMY_ID = "failarmyId";
        @NotNull
        public static final String FROM_USER_PAGE = "fromUserPage";
        @NotNull
        public static final Params INSTANCE = new Params();

        private Params() {
        }
    }
}
