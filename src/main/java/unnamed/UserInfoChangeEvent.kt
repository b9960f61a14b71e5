package unnamed

/** The user's info changed: UserInfoUpdateEvent. */
typealias UserInfoChangeEvent = UserInfoUpdateEvent
