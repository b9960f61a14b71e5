package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * The returned map may be null, so callers must handle that case.
 */
public interface SkinDefaultAttrsProvider {


    /**
     * Get the default skin attrs.
     *
     * @return the key is attr name, and the value is the default resource id.
     */
    @Nullable
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
