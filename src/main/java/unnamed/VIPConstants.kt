package unnamed

/** VipConstants under the other spelling. */
typealias VIPConstants = VipConstants
