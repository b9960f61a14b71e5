/*
 * Factory2 that returns a new ProvidedInstance on each create call; delegate is only stored.
 */
package unnamed;

public class FactoryWrapper implements Factory2 {
    public final FactoryModule delegate;
    public FactoryWrapper(FactoryModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object create() {
        return new ProvidedInstance();
    }
}
