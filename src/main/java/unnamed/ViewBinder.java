package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ViewBinder<V> {
    /**
     * Creates the binding from the inflater. Both viewGroup and the result may be null.
     */
    @Nullable2
    V initBinding(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup);
}
