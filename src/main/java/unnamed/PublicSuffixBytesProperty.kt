/*
 * Exposes PublicSuffixDatabase.publicSuffixListBytes as a mutable property reference whose get and
 * set access that field on the database given as receiver.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

import okhttp3.internal.publicsuffix.PublicSuffixDatabase

internal class PublicSuffixBytesProperty(database: PublicSuffixDatabase) : MutablePropertyReference0Impl(
    database,
    PublicSuffixDatabase::class.java,
    "publicSuffixListBytes",
    "getPublicSuffixListBytes()[B",
    0
) {
    override fun get(): Any? = (receiver as PublicSuffixDatabase).publicSuffixListBytes

    /**
     * A non-ByteArray value throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as PublicSuffixDatabase).publicSuffixListBytes = value as ByteArray
    }
}
