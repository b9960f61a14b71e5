package unnamed;

/**
 * A named provider; ApmPlusProvider gives its name.
 */
public abstract class ProviderBase {
    /**
     * Subclasses must supply the name; ApmPlusProvider is one.
     */
    public abstract String getProviderName();
}
