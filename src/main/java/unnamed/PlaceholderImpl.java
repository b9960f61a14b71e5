/*
 * Empty class implementing MarkerInterface, adding no state or behavior of its own.
 */
package unnamed;

public class PlaceholderImpl implements MarkerInterface {

}
