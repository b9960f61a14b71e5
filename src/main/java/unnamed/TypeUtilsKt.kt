/*
 * Exposes makeDefinitelyNotNullOrNotNull as toDefinitelyNotNull on UnwrappedType.
 */
package unnamed

internal fun UnwrappedType.toDefinitelyNotNull(): UnwrappedType {
    return makeDefinitelyNotNullOrNotNull()
}
