/*
 * Declares a provider type that adds nothing beyond what Named requires.
 */
package unnamed;

public interface Provider extends Named {

}
