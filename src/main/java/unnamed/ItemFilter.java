/*
 * A one-method predicate that accepts or rejects a CloudMessage.
 */
package unnamed;

public interface ItemFilter {

   boolean accept(CloudMessage message);
}
