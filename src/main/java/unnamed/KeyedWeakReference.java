/*
 * A weak reference registered with a ReferenceQueue and tagged with a key, a name and its creation
 * time, all required non-null. Its sentinel weakly holds a fresh object that nothing else
 * references, so the sentinel can be cleared by the first garbage collection after construction.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference extends WeakReference<Object> {
   public final String key;
   public final String name;
   public final long createdAtMillis;
   public final WeakReference<Object> sentinel;

   public KeyedWeakReference(Object referent, String key, String name, ReferenceQueue<Object> referenceQueue) {
      // The checks run inside the super call's arguments because no statement may come before
      // super.
      super(requireNonNull(referent, "referent"), requireNonNull(referenceQueue, "referenceQueue"));
      this.key = requireNonNull(key, "key");
      this.name = requireNonNull(name, "name");
      this.createdAtMillis = System.currentTimeMillis();
      this.sentinel = new WeakReference<>(new Object());
   }

   public static <T> T requireNonNull(T obj, String name) {
      if (obj == null) {
         throw new NullPointerException(name + " must not be null");
      } else {
         return obj;
      }
   }
}
