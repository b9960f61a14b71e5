/*
 * Serializes a Pair as a two-element class named kotlin.Pair, encoding first and second with the
 * key and value serializers. The key, value and toResult overrides let the key-value base class
 * take a pair apart and rebuild it.
 */
package unnamed

@Serializable2
class PairSerializer<K, V> (
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : AbstractKeyValueSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override val Pair<K, V>.key: K get() = first

    override val Pair<K, V>.value: V get() = second

    override fun toResult(key: K, value: V): Pair<K, V> = key to value
}
