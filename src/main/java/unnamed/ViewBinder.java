/*
 * Builds a binding of type V from a LayoutInflater and an optional parent ViewGroup, and may
 * return null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ViewBinder<V> {
    @Nullable
    V initBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup);
}
