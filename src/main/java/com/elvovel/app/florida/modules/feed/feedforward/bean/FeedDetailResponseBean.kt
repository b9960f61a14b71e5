/*
 * Immutable data classes shaping a feed detail response: a list of feed entries plus a deletion
 * flag. Each entry nests its from and owner references, an owner profile, and an optional root
 * entry that carries its own circle and owner profile.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean

/**
 * Neither property has a default, so both the entry list and isDelete must be passed when
 * constructing.
 */
data class FeedDetailResponseBean(
    val data: List<Data>,
    val isDelete: Boolean
) {
    /**
     * Most scalar fields default to zero, false or an empty string. from, owner, ownerView and
     * root have no default and must always be given; only root may be null, and ext is nullable
     * yet defaults to an empty string.
     */
    data class Data(
        val circle: Int = 0,
        val commentCount: Int = 0,
        val content: String = "",
        val ext: String? = "",
        val feedId: Int = 0,
        val followCount: Int = 0,
        val followType: Int = 0,
        val from: From,
        val like: Boolean = false,
        val likeCount: Int = 0,
        val owner: Owner,
        val ownerId: Int = 0,
        val ownerView: OwnerView,
        val recommend: Boolean = false, // 推荐
        val root: Root?,
        val shareCount: Int = 0,
        val sourceId: Int = 0,
        val sourceType: Int = 0,
        val timestamp: Long = 0,
        val type: Int = 0,
        val uuid: String = ""
    ) {
        /**
         * From and Owner have the same shape but are distinct types, so one cannot be passed where
         * the other is expected.
         */
        data class From(
            val ownerId: Int,
            val type: Int
        )

        data class Owner(
            val ownerId: Int,
            val type: Int
        )

        data class OwnerView(
            val ownerType: Int,
            val user: User
        ) {
            data class User(
                val admin: Boolean,
                val educationInfo: String,
                val headDecorateUrl: String,
                val honorLevel: Int,
                val job: String,
                val largeHeaderUrl: String,
                val nickname: String,
                val status: Int,
                val userId: Int,
                val userType: String,
                val workTime: String
            )
        }

        /**
         * Unlike Data, no field here has a default, so every value must be supplied.
         */
        data class Root(
            val circle: Int,
            val circleView: CircleView,
            val commentCount: Int,
            val createdAt: Long,
            val entityId: Int,
            val entityType: Int,
            val ext: String,
            val followCount: Int,
            val followType: Int,
            val like: Boolean,
            val likeCount: Int,
            val momentType: Int,
            val content: String,
            val ownerView: OwnerViewX,
            val shareCount: Int,
            val sourceId: Int,
            val sourceOwnerId: Int,
            val sourceType: Int,
            val timestamp: Long,
            val type: Int,
            val uuid: String
        ) {
            data class CircleView(
                val id: Int,
                val name: String,
                val uuid: String
            )

            data class OwnerViewX(
                val ownerType: Int,
                val user: UserX
            ) {
                /**
                 * Unlike User, this carries id and isAdmin rather than admin, and lacks
                 * educationInfo and userType, so the two types are not interchangeable.
                 */
                data class UserX(
                    val headDecorateUrl: String,
                    val honorLevel: Int,
                    val id: Int,
                    val isAdmin: Boolean,
                    val job: String,
                    val largeHeaderUrl: String,
                    val nickname: String,
                    val status: Int,
                    val userId: Int,
                    val workTime: String
                )
            }
        }
    }
}
