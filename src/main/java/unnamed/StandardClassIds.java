/*
 * Helpers that build class identifiers. Each kind-specific method pairs one fixed base package
 * with the given name. arrayClassId and unsignedClassId derive the short name from another name.
 * inverseMap swaps the keys and values of a map.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

@SourceDebugExtension("SMAP\nStandardClassIds.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StandardClassIds.kt\norg/jetbrains/kotlin/name/StandardClassIdsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,287:1\n1179#2,2:288\n1253#2,4:290\n*S KotlinDebug\n*F\n+ 1 StandardClassIds.kt\norg/jetbrains/kotlin/name/StandardClassIdsKt\n*L\n286#1:288,2\n286#1:290,4\n*E\n")
public final class StandardClassIds {
    @NotNull
    private static final KClassRef JAVA_LANG_PACKAGE = new KClassRef("java.lang");

    @NotNull
    private static final KClassRef ANNOTATION_PACKAGE;

    static {
        // The field JAVA_LANG_PACKAGE is declared above this block and so is set first. If the
        // block were moved above it, child would be called on null. The result is the
        // java.lang.annotation package.
        KClassRef annotationPackage = JAVA_LANG_PACKAGE.child(Name.identifier("annotation"));
        Intrinsics.checkNotNullExpressionValue(annotationPackage, "child(...)");
        ANNOTATION_PACKAGE = annotationPackage;
    }

    static final ClassId annotationClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_ANNOTATION_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId kotlinClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_KOTLIN_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId collectionsClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_COLLECTIONS_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId coroutinesClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_COROUTINES_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId enumsClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_ENUMS_PACKAGE(), Name.identifier(nameString));
    }

    /**
     * Iterates the entries in the input map's order and puts each value as a key with its original
     * key as the value. If two keys share a value, the later entry overwrites the earlier one. For
     * example, {a=1, b=1} gives {1=b}.
     */
    static final <K, V> Map<V, K> inverseMap(Map<K, ? extends V> map) {
        Iterable<Map.Entry<K, ? extends V>> entries = (Iterable) map.entrySet();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // The capacity is computed from the entry count but kept at 16 or more, so a map of a few
        // entries still starts with capacity 16.
        int coercedCapacity = RangeUtilsKt.coerceAtLeast(capacity, 16);
        Map<V, K> destination = new LinkedHashMap<V, K>(coercedCapacity);
        for (Map.Entry<K, ? extends V> entry : entries) {
            K k = entry.getKey();
            V v = entry.getValue();
            Pair pair = TuplesKt.to(v, k);
            destination.put((V) pair.getFirst(), (K) pair.getSecond());
        }

        return destination;
    }

    static final ClassId arrayClassId(Name elementTypeName) {
        KotlinPackages packages = KotlinPackages.INSTANCE;
        // Prefixes the element name to the array class's short name and keeps the array class's
        // package. If that short name is Array, the element name Int gives IntArray.
        return new ClassId(packages.getArray().getPackageFqName(), Name.identifier(elementTypeName.getIdentifier() + packages.getArray().getShortClassName().getIdentifier()));
    }

    static final ClassId rangesClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_RANGES_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId reflectClassId(String nameString) {
        return new ClassId(KotlinPackages.INSTANCE.getBASE_REFLECT_PACKAGE(), Name.identifier(nameString));
    }

    static final ClassId unsignedClassId(ClassId classId) {
        // Keeps only the short name of the given id and always uses the base Kotlin package. For
        // example, a class named Int gives UInt.
        return new ClassId(KotlinPackages.INSTANCE.getBASE_KOTLIN_PACKAGE(), Name.identifier("U" + classId.getShortClassName().getIdentifier()));
    }

}
