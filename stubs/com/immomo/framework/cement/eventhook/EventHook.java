// Stand-in for the Cement (immomo) list adapter library: a hook that wires views of matching holders.
package com.immomo.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;

import java.util.Collections;
import java.util.List;

public abstract class EventHook<VH extends CementViewHolder> {
    @NonNull
    protected final Class<VH> clazz;

    public EventHook(@NonNull Class<VH> clazz) {
        this.clazz = clazz;
    }

    @Nullable
    public View onBind(@NonNull VH viewHolder) {
        return null;
    }

    @Nullable
    public List<? extends View> onBindMany(@NonNull VH viewHolder) {
        return null;
    }

    /** Called once for each view that onBind/onBindMany returned. */
    public abstract void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter);

    /** Called by the adapter for every new holder. */
    public final void attach(@NonNull CementViewHolder holder, @NonNull CementAdapter adapter) {
        if (!clazz.isInstance(holder)) return;
        VH vh = clazz.cast(holder);
        View single = onBind(vh);
        if (single != null) onEvent(single, vh, adapter);
        List<? extends View> many = onBindMany(vh);
        for (View view : many == null ? Collections.<View>emptyList() : many) {
            if (view != null) onEvent(view, vh, adapter);
        }
    }
}
