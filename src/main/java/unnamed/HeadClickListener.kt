package unnamed

import android.content.Context

/** Hears a tap on a user's avatar; uid is the tapped user's id. */
interface HeadClickListener {
    /**
     * The uid is passed as a string, as the avatar's owner carries it.
     */
    fun onHeadClick(context: Context, uid: String)
}
