/*
 * Forwards dialog cancel events to a listener that it holds only through a weak reference, so this
 * wrapper does not keep that listener reachable. Once the listener has been collected, cancel
 * events are dropped.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class WeakCancelListener implements DialogInterface.OnCancelListener {

    @NotNull
    private WeakReference<DialogInterface.OnCancelListener> listenerRef;

    public WeakCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(@Nullable DialogInterface dialog) {
        // Reads the reference once into a local, so the null check and the call use the same
        // object even if it is collected in between.
        DialogInterface.OnCancelListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
