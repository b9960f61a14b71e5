/*
 * Contract for adding ChainProcessor instances one at a time or from a list, and for removing one,
 * which returns a boolean.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.util.List;

public interface GotoProcessorRegistry {
   void registerGotoProcessor(@NonNull ChainProcessor gotoProcessor);

   void registerGotoProcessors(@NonNull List<? extends ChainProcessor> gotoProcessors);

   boolean unRegisterGotoProcessor(@NonNull ChainProcessor gotoProcessor);
}
