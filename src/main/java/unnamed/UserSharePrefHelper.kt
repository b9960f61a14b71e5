package unnamed

/** UserInfoManager2 under this name. */
typealias UserSharePrefHelper = unnamed.UserInfoManager2
