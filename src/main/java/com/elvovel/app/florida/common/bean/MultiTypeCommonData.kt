/*
 * Wraps one of several item kinds and picks the active one by rc_type through getData. equals and
 * hashCode look only at the active item: two wrappers match when both items are the same kind and
 * share that kind's id field. cursorScore and the inactive fields are ignored.
 */
package com.elvovel.app.florida.common.bean

data class MultiTypeCommonData(
    val ad: Ad? = null,
    val feed: Feed? = null,
    val post: Post? = null,
    val paper: Paper? = null,
    val blog: Blog? = null,
    val rc_type: Int = 0,
    val cursorScore: Double = 0.0
) {

    /**
     * Two wrappers with rc_type 2 and equal Feed momentUuid are equal even if cursorScore differs.
     * When either getData is null the result is false, so such a wrapper equals only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MultiTypeCommonData) {
            val thisData = this.getData()
            val otherData = other.getData()
            return if (thisData is Ad && otherData is Ad) {
                thisData.adId == otherData.adId
            } else if (thisData is Feed && otherData is Feed) {
                thisData.momentUuid == otherData.momentUuid
            } else if (thisData is Post && otherData is Post) {
                thisData.postId == otherData.postId
            } else if (thisData is Paper && otherData is Paper) {
                thisData.id == otherData.id
            } else if (thisData is Blog && otherData is Blog) {
                thisData.uuid == otherData.uuid
            } else {
                false
            }
        }
        return false
    }

    /**
     * Hashes the same id that equals compares. With no active item it falls back to the identity
     * hash, which matches the identity-only equality in that case.
     */
    override fun hashCode(): Int {
        val thisData = this.getData()
        return if (thisData is Ad) {
            thisData.adId.hashCode()
        } else if (thisData is Feed) {
            thisData.momentUuid.hashCode()
        } else if (thisData is Post) {
            thisData.postId.hashCode()
        } else if (thisData is Paper) {
            thisData.id.hashCode()
        } else if (thisData is Blog) {
            thisData.uuid.hashCode()
        } else {
            super.hashCode()
        }
    }

    /**
     * Returns the field for rc_type even if other fields are set, e.g. rc_type 7 yields blog. An
     * unknown type yields null.
     */
    fun getData(): NCCommonItemBean? {
        return when (rc_type) {
            TYPE_POST -> {
                post
            }
            TYPE_AD -> {
                ad
            }
            TYPE_FEED -> {
                feed
            }
            TYPE_PAPER -> {
                paper
            }
            TYPE_BLOG -> {
                blog
            }
            else -> {
                null
            }
        }
    }

    /**
     * The codes are not contiguous: 5, 6 and 0 map to no item.
     */
    companion object {
        const val TYPE_FEED = 2
        const val TYPE_POST = 1
        const val TYPE_AD = 3
        const val TYPE_PAPER = 4
        const val TYPE_BLOG = 7
    }
}
