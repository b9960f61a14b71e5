package unnamed

/** Marks a UI component's config object. */
interface NCConfig
