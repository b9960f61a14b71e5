package unnamed;

/** Base of EmptyHolder; adds no members. */
public class BaseHolder {
}
