package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;

public interface Dismissible extends BaseDismissible {
   @Override
   default void dismiss() {
      DefaultImpls.dismiss(this);
   }

   @Nullable
   Fragment getCurrent();

   /**
    * Default dismiss does not close the current fragment itself. It forwards to the parent
    * fragment, and only if that parent is BaseDismissible. With no current fragment or no such
    * parent, it does nothing.
    */
   public static final class DefaultImpls {
      public static void dismiss(@NotNull final Dismissible $this) {
         final Fragment current = $this.getCurrent();
         if (current != null) {
            final Fragment parent = current.getParentFragment();
            BaseDismissible parentDismiss = null;
            if (parent instanceof BaseDismissible) {
               parentDismiss = (BaseDismissible) parent;
            }

            if (parentDismiss != null) {
               parentDismiss.dismiss();
            }
         }
      }
   }
}
