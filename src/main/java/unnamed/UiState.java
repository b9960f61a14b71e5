/*
 * Nine UI states, each a singleton subclass of the abstract UiState, which extends BaseState. Each
 * state has a private constructor and one INSTANCE, so a state can be checked with == or
 * instanceof. None of them carries data, and every constructor passes null up the chain.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class UiState extends BaseState {
   /**
    * The nested states call this public constructor with null. The marker is ignored, control goes
    * to the private constructor, and that constructor passes null to BaseState.
    */
   public UiState(DefaultConstructorMarker marker) {
      this();
   }

   private UiState() {
      super(null);
   }

   /**
    * This state and the ones below differ only in their type. Adding a state means adding another
    * nested class with its own INSTANCE.
    */
   public static final class Loading extends UiState {
      @NotNull
      public static final Loading INSTANCE = new Loading();

      private Loading() {
         super(null);
      }
   }

   public static final class Success extends UiState {
      @NotNull
      public static final Success INSTANCE = new Success();

      private Success() {
         super(null);
      }
   }

   public static final class Error extends UiState {
      @NotNull
      public static final Error INSTANCE = new Error();

      private Error() {
         super(null);
      }
   }

   public static final class Empty extends UiState {
      @NotNull
      public static final Empty INSTANCE = new Empty();

      private Empty() {
         super(null);
      }
   }

   public static final class Idle extends UiState {
      @NotNull
      public static final Idle INSTANCE = new Idle();

      private Idle() {
         super(null);
      }
   }

   public static final class Cancelled extends UiState {
      @NotNull
      public static final Cancelled INSTANCE = new Cancelled();

      private Cancelled() {
         super(null);
      }
   }

   public static final class Refreshing extends UiState {
      @NotNull
      public static final Refreshing INSTANCE = new Refreshing();

      private Refreshing() {
         super(null);
      }
   }

   public static final class Paused extends UiState {
      @NotNull
      public static final Paused INSTANCE = new Paused();

      private Paused() {
         super(null);
      }
   }

   public static final class Completed extends UiState {
      @NotNull
      public static final Completed INSTANCE = new Completed();

      private Completed() {
         super(null);
      }
   }
}
