package unnamed;

/** Common base of the uninstantiable holder classes Helper and UtilityBase; adds no members. */
public class BaseVariant {
}
