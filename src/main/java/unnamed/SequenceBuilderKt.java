/*
 * Turns a suspending block into lazy iteration: iterator() creates a coroutine whose scope and
 * completion are one SequenceIterator, and sequence() wraps that call in an iterable. The two
 * entry points share the same path, with sequence() only deferring the iterator() call until a
 * caller asks for one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Iterator;

class SequenceBuilderKt {
    private static final int STATE_DONE = 4;
    private static final int STATE_FAILED = 5;
    private static final int STATE_MANY_NOT_READY = 1;
    private static final int STATE_MANY_READY = 2;
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_READY = 3;

    public SequenceBuilderKt() {
    }

    @NonNull
    @SinceKotlin(version = "1.3")
    public static <T> Iterator<T> iterator(@Ignore @NonNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SequenceIterator sequenceIterator = new SequenceIterator<>();
        // The iterator is both the scope and the completion of the block's coroutine
        sequenceIterator.setNextStep(IntrinsicsKt.createCoroutineUnintercepted(block, sequenceIterator, sequenceIterator));
        // The coroutine is created but not started, so no code in the block has run by the time
        // this returns.
        return sequenceIterator;
    }

    @NonNull
    @SinceKotlin(version = "1.3")
    public static <T> TypedIterable<T> sequence(@Ignore @NonNull final Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new TypedIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // Each call builds a fresh coroutine, so every new iteration runs the block again
                // from its start instead of resuming an earlier one.
                return SequenceBuilderKt.iterator(block);
            }
        };
    }
}
