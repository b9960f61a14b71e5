package unnamed;

/** What PayloadProvider.getPayload returns; its callers use no members. */
public interface Payload {
}
