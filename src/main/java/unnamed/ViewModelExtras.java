package unnamed;
import androidx.annotation.NonNull;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Default creation extras for a view model provider factory owner: always empty.
 */
public final class ViewModelExtras {
    /**
     * The factory argument is ignored, so every owner gets the same shared empty extras.
     */
    @NonNull
    public static CreationExtras emptyExtras(HasDefaultViewModelProviderFactory factory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
