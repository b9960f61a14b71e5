/*
 * Pairs a key object with a listener method, plus a volatile active flag that starts true.
 */
package unnamed;

final class ObserverKey {
    final Object key;
    final ListenerMethod listener;
    volatile boolean active;


    ObserverKey(Object key, ListenerMethod listener) {
        this.key = key;
        this.listener = listener;
        this.active = true;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObserverKey) {
            ObserverKey other = (ObserverKey) obj;
            // Keys must be the very same instance, while listeners are compared with equals.
            return this.key == other.key && this.listener.equals(other.listener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the key's hash with the hash of the listener's signature.
        return this.key.hashCode() + this.listener.signature.hashCode();
    }
}
