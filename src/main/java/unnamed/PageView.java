/*
 * Page contract covering a validity check, view building, toast display, logic processing, and
 * listener and event setup. ViewDefaults gives no-op static versions that take the page as $this,
 * so an implementer can delegate the methods it does not need; isValid has no default.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PageView {
    boolean isValid();

    void buildView();

    void showToast(@Nullable final CharSequence text);

    void processLogic();

    void setListener();

    void setEvent();

    /**
     * Empty default implementations of the page callbacks.
     */
    final class ViewDefaults {
        public static void buildView(@NonNull PageView $this) {
        }

        public static void showToast(@NonNull PageView $this, @Nullable final CharSequence text) {
        }

        public static void processLogic(@NonNull PageView $this) {
        }

        public static void setListener(@NonNull PageView $this) {
        }

        public static void setEvent(@NonNull PageView $this) {
        }
    }
}
