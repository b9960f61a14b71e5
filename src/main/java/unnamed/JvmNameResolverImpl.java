/*
 * Builds a string-table name resolver from a JVM protobuf string table types message and a string
 * array. It derives a set of local name indices and a record list from the types message and
 * passes both, with the strings, to the superclass constructor. The types message itself is also
 * kept in a field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

@SourceDebugExtension("SMAP\nJvmNameResolver.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JvmNameResolver.kt\norg/jetbrains/kotlin/metadata/jvm/deserialization/JvmNameResolver\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n1#2:35\n*E\n")
public final class JvmNameResolverImpl extends StringTableNameResolver {
   @NotNull
   private final JvmProtoBuf.StringTableTypes stringTableTypes;

   public JvmNameResolverImpl(@NotNull JvmProtoBuf.StringTableTypes types, @NotNull String[] strings) {
      // The super call must come first, so both helpers read types before the null checks below
      // run.
      super(strings, localNames(types), expandedRecords(types));
      Intrinsics.checkNotNullParameter(types, "types");
      Intrinsics.checkNotNullParameter(strings, "strings");
      this.stringTableTypes = types;
   }

   private static final Set<Integer> localNames(JvmProtoBuf.StringTableTypes types) {
      List<Integer> localNameList = types.getLocalNameList();
      Set<Integer> localNames;
      // An empty list gives an empty set; otherwise the list is copied into a set, collapsing
      // repeated indices.
      if (localNameList.isEmpty()) {
         localNames = SetsKt.emptySet();
      } else {
         Intrinsics.checkNotNull(localNameList);
         localNames = CollectionsKt.toSet((Iterable)localNameList);
      }

      return localNames;
   }

   private static final List<JvmProtoBuf.StringTableTypes.Record> expandedRecords(JvmProtoBuf.StringTableTypes types) {
      List recordList = types.getRecordList();
      Intrinsics.checkNotNullExpressionValue(recordList, "getRecordList(...)");
      // The record list is handed to StringTableRecords.toExpandedRecordsList, and its result goes
      // to the superclass.
      return StringTableRecords.toExpandedRecordsList(recordList);
   }
}
