package unnamed;

/** Base of UtilityHolder; adds no members. */
public class HolderBase {
}
