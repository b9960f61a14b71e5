package com.elvovel.app.florida.modules.collection

object CollectionConstants {
    /**
     * ALL is the "全部" entry in front of the user's own (NORMAL) tags.
     */
    enum class CollectionTags {
        /**
         * ALL is declared first, so ordinal 0 and values()[0] are the all-tags entry.
         */
        ALL,
        NORMAL
    }
}
