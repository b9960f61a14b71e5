/*
 * Serializes maps with the given key and value serializers. Decoded maps are built as
 * LinkedHashMap, so entries keep the order in which they arrive. The descriptor is built once, in
 * the constructor, from the descriptors of the two element serializers.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@Serializable
public final class MapSerializer<K, V> extends AbstractMapSerializer<K, V, Map<K, ? extends V>, LinkedHashMap<K, V>> {
    @NotNull
    private final SerialDescriptor descriptor;

    public MapSerializer(@NotNull KSerializer<K> kSerializer, @NotNull KSerializer<V> vSerializer) {
        super(kSerializer, vSerializer, null);
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        this.descriptor = new LinkedHashMapDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    @NotNull
    protected LinkedHashMap<K, V> builder() {
        return new LinkedHashMap<>();
    }

    @Override
    protected int builderSize(@NotNull LinkedHashMap<K, V> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // Counts each entry twice, once for its key and once for its value.
        return linkedHashMap.size() * 2;
    }

    @Override
    protected void checkCapacity(@NotNull LinkedHashMap<K, V> linkedHashMap, int i) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
    }

    @Override
    @NotNull
    protected Iterator<Map.Entry<K, V>> collectionIterator(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Casts through a raw Iterator because entries of Map<K, ? extends V> cannot be typed as
        // Map.Entry<K, V> directly.
        return (Iterator<Map.Entry<K, V>>) (Iterator) map.entrySet().iterator();
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    protected int collectionSize(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    @Override
    protected void insertKeyValuePair(@NotNull LinkedHashMap<K, V> linkedHashMap, int i, K k, V v) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // The index is ignored; a repeated key replaces the earlier value and keeps its first
        // position.
        linkedHashMap.put(k, v);
    }

    @Override
    @NotNull
    protected LinkedHashMap<K, V> toBuilder(@NotNull Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap<K, V> linkedHashMap;
        // A LinkedHashMap input is reused as the builder itself, so later inserts change the
        // caller's map; any other map is copied in its iteration order.
        if (map instanceof LinkedHashMap) {
            linkedHashMap = (LinkedHashMap) map;
        } else {
            linkedHashMap = null;
        }
        if (linkedHashMap == null) {
            return new LinkedHashMap(map);
        }
        return linkedHashMap;
    }

    @Override
    @NotNull
    protected Map<K, V> toResult(@NotNull LinkedHashMap<K, V> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // Returns the builder itself, with no copy.
        return linkedHashMap;
    }
}
