package unnamed

/** The HTML template resource changed: cached copies of it must be read again. */
class TemplateInvalidateEvent
