/*
 * Builds transition options for an image-loading request from a view animation id, a property
 * animator or a transition factory, or with transitions turned off. Each factory makes a fresh
 * instance, so no state is shared between calls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

public final class GlideRequestBuilder<TranscodeType> extends TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {
   @NonNull
   public static <TranscodeType> GlideRequestBuilder<TranscodeType> with(int viewAnimationId) {
      // The raw new instance makes the inherited call return a raw type, so the cast restores the
      // generic builder type.
      return (GlideRequestBuilder)(new GlideRequestBuilder()).transition(viewAnimationId);
   }

   @NonNull
   public static <TranscodeType> GlideRequestBuilder<TranscodeType> withNoTransition() {
      return (GlideRequestBuilder)(new GlideRequestBuilder()).dontTransition();
   }

   @NonNull
   public static <TranscodeType> GlideRequestBuilder<TranscodeType> with(@NonNull ViewPropertyTransition.Animator animator) {
      return (GlideRequestBuilder)(new GlideRequestBuilder()).transition(animator);
   }

   @NonNull
   public static <TranscodeType> GlideRequestBuilder<TranscodeType> with(@NonNull TransitionFactory<? super TranscodeType> transitionOptions) {
      return (GlideRequestBuilder)(new GlideRequestBuilder()).transition(transitionOptions);
   }
}
