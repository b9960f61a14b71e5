/*
 * Wraps a TypedIterable so that iteration yields each element paired with its zero-based position.
 * Each iterator() call builds a fresh IndexingIterator over a new source iterator, so indices
 * restart at 0 every time. Removal is rejected.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class IndexingSequence<T> implements TypedIterable<IndexedValue<? extends T>> {
   @NonNull
   private final TypedIterable<T> sequence;

   public IndexingSequence(@NonNull TypedIterable<? extends T> sequence) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      this.sequence = (TypedIterable)sequence;
   }

   @Override
   @NonNull
   public Iterator iterator() {
      final class IndexingIterator implements Iterator<IndexedValue<? extends T>>, kotlin.jvm.internal.markers.KMappedMarker {
         private int index;
         @NonNull
         private final Iterator<T> iterator;

         IndexingIterator(IndexingSequence<T> owner) {
            this.index = 0;
            this.iterator = owner.sequence.iterator();
         }

         public final int getIndex() {
            return this.index;
         }

         @NonNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         public IndexedValue next() {
            // The post-increment hands out 0, 1, 2 and so on. After Integer.MAX_VALUE elements the
            // counter wraps negative, and the check throws instead of returning a negative index.
            int current = this.index++;
            if (current < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            return new IndexedValue(current, this.iterator.next());
         }

         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }

         /**
          * This only changes the positions reported by later next() calls; the source iterator
          * does not move.
          */
         public final void setIndex(int index) {
            this.index = index;
         }
      }

      return (Iterator)(new IndexingIterator(this));
   }
}
