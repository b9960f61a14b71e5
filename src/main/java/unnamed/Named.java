package unnamed;

/** Marker supertype of named declarations (Provider, NamedItem, SupportInterface, ContractMarker); adds no members. */
public interface Named {
}
