/*
 * Adds two type parameters to BaseTransformer without declaring any methods.
 */
package unnamed;

public interface Transformer<P, Q> extends BaseTransformer {

}
