/*
 * Coroutine context element carrying one mutable boolean flag. Every instance registers under the
 * single shared KEY, so a context holds at most one, and a lookup by KEY finds it.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

@m39
public final class CoroutineFlagElement extends AbstractCoroutineContextElement {

    @NotNull
    public static final CoroutineFlagElement.Key KEY = new CoroutineFlagElement.Key(null);
    /**
     * Starts false. Nothing in this class changes it, so holders set and read it directly.
     */
    @to5
    public boolean enabled;

    public CoroutineFlagElement() {
        super(KEY);
    }

    public final static class Key implements CoroutineContext.Key<CoroutineFlagElement> {
        private Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
