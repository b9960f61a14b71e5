package unnamed

/** The login state or the user's info changed; pages reload it. */
class UserInfoRefreshEvent
