package unnamed

/** IdentityViewHelper under this name. */
typealias UserIdentityViewHelper = unnamed.IdentityViewHelper
