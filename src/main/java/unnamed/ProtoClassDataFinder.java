/*
 * Indexes the class protos of one package fragment by ClassId, once, in the constructor, and
 * builds ClassData on demand. Each proto's fully qualified name is resolved through the shared
 * NameResolver to form its key. findClassData looks up that map and wraps a hit with the same
 * resolver, the metadata version and a source element from the classSource function.
 * getAllClassIds exposes the map's keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

@SourceDebugExtension("SMAP\nProtoBasedClassDataFinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProtoBasedClassDataFinder.kt\norg/jetbrains/kotlin/serialization/deserialization/ProtoBasedClassDataFinder\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,43:1\n1194#2,2:44\n1222#2,4:46\n*S KotlinDebug\n*F\n+ 1 ProtoBasedClassDataFinder.kt\norg/jetbrains/kotlin/serialization/deserialization/ProtoBasedClassDataFinder\n*L\n32#1:44,2\n32#1:46,4\n*E\n")
public final class ProtoClassDataFinder implements ClassDataFinder {
   @NotNull
   private final NameResolver nameResolver;
   @NotNull
   private final MetadataVersion metadataVersion;
   @NotNull
   private final Function1<ClassId, SourceElement> classSource;
   @NotNull
   private final Map<ClassId, ProtoBuf.Class> classesById;

   public ProtoClassDataFinder(@NotNull ProtoBuf.PackageFragment proto, @NotNull NameResolver nameResolver, @NotNull MetadataVersion metadataVersion, @NotNull Function1<? super ClassId, ? extends SourceElement> classSource) {
      Intrinsics.checkNotNullParameter(proto, "proto");
      Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
      Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
      Intrinsics.checkNotNullParameter(classSource, "classSource");
      this.nameResolver = nameResolver;
      this.metadataVersion = metadataVersion;
      this.classSource = (Function1<ClassId, SourceElement>) classSource;
      List<ProtoBuf.Class> classList = proto.getClass_List();
      Intrinsics.checkNotNullExpressionValue(classList, "getClass_List(...)");
      Iterable<ProtoBuf.Class> classes = classList;
      // Sizes the map so the protos fit without rehashing, with a floor of 16. Example: 3 protos
      // gives mapCapacity(3) = 3/0.75 + 1 = 5, which is raised to 16, while 30 protos gives 41.
      int capacity = RangeUtilsKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(classes, 10)), 16);
      Map<ClassId, ProtoBuf.Class> destination = new LinkedHashMap<>(capacity);

      // If two protos resolve to the same ClassId, the later one replaces the earlier value but
      // keeps the first insertion position in the LinkedHashMap.
      for (ProtoBuf.Class it : classes) {
         destination.put(NameResolverUtil.getClassId(this.nameResolver, it.getFqName()), it);
      }

      this.classesById = destination;
   }

   @Override
   @Nullable
   public ClassData findClassData(@NotNull ClassId classId) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      ProtoBuf.Class classProto = this.classesById.get(classId);
      // A ClassId that is not declared in this fragment yields null rather than an exception.
      if (classProto == null) {
         return null;
      } else {
         // classSource runs on every successful lookup, and its result is not stored, so repeated
         // calls build a new ClassData each time.
         return new ClassData(this.nameResolver, classProto, this.metadataVersion, this.classSource.invoke(classId));
      }
   }

   @NotNull
   public final Collection<ClassId> getAllClassIds() {
      // Returns the key set view of the map, in proto order, not a separate copy.
      return this.classesById.keySet();
   }
}
