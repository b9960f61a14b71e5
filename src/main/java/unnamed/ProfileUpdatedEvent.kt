package unnamed

/** The user's profile was updated. */
class ProfileUpdatedEvent
