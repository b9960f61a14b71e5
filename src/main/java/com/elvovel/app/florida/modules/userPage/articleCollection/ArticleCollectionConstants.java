package com.elvovel.app.florida.modules.userPage.articleCollection;

import unnamed.NonNull2;

public final class ArticleCollectionConstants {

    /**
     * Path strings here must stay identical to the ArticleCollectionAPI annotations, which repeat
     * them literally.
     */
    public static final class API {
        @NonNull2
        public static final API INSTANCE = new API();
        @NonNull2
        public static final String URL_ARTICLE_MSG = "/api/sparta/corporate-content/detail";
        @NonNull2
        public static final String URL_GET_CONTENTS = "/api/sparta/corporate-content/list-content-app";

        private API() {
        }
    }

    public static final class Params {
        @NonNull2
        public static final String FAILARMY_ID = "failarmyId";
        @NonNull2
        public static final String FROM_USER_PAGE = "fromUserPage";
        @NonNull2
        public static final Params INSTANCE = new Params();

        private Params() {
        }
    }
}
