/*
 * Wraps a cancellation callback in a job node that runs it at most once. invoke flips a volatile
 * int from 0 to 1 with compare-and-set, and only the caller that wins the swap passes the cause to
 * onCancel, so repeated or concurrent calls do nothing.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

final class OnceCancelHandler extends JobNode {

   // Looked up by name through INVOKED_UPDATER
   private volatile int _invoked$volatile;
   @NotNull
   private final Function1<Throwable, Unit> onCancel;
   /**
    * The updater finds the field by this string, so renaming the field breaks class
    * initialization.
    */
   private static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");

   public OnceCancelHandler(@NotNull final Function1<? super Throwable, Unit> onCancel) {
      super();
      this.onCancel = (Function1<Throwable, Unit>)onCancel;
   }

   private final int getInvoked() {
      return this._invoked$volatile;
   }

   private static final AtomicIntegerFieldUpdater getInvokedUpdater() {
      return INVOKED_UPDATER;
   }

   private final void setInvoked(int value) {
      this._invoked$volatile = value;
   }

   @Override
   public boolean getOnCancelling() {
      return true;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.onCancel.invoke(cause);
      }

   }
}
