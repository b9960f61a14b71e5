/*
 * Declares a handler that is built from another instance and has a handle method taking an id and
 * a bounding box.
 */
package unnamed;

public class StubHandler {

    public StubHandler(StubHandler stubHandler) {

    }

    public void handle(int id, BoundingBox emptyBBox) {
        throw null;
    }
}
