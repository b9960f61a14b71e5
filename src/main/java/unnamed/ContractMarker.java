package unnamed;

/**
 * A marker interface.
 *
 * @see Named
 */
public interface ContractMarker extends Named {}
