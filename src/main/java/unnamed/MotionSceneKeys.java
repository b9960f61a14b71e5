/*
 * Maps two motion-scene attribute names to ids 600 and 601, and maps those ids to separate small
 * codes; anything unrecognised gives -1.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionSceneKeys {
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    public static int keyToId(String name) {
        // Throws NullPointerException for a null name before any comparison.
        name.getClass();
        if (!name.equals("defaultDuration")) {
            if (!name.equals("layoutDuringTransition")) {
                return -1;
            }
            return 601;
        } else {
            return 600;
        }
    }

    /**
     * Here 600 yields 2 and 601 yields 1, so these codes differ from the ids that keyToId returns.
     */
    public static int idToKey(int id) {
        if (id != 600) {
            if (id != 601) {
                return -1;
            }
            return 1;
        } else {
            return 2;
        }
    }
}
