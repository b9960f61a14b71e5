/*
 * Lets an implementer hand out a Payload object when getPayload is called.
 */
package unnamed;

public interface PayloadProvider {

    Payload getPayload();
}
