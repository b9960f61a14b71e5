/*
 * Holds the category names used by bridge calls as string constants. They sit in the companion
 * object of a nested interface, so callers read them as NCBridgeConstants.BRIDGE_CATETORY.ALERT
 * and so on, without creating an instance.
 */
package com.elvovel.app.florida.modules.hybrid

object NCBridgeConstants {

    interface BRIDGE_CATETORY {
         /**
          * Because these are const val, each is a compile-time constant, so it can be used in when
          * branches and in annotations.
          */
         companion object {
             const val ALERT = "alert"
             const val SYSTEM = "system"
             const val BROADCAST = "broadcast"
             const val AUTH = "auth"
             const val CONFIG = "config"
             const val DATA = "data"
             const val DB = "db"
             const val DOWNLOAD = "download"
             const val NAV = "nav"
             const val NET = "net"
             const val SHARE = "share"
             const val FILE = "file"
             const val REFRESH = "refresh"
             const val ROUTE = "route"
             const val TOAST = "toast"
             const val TRACK = "track"
             const val PHOTO = "photo"
             /**
              * From here on several values are camel-case, such as inputPage and mediaComment, and
              * that casing is part of the string value.
              */
             const val INPUT_PAGE = "inputPage"
             const val DISCUSS = "discuss"
             const val MEDIA_COMMENT = "mediaComment"
             const val CONTENT_PAGE = "contentPage"
             const val LOCATION = "location"
             const val JUMP = "jump"
             const val SCHOOL = "school"
             const val DEVICE = "device"
             const val USER_ACTIVITY = "userActivity"
             const val REMIND = "remind"
             const val SEARCH_BAR = "searchBar"
             const val EMOJI_VIEW = "emojiView"
             const val MINI_PROGRAM = "miniProgram"
             const val KEYWORD = "keyword"
             const val NOWPICK_AUTH = "nowpickAuth"
             const val GLOBAL_EVENT = "globalEvent"
             const val FEED = "feed"
             const val PHOTO_VIEWER = "photoViewer"
        }
    }
}
