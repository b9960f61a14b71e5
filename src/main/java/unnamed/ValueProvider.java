/*
 * Supplies a possibly null FrameValue of T for the given frame information.
 */
package unnamed;

public interface ValueProvider<T> {
    @MaybeNull
    FrameValue<T> get(@NeverNull FrameInfo<Object> frameInfo);
}
