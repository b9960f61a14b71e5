package unnamed;

import android.view.View;

/**
 * Writes a float property of a view; AlphaSetter writes the alpha.
 */
public abstract class ViewFloatSetter {
    /**
     * Subclasses write value to target; kProperty names the property being set.
     */
    protected abstract void setValue(View target, String kProperty, float value);
}
