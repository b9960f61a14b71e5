package unnamed

/** Common words (salutations) changed; id, when given, is the entry to make the default. */
class SalutationEvent(val id: String? = null)
