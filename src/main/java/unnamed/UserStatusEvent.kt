package unnamed

/** The login state changed. */
class UserStatusEvent
