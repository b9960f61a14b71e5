/*
 * Declares a hook that turns a protobuf function into a user-data key and value for its owning
 * function descriptor, where null is an allowed result. The Companion singleton holds a DEFAULT
 * implementation that checks its four arguments and then always returns null. Callers reach that
 * implementation through ContractDeserializer.Companion.getDEFAULT().
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface ContractDeserializer {

   /**
    * Interface fields are implicitly static and final, so this is one shared reference to
    * Companion.INSTANCE.
    */
   @NotNull
   Companion Companion = ContractDeserializer.Companion.INSTANCE;

   @Nullable
   Pair<CallableDescriptor.UserDataKey<?>, Object> deserializeContractFromFunction(@NotNull ProtoBuf.Function function, @NotNull FunctionDescriptor ownerFunction, @NotNull TypeTable typeTable, @NotNull TypeDeserializer typeDeserializer);

   public static final class Companion {

      @NotNull
      private static final ContractDeserializer DEFAULT = new ContractDeserializer() {
         @Override
         @Nullable
         public Pair<CallableDescriptor.UserDataKey<?>, Object> deserializeContractFromFunction(@NotNull ProtoBuf.Function proto, @NotNull FunctionDescriptor ownerFunction, @NotNull TypeTable typeTable, @NotNull TypeDeserializer typeDeserializer) {
            // Each check throws NullPointerException naming the parameter, so a null argument
            // fails here before the null result is returned.
            Intrinsics.checkNotNullParameter(proto, "proto");
            Intrinsics.checkNotNullParameter(ownerFunction, "ownerFunction");
            Intrinsics.checkNotNullParameter(typeTable, "typeTable");
            Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
            return null;
         }
      };
      /**
       * The constructor is private, so this is the only Companion instance.
       */
      static final ContractDeserializer.Companion INSTANCE = new ContractDeserializer.Companion();

      private Companion() {
      }

      @NotNull
      public final ContractDeserializer getDEFAULT() {
         return DEFAULT;
      }
   }
}
