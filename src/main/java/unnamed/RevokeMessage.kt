package unnamed

/** A chat message shown as the notice of a revoked message. */
interface RevokeMessage : RevocableMessage
