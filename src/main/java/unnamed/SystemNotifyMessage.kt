package unnamed

/** A chat message shown as a system notice, its text in router-text periods. */
interface SystemNotifyMessage : RouterTextProvider
