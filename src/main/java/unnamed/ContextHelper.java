/*
 * Abstract base that keeps an Android Context and a SystemInfoSource as public fields, both set by
 * its constructor.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHelper {
    public SystemInfoSource helper;
    public Context context;

    public ContextHelper(Context context, SystemInfoSource systemInfoSource) {
        this.context = context;
        this.helper = systemInfoSource;
    }
}
