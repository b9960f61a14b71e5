package unnamed;

/** Base of SharedUtils; adds no members. */
public class UtilsBase {
}
