package unnamed;

/**
 * Creates a new Product on each call, handing this factory to it.
 */
public class ProductFactory implements Factory2 {
    @Override
    public Object create() {
        return new Product(this);
    }
}
