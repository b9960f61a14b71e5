/*
 * Factory that returns a new InspectionCompanion.UninitializedPropertyMapException on each call,
 * without throwing it.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public final class UninitializedPropertyMapExceptions {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
