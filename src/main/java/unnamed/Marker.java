/*
 * Declares an empty package-private interface; implementing it adds a type only.
 */
package unnamed;

interface Marker {
}
