package unnamed

/** The user unbound the official job account. */
class OfficialJobUnbindEvent
