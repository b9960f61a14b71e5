package unnamed;
import org.jetbrains.annotations.NotNull;

import android.view.View;

/**
 * Applies the given float value as the view's alpha.
 */
public class AlphaSetter extends ViewFloatSetter {
    /**
     * The property name is unused; only the float value reaches setAlpha.
     */
    @Override
    protected void setValue(@NotNull View target, @NotNull String kProperty, float value) {
        target.setAlpha(value);
    }
}
