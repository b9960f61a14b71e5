/*
 * Combines a coroutine scope with a send channel for element type E, and exposes the underlying
 * channel through getChannel().
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Deprecated;
import kotlin.ReplaceWith;
import org.jetbrains.annotations.NotNull;

import kotlin.DeprecationLevel;

public interface ChannelSender<E> extends CoroutineScope, SendChannel<E> {
    @NotNull
    SendChannel<E> getChannel();

    public final class OfferDefaults {
        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offer(@NotNull ChannelSender<? super E> channelSender, E e) {
            // Delegates to SendChannel's own default offer. The ERROR deprecation level makes new
            // Kotlin calls fail to compile and points callers at trySend.
            return SendChannel.DefaultImpls.offer(channelSender, e);
        }
    }
}
